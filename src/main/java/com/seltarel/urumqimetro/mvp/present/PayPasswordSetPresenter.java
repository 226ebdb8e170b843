/*
 * Sets a payment password from an SMS code plus the password details and reports success or
 * failure to the view. The presenter itself is the listener given to the model.
 */
package com.seltarel.urumqimetro.mvp.present;

import android.content.Context;

import com.seltarel.urumqimetro.constant.PasswordInfo;
import com.seltarel.urumqimetro.mvp.listener.PayPasswordSetListener;
import com.seltarel.urumqimetro.mvp.modle.PayPasswordSetModel;
import com.seltarel.urumqimetro.mvp.view.PayPasswordSetView;

public class PayPasswordSetPresenter implements PayPasswordSetListener {
    private PayPasswordSetView mView;
    private PayPasswordSetModel mModel;

    public PayPasswordSetPresenter(PayPasswordSetView mView){
        this.mView = mView;
        mModel = new PayPasswordSetModel();
    }

    /**
     * The SMS code and password info are forwarded untouched; no check happens here.
     */
    public void setPayPassword(Context context, String smsCode, PasswordInfo passwordInfo){
        mModel.setPassword(context,smsCode,passwordInfo,this);
    }
    @Override
    public void onSuccess(String tag, Object successMessage) {
        // The success payload is ignored; the view only learns that the set succeeded.
        mView.payPasswordSetSuccess();
    }

    @Override
    public void onFailed(int tag, Object errorMessage) {
        mView.payPasswordSetFailed(tag,errorMessage.toString());
    }
}
