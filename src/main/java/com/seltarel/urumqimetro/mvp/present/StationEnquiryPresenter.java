/*
 * Loads metro line and station data through the model, either through queryAll or for one line
 * code, and passes the typed result or the error text to the view.
 */
package com.seltarel.urumqimetro.mvp.present;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.entity.info.qrdetail.MetroLineDetail;
import com.seltarel.urumqimetro.mvp.listener.StationEnquiryListener;
import com.seltarel.urumqimetro.mvp.modle.StationEnquiryModel;
import com.seltarel.urumqimetro.mvp.view.StationEnquiryView;

public class StationEnquiryPresenter implements StationEnquiryListener {

    private StationEnquiryView stationEnquiryView;
    private StationEnquiryModel stationEnquiryModel;

    public StationEnquiryPresenter(StationEnquiryView stationEnquiryView) {
        this.stationEnquiryView = stationEnquiryView;
        stationEnquiryModel = new StationEnquiryModel();
    }

    public void queryAll(Context context) {
        // queryAll is the same model call as query with an empty line code.
        stationEnquiryModel.query(context,"",this);

    }

    public void query(Context context, String lineCode) {

        // lineCode is forwarded unchecked.
        stationEnquiryModel.query(context,lineCode,this);
    }

    @Override
    public void onSuccess(String tag, MetroLineDetail successMessage) {
        // The tag is dropped, so the view gets only the MetroLineDetail.
        stationEnquiryView.onSuccess(successMessage);
    }

    @Override
    public void onFailed(int tag, Object errorMessage) {
      // Failure keeps the tag but turns the error into text.
      stationEnquiryView.onFail(tag,errorMessage.toString());
    }
}
