/*
 * Looks up details for one bank card number for the logged-in user through the shared CloudService
 * and returns the BankInfoQueryDetail through the app's BankInfoQueryListener. The card number
 * goes into the request unchanged; user id and token are read from application login state when
 * query runs.
 */
package com.seltarel.urumqimetro.mvp.modle;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.entity.info.bankdetail.BankInfoQueryDetail;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudbank.CloudBankInfoQueryRequest;
import com.seltarel.urumqimetro.mvp.listener.BankInfoQueryListener;

public class BankInfoQueryModel extends BaseModel {

    public void query(Context context, String bankNum,
                      final BankInfoQueryListener listener) {
        CloudBankInfoQueryRequest cloudBankInfoQueryRequest=new CloudBankInfoQueryRequest();
        cloudBankInfoQueryRequest.setUserId(getLoginUserInfo().getUserId());
        cloudBankInfoQueryRequest.setUserToken(getLoginUserInfo().getUserToken());
        cloudBankInfoQueryRequest.setBankCardNo(bankNum);
        // The cloud callback delivers detail-first and is reordered message-first for the app
        // listener; error code and text pass straight through.
        getCloudService(context).queryBankInfo(cloudBankInfoQueryRequest,
                new com.seltarel.urumchimetrocloudserver.listener.cloudbank.BankInfoQueryListener() {
            @Override
            public void onSuccess(BankInfoQueryDetail bankInfoQueryDetail, String s) {
                listener.onSuccess(s,bankInfoQueryDetail);
            }

            @Override
            public void onError(int i, String s) {
                listener.onFailed(i,s);
            }
        });
    }
}
