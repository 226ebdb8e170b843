/*
 * Registers a new user and forwards the string outcome to the listener. It copies the mobile,
 * password and verification code from a UserRegisterInfo into a request and adds fixed entry and
 * user types. No login info is read, since the request carries no user id or token.
 */
package com.seltarel.urumqimetro.mvp.modle;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.entity.request.clouduser.CloudUserRegisteredRequest;
import com.seltarel.urumchimetrocloudserver.listener.DefaultListener;
import com.seltarel.urumqimetro.constant.UserRegisterInfo;
import com.seltarel.urumqimetro.mvp.listener.UserRegisteredListener;

public class UserRegisteredModel extends BaseModel {

    public void registered(final Context context, UserRegisterInfo registerInfo, final UserRegisteredListener listener){
        CloudUserRegisteredRequest request=new CloudUserRegisteredRequest();
        request.setUserMobile(registerInfo.getRegisterMobile());
        // The entry type is a fixed literal that does not depend on registerInfo; the password
        // field is filled from registerInfo as it stands.
        request.setEntryType("MD5");
        request.setUserPassword(registerInfo.getRegisterPassword());
        request.setVerficationCode(registerInfo.getRegisterVerificationCode());
        request.setUserType("00");

        getCloudService(context).register(request, new DefaultListener() {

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
