/*
 * Submits a consume request for a cloud card account. It combines the caller's auth token, city
 * code, card code, card number and data with the logged-in user's credentials and a card version.
 * The card version is read from the GsCard singleton before the request goes out, and the result
 * or error is forwarded to the listener.
 */
package com.seltarel.urumqimetro.mvp.modle;

import android.content.Context;

import cn.seltarel.gscard.GsCard;

import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudCardDetail;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudtrans.CloudTransAccountConsumeRequest;
import com.seltarel.urumchimetrocloudserver.listener.cloudtrans.TransAccountConsumeListener;
import com.seltarel.urumqimetro.mvp.listener.CloudCardConsumeListener;

public class TransAccountConsumeModel extends BaseModel {

    public void consume(Context context,String ykData,String authToken,String cityCode,String cardCode,String cardNo,CloudCardConsumeListener listener){
        CloudTransAccountConsumeRequest request =new CloudTransAccountConsumeRequest();
        request.setUserId(getLoginUserInfo().getUserId());
        request.setUserToken(getLoginUserInfo().getUserToken());
        request.setAuthToken(authToken);
        request.setCityCode(cityCode);
        request.setCardCode(cardCode);
        // The card version is looked up for the current user id on the calling thread because its
        // return value is used at once, so this lookup finishes before the cloud call starts.
        String cardVersion=GsCard.getInstance().query(context,getLoginUserInfo().getUserId()).getCardVersion();
        request.setCardVersion(cardVersion);
        request.setCardNo(cardNo);
        request.setYkData(ykData);
        getCloudService(context).transAccountConsume(request, new TransAccountConsumeListener() {
            @Override
            public void onSuccess(CloudCardDetail cloudCardDetail, String msg) {
                // Swaps the card detail and the message into the listener's message-first order.
                listener.onSuccess(msg,cloudCardDetail);
            }

            @Override
            public void onError(int errCode, String err) {
                listener.onFailed(errCode,err);
            }
        });
    }
}
