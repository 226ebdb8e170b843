/*
 * Loads a metro line with its stations from the cloud service by line code and hands the result to
 * the listener. The request holds only the line code and no user credentials, so it does not touch
 * the stored login info.
 */
package com.seltarel.urumqimetro.mvp.modle;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.entity.info.qrdetail.MetroLineDetail;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudqrcode.CloudComnMetroLineAndStationRequest;
import com.seltarel.urumchimetrocloudserver.listener.cloudqrcode.ComnMetroLineAndStationListener;
import com.seltarel.urumqimetro.mvp.listener.StationEnquiryListener;

public class StationEnquiryModel extends BaseModel {

    public void query(final Context context, String lineCode, final StationEnquiryListener listener) {
        CloudComnMetroLineAndStationRequest request = new CloudComnMetroLineAndStationRequest();
        request.setLineCode(lineCode);
        getCloudService(context).metroLineAndStation(request, new ComnMetroLineAndStationListener() {
            @Override
            public void onSuccess(MetroLineDetail metroLineDetail, String msg) {
                // The line detail and the message are swapped into the listener's message-first
                // order.
                listener.onSuccess(msg,metroLineDetail);
            }

            @Override
            public void onError(int errCode, String err) {
                listener.onFailed(errCode,err);
            }
        });
    }
}
