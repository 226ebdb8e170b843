/*
 * Pays a card margin from a bank card for the logged-in user and reports the string outcome to the
 * listener. The caller supplies the pay password, the bank card number and the bank code. The card
 * code and city code are fixed literals in the request.
 */
package com.seltarel.urumqimetro.mvp.modle;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.entity.request.cloudtrans.CloudTransMarginPaymentRequest;
import com.seltarel.urumchimetrocloudserver.listener.DefaultListener;
import com.seltarel.urumqimetro.mvp.listener.TransMarginPaymentListener;

public class TransMarginPaymentModel extends BaseModel {

    public void transMargin(Context context, String password, String cardNo, String bankCode, TransMarginPaymentListener listener) {
        CloudTransMarginPaymentRequest request = new CloudTransMarginPaymentRequest();
        request.setUserId(getLoginUserInfo().getUserId());
        request.setUserToken(getLoginUserInfo().getUserToken());
        // The cardNo parameter is the bank card number and bankCode becomes the bank card type;
        // neither one is the card code, which is set just below.
        request.setBankCardNo(cardNo);
        request.setBankCardType(bankCode);
        request.setCardCode("83000003");
        request.setCityCode("8300");
        request.setPayPassword(password);
        getCloudService(context).transMarginPayment(request, new DefaultListener() {
            @Override
            public void onSuccess(String msg, String data) {
                listener.onSuccess(msg, data);
            }

            @Override
            public void onError(int errCode, String message) {
                listener.onFailed(errCode, message);
            }
        });
    }
}
