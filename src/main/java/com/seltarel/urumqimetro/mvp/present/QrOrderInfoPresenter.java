/*
 * Queries a QR code order by order number and action flag and relays the typed order detail, or
 * the error text, to the view.
 */
package com.seltarel.urumqimetro.mvp.present;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.entity.info.qrdetail.QRCodeOrderInfoDetail;
import com.seltarel.urumqimetro.mvp.listener.QrOrderInfoListener;
import com.seltarel.urumqimetro.mvp.modle.QrOrderInfoModel;
import com.seltarel.urumqimetro.mvp.view.QrOrderInfoView;

public class QrOrderInfoPresenter {

    private QrOrderInfoView view ;
    private QrOrderInfoModel model;
    public QrOrderInfoPresenter(QrOrderInfoView view){
        this.view = view ;
        model = new QrOrderInfoModel();
    }

    /**
     * accActionFlag is passed through without checks, and its meaning is not used here.
     */
    public void query(Context context, String orderNo, String accActionFlag){
        model.query(context, orderNo, accActionFlag, new QrOrderInfoListener() {
            @Override
            public void onSuccess(String tag, QRCodeOrderInfoDetail successMessage) {
                // Because the listener is typed, the view receives a QRCodeOrderInfoDetail with no
                // cast.
                view.qrOrderInfoQuerySuccess(tag,successMessage);
            }

            @Override
            public void onFailed(int tag, Object errorMessage) {
                // Failures reach the view as the tag plus the error's toString text.
                view.qrOrderInfoQueryFailed(tag,errorMessage.toString());
            }
        });
    }
}
