/*
 * Sends a login password change through the model and turns the model's callback into the view's
 * success or failure call. The presenter itself is the listener handed to the model.
 */
package com.seltarel.urumqimetro.mvp.present;

import android.content.Context;

import com.seltarel.urumqimetro.mvp.listener.LoginPasswordModifyListener;
import com.seltarel.urumqimetro.mvp.modle.LoginPasswordModifyModel;
import com.seltarel.urumqimetro.mvp.view.LoginPasswordModifyView;

public class LoginPasswordModifyPresenter implements LoginPasswordModifyListener {

    private LoginPasswordModifyView modifyView;
    private LoginPasswordModifyModel modifyModel;

    public LoginPasswordModifyPresenter(LoginPasswordModifyView modifyView){
        this.modifyView = modifyView;
        modifyModel = new LoginPasswordModifyModel();
    }

    public void loginPasswordModify(Context context, String oldPassword, String newPassword){
        modifyModel.loginPasswordModify(context,oldPassword,newPassword,this);

    }
    @Override
    public void onSuccess(String tag, Object successMessage) {
        // The success payload is dropped; the view only learns that the change went through.
        modifyView.loginPasswordModifySuccess();
    }

    @Override
    public void onFailed(int tag, Object errorMessage) {
        // Only the error's toString text reaches the view, together with the tag.
        modifyView.loginPasswordModifyFailed(tag,errorMessage.toString());
    }
}
