/*
 * Changes a password for the logged-in user using the old password, new password and password type
 * carried by a PasswordInfo. It sends them through the same userPasswordModify call as the
 * login-password model and relays the two-string result to the app listener.
 */
package com.seltarel.urumqimetro.mvp.modle;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.entity.request.clouduser.CloudUserPasswordModifyRequest;
import com.seltarel.urumchimetrocloudserver.listener.DefaultListener;
import com.seltarel.urumqimetro.constant.PasswordInfo;
import com.seltarel.urumqimetro.mvp.listener.PayPasswordModifListener;

public class PayPasswordModifyModel extends BaseModel {

    public void modify(Context context, PasswordInfo info, final PayPasswordModifListener listener){
        CloudUserPasswordModifyRequest request = new CloudUserPasswordModifyRequest();
        request.setUserId(getLoginUserInfo().getUserId());
        request.setUserToken(getLoginUserInfo().getUserToken());
        request.setOldPassword(info.getOldPassword());
        request.setNewPassword(info.getNewPassword());
        // The type is taken from info, so this model changes whichever kind of password the
        // caller's PasswordInfo names.
        request.setPasswordType(info.getPasswordType());
        DefaultListener defaultListener = new DefaultListener() {
            @Override
            public void onSuccess(String s, String s1) {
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
