/*
 * Checks a QR value through the model and forwards the typed check detail, or the raw error
 * object, to the view.
 */
package com.seltarel.urumqimetro.mvp.present;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.entity.info.qrdetail.QrCheckDetail;
import com.seltarel.urumqimetro.mvp.listener.QrCheckListener;
import com.seltarel.urumqimetro.mvp.modle.QrcheckModel;
import com.seltarel.urumqimetro.mvp.view.QrcheckView;

public class QrcheckPresenter implements QrCheckListener {

    private QrcheckView mView;
    private QrcheckModel model;

    public QrcheckPresenter(QrcheckView view) {
        this.mView = view;
        model = new QrcheckModel();
    }

    /**
     * qrCheckValue goes to the model as given, with this presenter as the listener.
     */
    public void check(Context context, String qrCheckValue) {
        model.check(context, qrCheckValue, this);
    }

    @Override
    public void onSuccess(String tag, QrCheckDetail successMessage) {
        mView.qrCheckSuccess(tag, successMessage);
    }

    @Override
    public void onFailed(int tag, Object errorMessage) {
        // The error object is forwarded as it is, without toString.
        mView.qrCheckFailed(tag, errorMessage);
    }
}
