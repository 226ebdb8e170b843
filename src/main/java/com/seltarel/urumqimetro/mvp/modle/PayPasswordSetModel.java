/*
 * Sets a pay password for the logged-in user from a PasswordInfo and a verification code. The
 * library's two-string success and its coded error are relayed to the app listener.
 */
package com.seltarel.urumqimetro.mvp.modle;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.entity.request.clouduser.CloudUserPayPasswordSetRequest;
import com.seltarel.urumchimetrocloudserver.listener.DefaultListener;
import com.seltarel.urumqimetro.constant.PasswordInfo;
import com.seltarel.urumqimetro.mvp.listener.PayPasswordSetListener;

public class PayPasswordSetModel extends BaseModel {

    /**
     * ath is sent as the verification code, and info supplies the set type and new password. No
     * old password is set, unlike in the modify models.
     */
    public void setPassword(Context context, String ath, PasswordInfo info, final PayPasswordSetListener listener) {
        CloudUserPayPasswordSetRequest request = new CloudUserPayPasswordSetRequest();
        request.setNewPassword(info.getNewPassword());
        request.setSetType(info.getSetType());
        request.setUserId(getLoginUserInfo().getUserId());
        request.setVerficationCode(ath);
        request.setUserToken(getLoginUserInfo().getUserToken());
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
        // Uses userPayPasswordSet, a different service call from the userPasswordModify call used
        // by the modify models.
        getCloudService(context).userPayPasswordSet(request,defaultListener);
    }

}
