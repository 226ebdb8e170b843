/*
 * Submits a margin refund for one card for the logged-in user, using the same fixed card and city
 * codes as the refund check. The result is relayed from the library's DefaultListener to the
 * app's.
 */
package com.seltarel.urumqimetro.mvp.modle;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.entity.request.cloudtrans.CloudTransMarginRefundRequest;
import com.seltarel.urumqimetro.mvp.listener.DefaultListener;

public class CloudMarginRefundModel extends BaseModel {

    /**
     * Only cardNo comes from the caller. Nothing in this method runs the refund check first, so
     * any ordering between check and refund is up to the caller.
     */
    public void refundMargin(final Context context, final String cardNo, final DefaultListener listener){
        CloudTransMarginRefundRequest marginRefundRequest = new CloudTransMarginRefundRequest();
        marginRefundRequest.setUserId(getLoginUserInfo().getUserId());
        marginRefundRequest.setUserToken(getLoginUserInfo().getUserToken());
        marginRefundRequest.setCardNo(cardNo);
        marginRefundRequest.setCardCode("83000003");
        marginRefundRequest.setCityCode("8300");

        // Fully qualified to avoid a clash with the imported app DefaultListener. Both success
        // strings pass through in order.
        com.seltarel.urumchimetrocloudserver.listener.DefaultListener defaultListener = new com.seltarel.urumchimetrocloudserver.listener.DefaultListener() {
            @Override
            public void onSuccess(String s, String s1) {
                listener.onSuccess(s,s1);
            }

            @Override
            public void onError(int i, String s) {
                listener.onFailed(i,s);
            }
        };
        getCloudService(context).cardMarginRefund(marginRefundRequest,defaultListener);
    }
}
