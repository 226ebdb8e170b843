/*
 * Opens a cloud card for the logged-in user by sending a city code and card number through the
 * shared CloudService, and returns the CloudCardOpenDetail through a CloudSingleCardOpenListener.
 * Both arguments are copied into the request unchanged; user id and token are taken from
 * application login state.
 */
package com.seltarel.urumqimetro.mvp.modle;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudCardOpenDetail;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudcard.CloudCardOpenRequest;
import com.seltarel.urumchimetrocloudserver.listener.cloudcard.CloudCardOpenListener;
import com.seltarel.urumqimetro.mvp.listener.CloudSingleCardOpenListener;

public class CloudCardOpenModel extends BaseModel {

    public void open(Context context, String cityCode, String cardNo, final CloudSingleCardOpenListener listener) {
        CloudCardOpenRequest cardOpenRequest = new CloudCardOpenRequest();
        // The cardNo parameter fills the request's card code field.
        cardOpenRequest.setCardCode(cardNo);
        cardOpenRequest.setCityCode(cityCode);
        cardOpenRequest.setUserId(getLoginUserInfo().getUserId());
        cardOpenRequest.setUserToken(getLoginUserInfo().getUserToken());
        // Success is reordered message-first for the app listener; errors keep their int code and
        // message.
        getCloudService(context).openCloudCard(cardOpenRequest, new CloudCardOpenListener() {
            @Override
            public void onSuccess(CloudCardOpenDetail cloudCardOpenDetail, String s) {
                listener.onSuccess(s, cloudCardOpenDetail);
            }

            @Override
            public void onError(int i, String s) {
                listener.onFailed(i, s);
            }
        });
    }
}
