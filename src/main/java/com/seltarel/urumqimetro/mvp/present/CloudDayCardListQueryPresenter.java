/*
 * Thin pass-through that forwards a day card list query, with its card type and the caller's
 * listener, to CloudDayCardListQueryModel. No view is held, so results go straight to the listener
 * the caller supplies.
 */
package com.seltarel.urumqimetro.mvp.present;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.listener.cloudcard.CloudDayCardListQueryListener;
import com.seltarel.urumqimetro.mvp.modle.CloudDayCardListQueryModel;

public class CloudDayCardListQueryPresenter {

    private CloudDayCardListQueryModel model;

    public CloudDayCardListQueryPresenter(){
        model = new CloudDayCardListQueryModel();
    }

    public void queryCloudDayCardList(Context context, String cardType, CloudDayCardListQueryListener listener) {
        model.queryCloudDayCardList(context, cardType, listener);
    }
}
