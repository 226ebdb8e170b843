/*
 * Changes the logged-in user's mobile number through the cloud service and forwards the string
 * outcome to the listener. The request combines the new mobile, the user's password and a
 * verification code with the session id and token.
 */
package com.seltarel.urumqimetro.mvp.modle;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.entity.request.clouduser.CloudUserMobileModifyRequest;
import com.seltarel.urumchimetrocloudserver.listener.DefaultListener;
import com.seltarel.urumqimetro.mvp.listener.UserMobileModifyListener;

public class UserMobileModifyModel extends BaseModel {

    /**
     * Nothing is checked locally, so an empty mobile, password or code is sent as is.
     */
    public void mobileModify(Context context, String mobile, String password, String verificationCode, UserMobileModifyListener listener){
        CloudUserMobileModifyRequest request=new CloudUserMobileModifyRequest();
        request.setUserMobile(mobile);
        request.setUserPassword(password);
        request.setVerficationCode(verificationCode);
        request.setUserId(getLoginUserInfo().getUserId());
        request.setUserToken(getLoginUserInfo().getUserToken());
        getCloudService(context).userMobileModify(request, new DefaultListener() {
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
