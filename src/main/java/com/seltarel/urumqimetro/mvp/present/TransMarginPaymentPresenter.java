/*
 * Submits a margin payment with a password and a bank card number and type through the model, and
 * forwards the tag and payload, or the error, unchanged to the view.
 */
package com.seltarel.urumqimetro.mvp.present;

import android.content.Context;

import com.seltarel.urumqimetro.mvp.listener.TransMarginPaymentListener;
import com.seltarel.urumqimetro.mvp.modle.TransMarginPaymentModel;
import com.seltarel.urumqimetro.mvp.view.TransMarginPaymentView;

public class TransMarginPaymentPresenter implements TransMarginPaymentListener {

    private TransMarginPaymentView mView;
    private TransMarginPaymentModel mModel;

    public TransMarginPaymentPresenter(TransMarginPaymentView mView){
        this.mView = mView;
        mModel = new TransMarginPaymentModel();
    }

    /**
     * The password and card details go straight to the model and are not kept on the presenter.
     */
    public void transMarginPayment(Context context, String password, String bankCardNo, String bankCardType){
        mModel.transMargin(context,password,bankCardNo,bankCardType,this);
    }

    @Override
    public void onSuccess(String tag, Object successMessage) {
        mView.transMarginPaymentSuccess(tag,successMessage);
    }

    @Override
    public void onFailed(int tag, Object errorMessage) {
        // The error object is passed on without conversion.
        mView.transMarginPaymentFailed(tag,errorMessage);
    }
}
