/*
 * Queries the margin for one card, using the logged-in user's credentials, and forwards the detail
 * or error to the listener. The card is identified by the card and city codes in a
 * CardMarginQueryInfo. Unlike TransMarginPaymentModel, which fixes both codes, this model takes
 * them from the caller's info object.
 */
package com.seltarel.urumqimetro.mvp.modle;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.entity.info.transdetail.CardMarginQueryDetail;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudtrans.CloudCardMarginQueryRequest;
import com.seltarel.urumchimetrocloudserver.listener.cloudtrans.CardMarginQueryListener;
import com.seltarel.urumqimetro.constant.CardMarginQueryInfo;
import com.seltarel.urumqimetro.mvp.listener.TransMarginQueryListener;

public class TransMarginQueryModel extends BaseModel {

    public void query(Context context, CardMarginQueryInfo marginQueryInfo, TransMarginQueryListener listener) {
        CloudCardMarginQueryRequest request = new CloudCardMarginQueryRequest();
        // marginQueryInfo is dereferenced immediately, so it must be non-null when query is
        // called.
        request.setCardCode(marginQueryInfo.getCardCode());
        request.setCityCode(marginQueryInfo.getCityCode());
        request.setUserId(getLoginUserInfo().getUserId());
        request.setUserToken(getLoginUserInfo().getUserToken());
        getCloudService(context).cardMarginQuery(request, new CardMarginQueryListener() {
            @Override
            public void onSuccess(CardMarginQueryDetail cardMarginQueryDetail, String msg) {
                // Swaps the margin detail and the message into the listener's order.
                listener.onSuccess(msg, cardMarginQueryDetail);
            }

            @Override
            public void onError(int errCode, String err) {
                listener.onFailed(errCode, err);
            }
        });
    }
}
