/*
 * Fetches information for one cloud card. It combines the caller's auth token, card number and
 * card version with the session's user id and token and with fixed city and card codes. The
 * library callback is mapped to CloudSingleCardGetCardInfoListener with the message first and
 * onError renamed onFailed.
 */
package com.seltarel.urumqimetro.mvp.modle;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudCardDetail;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudcard.CloudCardGetCardInfoRequest;
import com.seltarel.urumchimetrocloudserver.listener.cloudcard.CloudCardGetCardInfListener;
import com.seltarel.urumqimetro.mvp.listener.CloudSingleCardGetCardInfoListener;

public class GetSingleCardInfoModel extends BaseModel {

    public void getCloudCardInfo(Context context, String authToken, String cardNo,String cardVersion, final CloudSingleCardGetCardInfoListener listener){
        CloudCardGetCardInfoRequest request = new CloudCardGetCardInfoRequest();
        request.setUserId(getLoginUserInfo().getUserId());
        request.setUserToken(getLoginUserInfo().getUserToken());
        // These two literals match the ones in the margin refund models. Card code is not a
        // parameter here, unlike in the day-card info model.
        request.setCityCode("8300");
        request.setCardCode("83000003");
        request.setAuthToken(authToken);
        request.setCardNo(cardNo);
        request.setCardVersion(cardVersion);
        CloudCardGetCardInfListener cardInfListener = new CloudCardGetCardInfListener() {
            @Override
            public void onSuccess(CloudCardDetail cloudCardDetail, String s) {
                listener.onSuccess(s,cloudCardDetail);
            }

            @Override
            public void onError(int i, String s) {
                listener.onFailed(i,s);
            }
        };
        getCloudService(context).getCloudCardInformation(request,cardInfListener);
    }
}
