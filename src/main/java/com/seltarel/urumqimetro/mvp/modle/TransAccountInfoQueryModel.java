/*
 * Queries the logged-in user's transaction accounts of one fixed type and passes the list result
 * to the listener. The request carries only the session id and token plus the type literal, so
 * callers supply nothing but a context and a listener.
 */
package com.seltarel.urumqimetro.mvp.modle;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.entity.ResultList;
import com.seltarel.urumchimetrocloudserver.entity.info.transdetail.TransAccountInfoQueryDetail;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudtrans.CloudTransAccountInfoQueryRequest;
import com.seltarel.urumchimetrocloudserver.listener.cloudtrans.TransAccountInfoQueryListener;
import com.seltarel.urumqimetro.mvp.listener.TransAccountInfoListener;

public class TransAccountInfoQueryModel extends BaseModel {


    public void query(Context context, TransAccountInfoListener listener) {
        CloudTransAccountInfoQueryRequest request = new CloudTransAccountInfoQueryRequest();
        request.setUserId(getLoginUserInfo().getUserId());
        request.setUserToken(getLoginUserInfo().getUserToken());
        // The account type is fixed here, so querying any other type would need a new parameter
        // rather than a change at the call site.
        request.setAccountType("100");
        getCloudService(context).queryTransAccountInfo(request, new TransAccountInfoQueryListener() {
            @Override
            public void onSuccess(ResultList<TransAccountInfoQueryDetail> transAccountInfoQueryDetailResultList, String msg) {
                // The ResultList is forwarded after the message exactly as received, with no
                // unwrapping or filtering.
                listener.onSuccess(msg, transAccountInfoQueryDetailResultList);
            }

            @Override
            public void onError(int errCode, String err) {
                listener.onFailed(errCode, err);
            }
        });
    }
}
