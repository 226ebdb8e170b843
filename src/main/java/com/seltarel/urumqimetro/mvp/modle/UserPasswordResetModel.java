/*
 * Resets a login password by mobile number and verification code, then forwards the string outcome
 * to the listener. No session id or token is attached, so the reset does not read the stored login
 * info.
 */
package com.seltarel.urumqimetro.mvp.modle;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.entity.request.clouduser.CloudUserPasswordResetRequest;
import com.seltarel.urumchimetrocloudserver.listener.DefaultListener;
import com.seltarel.urumqimetro.mvp.listener.UserLoginPasswordResetListener;

public class UserPasswordResetModel extends BaseModel {

    public void reset(Context context, String phoneNum, String password, String verificationCode, UserLoginPasswordResetListener listener){
        CloudUserPasswordResetRequest request=new CloudUserPasswordResetRequest();
        request.setNewPassword(password);
        request.setUserMobile(phoneNum);
        request.setVerficationCode(verificationCode);
        // Of these models, only this request sets an API name explicitly, here to a fixed string.
        request.setApiName("CloudUserPasswordReset");
        getCloudService(context).userPasswordReset(request, new DefaultListener() {
            @Override
            public void onSuccess(String msg,String data) {
                listener.onSuccess(msg,data);
            }

            @Override
            public void onError(int errCode, String message) {
                listener.onFailed(errCode,message);
            }
        });
    }
}
