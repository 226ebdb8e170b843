/*
 * Changes the logged-in user's login password. The old and new passwords, plus the session's id
 * and token, go into a password-modify request whose type is fixed to the login kind. The library
 * result is relayed to the app listener.
 */
package com.seltarel.urumqimetro.mvp.modle;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.constant.PasswordType;
import com.seltarel.urumchimetrocloudserver.entity.request.clouduser.CloudUserPasswordModifyRequest;
import com.seltarel.urumchimetrocloudserver.listener.DefaultListener;
import com.seltarel.urumqimetro.mvp.listener.LoginPasswordModifyListener;

public class LoginPasswordModifyModel extends BaseModel {

    public void loginPasswordModify(Context context, String oldPwd, String newPwd, final LoginPasswordModifyListener listener){
        CloudUserPasswordModifyRequest request = new CloudUserPasswordModifyRequest();
        request.setNewPassword(newPwd);
        request.setOldPassword(oldPwd);
        request.setUserId(getLoginUserInfo().getUserId());
        request.setUserToken(getLoginUserInfo().getUserToken());
        // The type is fixed here, while PayPasswordModifyModel takes it from PasswordInfo for the
        // same userPasswordModify call.
        request.setPasswordType(PasswordType.password_type_login);
        DefaultListener defaultListener = new DefaultListener() {
            @Override
            public void onSuccess(String s, String s1) {
                // Both strings pass through in the order received; errors go to onFailed.
                listener.onSuccess(s,s1);
            }

            @Override
            public void onError(int i, String s) {
                listener.onFailed(i,s);
            }
        };
        getCloudService(context).userPasswordModify(request,defaultListener);
    }
}
