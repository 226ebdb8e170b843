/*
 * Sends a password reset (phone, new password and verification code) through
 * UserPasswordResetModel and passes the model's success or failure to UserPasswordResetView as
 * received.
 */
package com.seltarel.urumqimetro.mvp.present;

import android.content.Context;

import com.seltarel.urumqimetro.mvp.listener.UserLoginPasswordResetListener;
import com.seltarel.urumqimetro.mvp.modle.UserPasswordResetModel;
import com.seltarel.urumqimetro.mvp.view.UserPasswordResetView;

public class UserPasswordResetPresenter implements UserLoginPasswordResetListener {

    private UserPasswordResetView mView;
    private UserPasswordResetModel mModel;
    private Context mContext;
    public UserPasswordResetPresenter(UserPasswordResetView view) {
        mView = view;
        mModel = new UserPasswordResetModel();
    }

    public void reset(Context context, String phone, String password, String verification) {
        // The presenter passes itself as the listener, so the outcome arrives in onSuccess or
        // onFailed on whatever thread the model calls them.
        mModel.reset(context, phone, password, verification, this);
    }

    @Override
    public void onSuccess(String msgId, Object message) {
        mView.loginPasswordResetSuccess(msgId, message);
    }

    @Override
    public void onFailed(int msgId, Object message) {
       mView.loginPasswordResetFailed(msgId, message);
    }
}
