/*
 * Fetches day-card details for the logged-in user. The caller's auth token and card fields go into
 * one request together with the session's user id and token. The cloud service reports back
 * through a wrapper of the same listener type as the caller's, which forwards onSuccess and
 * onError to it.
 */
package com.seltarel.urumqimetro.mvp.modle;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudDayCardGetCardInfoDetail;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudcard.CloudDayCardGetCardInfoRequest;
import com.seltarel.urumchimetrocloudserver.listener.cloudcard.CloudDayCardGetCardInfoListener;

public class CloudDayCardGetCardInfoModel extends BaseModel {

    public void getCloudDayCardGetCardInfo(Context context, String authToken, String cardCode,String cardNo,String cardVersion,String cityCode,CloudDayCardGetCardInfoListener listener){

        CloudDayCardGetCardInfoRequest request=new CloudDayCardGetCardInfoRequest();
        request.setAuthToken(authToken);
        request.setCardCode(cardCode);
        request.setCardNo(cardNo);
        request.setCardVersion(cardVersion);
        request.setCityCode(cityCode);
        request.setUserId(getLoginUserInfo().getUserId());
        request.setUserToken(getLoginUserInfo().getUserToken());
        // No reordering happens here, unlike the QR models. The detail and message, or the code
        // and message, reach the caller in the order received.
        CloudDayCardGetCardInfoListener cardInfoListener=new CloudDayCardGetCardInfoListener() {
            @Override
            public void onSuccess(CloudDayCardGetCardInfoDetail cloudDayCardGetCardInfoDetail, String s) {
                listener.onSuccess(cloudDayCardGetCardInfoDetail,s);
            }

            @Override
            public void onError(int i, String s) {
                listener.onError(i,s);
            }
        };

        getCloudService(context).cloudDayCardGetCardInfo(request,cardInfoListener);
    }
 }
