/*
 * Asks the cloud service to refund a QR-code order for the logged-in user and reports the outcome
 * to an app-level listener. The user id and the token are each looked up through a separate
 * getLoginUserInfo call.
 */
package com.seltarel.urumqimetro.mvp.modle;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.entity.info.qrdetail.RefundDetail;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudqrcode.CloudComnQrOrderRefundRequest;
import com.seltarel.urumchimetrocloudserver.listener.cloudqrcode.CloudComnQrOrderRefundListener;
import com.seltarel.urumqimetro.mvp.listener.QrOrderRefundListener;

public class QrOrderRefundModel extends BaseModel {


    public void reFund(Context context, String orderNo, QrOrderRefundListener listener) {

        CloudComnQrOrderRefundRequest request = new CloudComnQrOrderRefundRequest();
        request.setQrOrderNo(orderNo);
        request.setUserId(getLoginUserInfo().getUserId());
        request.setUserToken(getLoginUserInfo().getUserToken());
        getCloudService(context).qrRefund(request, new CloudComnQrOrderRefundListener() {
            @Override
            public void onSuccess(RefundDetail refundDetail, String msg) {
                // Reorders the cloud result from (detail, message) into the listener's (message,
                // detail) shape; errors pass through with their code and text unchanged.
                listener.onSuccess(msg, refundDetail);
            }

            @Override
            public void onError(int errCode, String err) {
                listener.onFailed(errCode, err);
            }
        });
    }

}
