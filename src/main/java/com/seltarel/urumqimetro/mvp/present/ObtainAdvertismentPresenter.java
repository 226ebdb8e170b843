/*
 * Requests advertisements of a given type and forwards the model's answer to the view unchanged.
 * Each getAdvertisment call builds its own anonymous listener, so the presenter keeps no
 * per-request state, and the tag and payload pass straight through.
 */
package com.seltarel.urumqimetro.mvp.present;

import android.content.Context;

import com.seltarel.urumqimetro.mvp.listener.ObtainAdertismentListener;
import com.seltarel.urumqimetro.mvp.modle.ObtainAdvertismentModel;
import com.seltarel.urumqimetro.mvp.view.ObtainAdvertismentView;

public class ObtainAdvertismentPresenter {

    private ObtainAdvertismentView obtainAdvertismentView;
    private ObtainAdvertismentModel obtainAdvertismentModel;

    public ObtainAdvertismentPresenter(ObtainAdvertismentView obtainAdvertismentView) {
        this.obtainAdvertismentView = obtainAdvertismentView;
        obtainAdvertismentModel = new ObtainAdvertismentModel();
    }

    /**
     * advertisingType is handed to the model as it is; no check happens here.
     */
    public void getAdvertisment(Context context, String advertisingType) {
        // Callbacks go to the view given to the constructor, because the field is never
        // reassigned.
        obtainAdvertismentModel.ObtainAdvertisment(context, advertisingType, new ObtainAdertismentListener() {
            @Override
            public void onSuccess(String tag, Object successMessage) {
                obtainAdvertismentView.obtainAdvertismentSuccess(tag, successMessage);
            }

            @Override
            public void onFailed(int tag, Object errorMessage) {
                obtainAdvertismentView.obtainAdvertismentFailed(tag, errorMessage);
            }
        });
    }
}
