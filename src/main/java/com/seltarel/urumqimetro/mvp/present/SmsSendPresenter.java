/*
 * Asks the model to send an SMS of a given type to a mobile number, and forwards the result and
 * tag unchanged to the view.
 */
package com.seltarel.urumqimetro.mvp.present;

import android.content.Context;

import com.seltarel.urumqimetro.mvp.listener.SmsSendListener;
import com.seltarel.urumqimetro.mvp.modle.SmsSendModel;
import com.seltarel.urumqimetro.mvp.view.SmsSendView;

public class SmsSendPresenter implements SmsSendListener {

    private SmsSendView mView;
    private SmsSendModel model;

    public SmsSendPresenter(SmsSendView mView) {
        this.mView = mView;
        model = new SmsSendModel();
    }
    /**
     * Arguments go as smsType then mobile, the reverse of the check presenter's order, so swaps
     * are easy to miss.
     */
    public void smsSend(Context context, String smsType, String mobile){
        model.smsSend(context,smsType,mobile,this);
    }

    @Override
    public void onSuccess(String tag, Object successMessage) {
        mView.smsSendSuccess(tag,successMessage);
    }

    @Override
    public void onFailed(int tag, Object errorMessage) {
        // The error object is passed on without being converted to text.
        mView.smsSendFailed(tag,errorMessage);
    }
}
