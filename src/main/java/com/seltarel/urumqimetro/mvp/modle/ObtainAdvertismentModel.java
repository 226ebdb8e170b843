/*
 * Queries advertisement pictures of a given type and relays the detail to the app listener with
 * the message first. User id and token come from the MetroApplication singleton, not from the base
 * model's getLoginUserInfo. This call therefore depends on that application-wide login info being
 * present.
 */
package com.seltarel.urumqimetro.mvp.modle;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.entity.info.commondetail.ComnADPicQueryDetail;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudcomn.CloudComnADPicQueryRequest;
import com.seltarel.urumchimetrocloudserver.listener.cloudcomn.ComnADPicQueryListener;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.mvp.listener.ObtainAdertismentListener;

public class ObtainAdvertismentModel extends BaseModel {

    public void ObtainAdvertisment(Context context, String adType, ObtainAdertismentListener listener){

        CloudComnADPicQueryRequest request = new CloudComnADPicQueryRequest();
        request.setUserId(MetroApplication.getMetroApplication().getLoginUserInfo().getUserId());
        request.setUserToken(MetroApplication.getMetroApplication().getLoginUserInfo().getUserToken());
        request.setAdvertisingType(adType);
        // Uses the same library listener type as ObtainBannerModel. The two models differ only in
        // whether the request identifies the user.
        ComnADPicQueryListener listener1 = new ComnADPicQueryListener() {

            @Override
            public void onSuccess(ComnADPicQueryDetail comnADPicQueryDetail, String s) {
                listener.onSuccess(s,comnADPicQueryDetail);
            }

            @Override
            public void onError(int i, String s) {
                listener.onFailed(i,s);
            }
        };
        getCloudService(context).queryAdPic(request,listener1);
    }

}
