/*
 * Requests a refund for a QR code order number and hands the refund detail, or the error text, to
 * the view.
 */
package com.seltarel.urumqimetro.mvp.present;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.entity.info.qrdetail.RefundDetail;
import com.seltarel.urumqimetro.mvp.listener.QrOrderRefundListener;
import com.seltarel.urumqimetro.mvp.modle.QrOrderRefundModel;
import com.seltarel.urumqimetro.mvp.view.QrOrderRefundView;

public class QrOrderRefundPresenter {
    private QrOrderRefundView view ;
    private QrOrderRefundModel model;
    public QrOrderRefundPresenter(QrOrderRefundView view){
        this.view = view ;
        model = new QrOrderRefundModel();
    }

    public void refund(Context context, String orderNo){
        // Each call registers its own listener, so repeated calls each report separately.
        model.reFund(context, orderNo, new QrOrderRefundListener() {
            @Override
            public void onSuccess(String tag, RefundDetail successMessage) {
                view.qrOrderRefundSuccess(tag,successMessage);
            }

            @Override
            public void onFailed(int tag, Object errorMessage) {
                // The error object is reduced to its toString text before reaching the view.
                view.qrOrderRefundFailed(tag,errorMessage.toString());
            }
        });
    }
}
