/*
 * Registers a user through UserRegisteredModel and reports the outcome to a RegisterView, dropping
 * any payload that comes with a success.
 */
package com.seltarel.urumqimetro.mvp.present;

import android.content.Context;

import com.seltarel.urumqimetro.constant.UserRegisterInfo;
import com.seltarel.urumqimetro.mvp.listener.UserRegisteredListener;
import com.seltarel.urumqimetro.mvp.modle.UserRegisteredModel;
import com.seltarel.urumqimetro.mvp.view.RegisterView;

public class UserRegisteredPresenter<T> implements UserRegisteredListener {
    private UserRegisteredModel model;
    private RegisterView registerView;
    private T mView;
    public UserRegisteredPresenter(T view) {
        mView = view;
        model = new UserRegisteredModel();
        // The generic view is cast to RegisterView in the constructor, so any other type throws
        // ClassCastException here. A null view casts to null, which the callbacks check before
        // use.
        registerView = (RegisterView) mView;
    }

    public void register(Context context, UserRegisterInfo userLoginInfo) {
        model.registered(context, userLoginInfo, this);
    }

    @Override
    public void onSuccess(String tag, Object object) {
        if (registerView != null) {
            registerView.registerSuccess();
        }
    }

    @Override
    public void onFailed(int tag, Object object) {
        if (registerView != null) {
            // Calls object.toString() directly, so the failure payload must not be null.
            registerView.registerFailed(tag,object.toString());
        }
    }
}
