/*
 * Verifies a code with the cloud service for a mobile number and SMS type and relays the plain
 * string result to the listener. Unlike the session-bound models, this request carries no user id
 * or token, so it does not read the stored login info.
 */
package com.seltarel.urumqimetro.mvp.modle;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.entity.request.cloudcomn.CloudComnSmsCheckRequest;
import com.seltarel.urumchimetrocloudserver.listener.DefaultListener;
import com.seltarel.urumqimetro.mvp.listener.SmsCheckListener;

public class SmsCheckModel extends BaseModel {

    public void check(final Context context, String mobile, String smsType, String verificationCode, final SmsCheckListener listener) {
        CloudComnSmsCheckRequest request = new CloudComnSmsCheckRequest();
        request.setMobile(mobile);
        request.setVerficationCode(verificationCode);
        request.setSmsType(smsType);
        getCloudService(context).smsCheck(request, new DefaultListener() {
            @Override
            public void onSuccess(String msg, String data) {
                // DefaultListener already delivers the message before the data, which matches the
                // listener's order, so nothing is reordered.
                listener.onSuccess(msg,data);
            }

            @Override
            public void onError(int errCode, String message) {
                listener.onFailed(errCode,message);
            }
        });
    }
}
