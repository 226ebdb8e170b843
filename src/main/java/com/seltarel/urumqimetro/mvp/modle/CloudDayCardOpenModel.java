/*
 * Sends a request to open a day card, identified by an order number and a card number, stamped
 * with the session's user id and token. The caller's listener is handed to the cloud service
 * without wrapping.
 */
package com.seltarel.urumqimetro.mvp.modle;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.entity.request.cloudcard.CloudDayCardOpenRequest;
import com.seltarel.urumchimetrocloudserver.listener.cloudcard.CloudDayCardOpenListener;

public class CloudDayCardOpenModel extends BaseModel {

    public void openCloudDayCard(Context context, String orderNo, String cardNo,CloudDayCardOpenListener listener){

        CloudDayCardOpenRequest request =new CloudDayCardOpenRequest();
        request.setCardNo(cardNo);
        request.setOrderNo(orderNo);
        request.setUserId(getLoginUserInfo().getUserId());
        request.setUserToken(getLoginUserInfo().getUserToken());
        getCloudService(context).openCloudDayCard(request,listener);
    }
}
