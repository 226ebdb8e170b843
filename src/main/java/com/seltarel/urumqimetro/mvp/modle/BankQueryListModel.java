/*
 * Fetches the logged-in user's bound bank card list from the shared CloudService and passes the
 * ResultList on to a BankListQueryListener. The request carries only the user id and token, so
 * what comes back depends only on the current login state.
 */
package com.seltarel.urumqimetro.mvp.modle;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.entity.ResultList;
import com.seltarel.urumchimetrocloudserver.entity.info.bankdetail.BankQueryListDetail;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudbank.CloudBankQueryListRequest;
import com.seltarel.urumchimetrocloudserver.listener.cloudbank.BankQueryListListener;
import com.seltarel.urumqimetro.mvp.listener.BankListQueryListener;

public class BankQueryListModel extends BaseModel {
    public void query(Context context, final BankListQueryListener listListener) {
        CloudBankQueryListRequest listRequest=new CloudBankQueryListRequest();
        listRequest.setUserId(getLoginUserInfo().getUserId());
        listRequest.setUserToken(getLoginUserInfo().getUserToken());
        // Success arguments are reordered message-first for the app listener; the error code and
        // text are forwarded unchanged.
        getCloudService(context).queryBankCardList(listRequest, new BankQueryListListener() {
            @Override
            public void onSuccess(ResultList<BankQueryListDetail> bankQueryListDetailResultList, String s) {
                listListener.onSuccess(s,bankQueryListDetailResultList);
            }

            @Override
            public void onError(int i, String s) {
                listListener.onFailed(i,s);
            }
        });
    }
}
