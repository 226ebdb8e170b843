/*
 * Sends a scanned QR value to the cloud service for checking, tagged with the logged-in user's id
 * and token. The check result or error is forwarded to an app-level listener.
 */
package com.seltarel.urumqimetro.mvp.modle;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.entity.info.qrdetail.QrCheckDetail;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudqrcode.CloudComnQrCheckRequest;
import com.seltarel.urumchimetrocloudserver.listener.cloudqrcode.CloudComnQrCheckListener;
import com.seltarel.urumqimetro.mvp.listener.QrCheckListener;

public class QrcheckModel extends BaseModel {

    public void check(Context context, String value, QrCheckListener listener) {
        CloudComnQrCheckRequest request = new CloudComnQrCheckRequest();
        request.setUserId(getLoginUserInfo().getUserId());
        request.setUserToken(getLoginUserInfo().getUserToken());
        // The value is passed on as given; nothing is trimmed or checked for emptiness before the
        // request is sent.
        request.setQrValue(value);
        getCloudService(context).qrCheck(request, new CloudComnQrCheckListener() {
            @Override
            public void onSuccess(QrCheckDetail qrCheckDetail, String msg) {
                // The detail and the message swap places between the cloud callback and the app
                // listener.
                listener.onSuccess(msg, qrCheckDetail);
            }

            @Override
            public void onError(int errCode, String err) {
                listener.onFailed(errCode, err);
            }
        });
    }

}
