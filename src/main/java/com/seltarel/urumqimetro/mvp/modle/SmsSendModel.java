/*
 * Asks the cloud service to send an SMS of the given type to a mobile number and forwards the
 * string outcome to the listener. No login info is read for this request.
 */
package com.seltarel.urumqimetro.mvp.modle;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.entity.request.cloudcomn.CloudComnSmsSendRequest;
import com.seltarel.urumchimetrocloudserver.listener.DefaultListener;
import com.seltarel.urumqimetro.mvp.listener.SmsSendListener;

public class SmsSendModel extends BaseModel {

    /**
     * The parameters come in the order type, then mobile, while SmsCheckModel.check takes mobile,
     * then type, so each caller must follow the signature it calls.
     */
    public void smsSend(final Context context, String smsType, String mobile, final SmsSendListener listener){
        CloudComnSmsSendRequest request=new CloudComnSmsSendRequest();
        request.setMobile(mobile);
        request.setSmsType(smsType);
        getCloudService(context).smsSend(request, new DefaultListener() {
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
