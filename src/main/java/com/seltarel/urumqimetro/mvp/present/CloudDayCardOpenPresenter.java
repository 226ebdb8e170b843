/*
 * Forwards a request to open a day card, identified by order number and card number, to
 * CloudDayCardOpenModel. The caller provides the listener, so this presenter keeps no view and
 * handles no result itself.
 */
package com.seltarel.urumqimetro.mvp.present;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.listener.cloudcard.CloudDayCardOpenListener;
import com.seltarel.urumqimetro.mvp.modle.CloudDayCardOpenModel;

public class CloudDayCardOpenPresenter {

    private CloudDayCardOpenModel model;

    public CloudDayCardOpenPresenter(){

        model = new CloudDayCardOpenModel();

    }


    public void openCloudDayCard(Context context, String orderNo,String cardNo, CloudDayCardOpenListener cardOpenListener){

        model.openCloudDayCard(context,orderNo,cardNo,cardOpenListener);

    }

}
