/*
 * Passes a mobile-number change (new mobile, password and verification code) to
 * UserMobileModifyModel and forwards the model's listener callbacks unchanged to
 * UserMobileModifyView.
 */
package com.seltarel.urumqimetro.mvp.present;

import android.content.Context;

import com.seltarel.urumqimetro.mvp.listener.UserMobileModifyListener;
import com.seltarel.urumqimetro.mvp.modle.UserMobileModifyModel;
import com.seltarel.urumqimetro.mvp.view.UserMobileModifyView;

public class UserMobileModifyPresenter implements UserMobileModifyListener {

    private UserMobileModifyView view;
    private UserMobileModifyModel model;
    public UserMobileModifyPresenter(UserMobileModifyView view) {
        this.view = view;
        model = new UserMobileModifyModel();
    }

    /**
     * The presenter is the listener, so the model's result comes back through onSuccess or
     * onFailed below, with a string tag on success and an int tag on failure.
     */
    public void modifyMobile(Context context, String mobile,String password, String verificationCode) {
        model.mobileModify(context, mobile,password,verificationCode, this);
    }

    @Override
    public void onSuccess(String msgId, Object message) {
        view.mobileModifySuccess(msgId, message);
    }

    @Override
    public void onFailed(int msgId, Object message) {
        view.mobileModifyFailed(msgId, message);
    }
}
