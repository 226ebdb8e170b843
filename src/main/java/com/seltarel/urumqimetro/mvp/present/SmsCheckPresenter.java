/*
 * Verifies an SMS code for a mobile number and SMS type through the model, and reports only pass
 * or fail to the view.
 */
package com.seltarel.urumqimetro.mvp.present;

import android.content.Context;

import com.seltarel.urumqimetro.mvp.listener.SmsCheckListener;
import com.seltarel.urumqimetro.mvp.modle.SmsCheckModel;
import com.seltarel.urumqimetro.mvp.view.SmsCheckView;

public class SmsCheckPresenter implements SmsCheckListener {

    private SmsCheckView mView;
    private SmsCheckModel mModel;

    public SmsCheckPresenter(SmsCheckView mView){

        this.mView = mView;
        mModel = new SmsCheckModel();
    }
    /**
     * The argument order here is mobile before smsType, the reverse of the send presenter's
     * smsSend.
     */
    public void check(Context context, String mobile, String smsType, String verification){
        mModel.check(context,mobile,smsType,verification,this);
    }


    @Override
    public void onSuccess(String tag, Object successMessage) {
        mView.smsCheckSuccess();
    }

    @Override
    public void onFailed(int tag, Object errorMessage) {
        // Failure keeps the tag and turns the error into text.
        mView.smsCheckFailed(tag,errorMessage.toString());
    }
}
