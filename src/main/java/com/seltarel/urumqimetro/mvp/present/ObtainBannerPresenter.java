/*
 * Requests banner content for an advertising type and relays the model's success or failure to the
 * view with the tag and payload unchanged. Each getBanner call registers a fresh anonymous
 * listener.
 */
package com.seltarel.urumqimetro.mvp.present;

import android.content.Context;

import com.seltarel.urumqimetro.mvp.listener.ObtainBannerListener;
import com.seltarel.urumqimetro.mvp.modle.ObtainBannerModel;
import com.seltarel.urumqimetro.mvp.view.ObtainBannerView;

public class ObtainBannerPresenter {
    private ObtainBannerView obtainBannerView;
    private ObtainBannerModel obtainBannerModel;

    public ObtainBannerPresenter(ObtainBannerView obtainBannerView) {
        this.obtainBannerView = obtainBannerView;
        obtainBannerModel = new ObtainBannerModel();
    }

    /**
     * Takes the same kind of advertising-type argument as the advertisement request but uses the
     * banner model and view.
     */
    public void getBanner(Context context, String advertisingType) {
        obtainBannerModel.ObtainBanner(context, advertisingType, new ObtainBannerListener() {
            @Override
            public void onSuccess(String tag, Object successMessage) {
                obtainBannerView.obtainBannerSuccess(tag,successMessage);
            }

            @Override
            public void onFailed(int tag, Object failedMessage) {
                // Failures pass the model's tag and object through without converting them to
                // text.
                obtainBannerView.obtainBannerFailed(tag,failedMessage);
            }
        });
    }

}
