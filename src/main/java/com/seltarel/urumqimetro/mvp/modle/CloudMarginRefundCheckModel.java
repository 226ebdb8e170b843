/*
 * Runs a margin refund check for one card for the logged-in user and relays the outcome to the
 * app-side DefaultListener.
 */
package com.seltarel.urumqimetro.mvp.modle;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.entity.request.cloudtrans.CloudTransMarginRefundCheckRequest;
import com.seltarel.urumqimetro.mvp.listener.DefaultListener;

public class CloudMarginRefundCheckModel extends BaseModel {

    public void refundMarginCheck(final Context context, final String cardNo, final DefaultListener listener){
        CloudTransMarginRefundCheckRequest marginRefundCheckRequest = new CloudTransMarginRefundCheckRequest();
        marginRefundCheckRequest.setUserId(getLoginUserInfo().getUserId());
        marginRefundCheckRequest.setUserToken(getLoginUserInfo().getUserToken());
        marginRefundCheckRequest.setCardNo(cardNo);
        // Card code and city code are fixed literals, the same pair used by CloudMarginRefundModel
        // and GetSingleCardInfoModel. Changing them here alone puts this model out of step with
        // those two.
        marginRefundCheckRequest.setCardCode("83000003");
        marginRefundCheckRequest.setCityCode("8300");

        // The library's DefaultListener is fully qualified because the imported app
        // DefaultListener has the same simple name. Success passes both strings through in order,
        // and onError becomes onFailed.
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
        getCloudService(context).cardMarginRefundCheck(marginRefundCheckRequest,defaultListener);
    }
}
