/*
 * Fetches the details of one QR-code order for the logged-in user and passes them to an app-level
 * listener. The query method builds a request from the order number, a notify flag and the
 * session's user id and token. It sends the request through the inherited cloud service and adapts
 * that service's callback to the listener.
 */
package com.seltarel.urumqimetro.mvp.modle;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.entity.info.qrdetail.QRCodeOrderInfoDetail;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudqrcode.CloudComnQrOrderInfoQueryRequest;
import com.seltarel.urumchimetrocloudserver.listener.cloudqrcode.ComnQrOrderInfoQueryListener;
import com.seltarel.urumqimetro.mvp.listener.QrOrderInfoListener;

public class QrOrderInfoModel extends BaseModel {

    public void query(Context context, String qrOrderNo, String accNotifyFlag, QrOrderInfoListener listener) {
        CloudComnQrOrderInfoQueryRequest request = new CloudComnQrOrderInfoQueryRequest();
        request.setQrOrderNo(qrOrderNo);
        request.setAccNotifyFlag(accNotifyFlag);
        request.setUserId(getLoginUserInfo().getUserId());
        request.setUserToken(getLoginUserInfo().getUserToken());
        getCloudService(context).queryQrOrderInfo(request, new ComnQrOrderInfoQueryListener() {
            @Override
            public void onSuccess(QRCodeOrderInfoDetail QRCodeOrderInfoDetail, String msg) {
                // The cloud callback gives the detail first and the message second, but the app
                // listener takes them in the opposite order, so the arguments are swapped here.
                listener.onSuccess(msg, QRCodeOrderInfoDetail);
            }

            @Override
            public void onError(int errCode, String err) {
                listener.onFailed(errCode, err);
            }
        });
    }
}
