/*
 * Queries the logged-in user's day cards of one card type. The caller's listener goes straight to
 * the cloud service, so results arrive in the library's own callback form.
 */
package com.seltarel.urumqimetro.mvp.modle;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.entity.request.cloudcard.CloudDayCardListQueryRequest;
import com.seltarel.urumchimetrocloudserver.listener.cloudcard.CloudDayCardListQueryListener;

public class CloudDayCardListQueryModel extends BaseModel {

    public void queryCloudDayCardList(Context context, String card_type,CloudDayCardListQueryListener listQueryListener){

        CloudDayCardListQueryRequest request=new CloudDayCardListQueryRequest();
        // card_type is sent as given; this method does no null or empty check on it.
        request.setCardType(card_type);
        request.setUserId(getLoginUserInfo().getUserId());
        request.setUserToken(getLoginUserInfo().getUserToken());

        getCloudService(context).queryCloudDayCardList(request,listQueryListener);

    }
}
