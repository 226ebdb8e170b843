/*
 * Queries banner pictures of a given advertising type, using the same request type and service
 * call as the advertisement model. Unlike that model, it sends no user id or token.
 */
package com.seltarel.urumqimetro.mvp.modle;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.entity.info.commondetail.ComnADPicQueryDetail;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudcomn.CloudComnADPicQueryRequest;
import com.seltarel.urumchimetrocloudserver.listener.cloudcomn.ComnADPicQueryListener;
import com.seltarel.urumqimetro.mvp.listener.ObtainBannerListener;

public class ObtainBannerModel extends BaseModel {

    public void ObtainBanner(Context context, String adType, ObtainBannerListener listener){

        CloudComnADPicQueryRequest request = new CloudComnADPicQueryRequest();
        // Only the advertising type is set, so this method reads no login session.
        request.setAdvertisingType(adType);
        ComnADPicQueryListener listener1 = new ComnADPicQueryListener() {

            @Override
            public void onSuccess(ComnADPicQueryDetail comnADPicQueryDetail, String s) {
                // Swaps to (message, detail) for the app listener.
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
