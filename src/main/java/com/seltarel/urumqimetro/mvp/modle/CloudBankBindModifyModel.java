/*
 * Sends a bank binding modification for one card, with a caller-supplied operation type, through
 * the shared CloudService on behalf of the logged-in user. The cloud library's two-string result
 * is forwarded to a raw BankBindModifyListener, and errors go to onFailed.
 */
package com.seltarel.urumqimetro.mvp.modle;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.entity.request.cloudbank.CloudBankBindModifyRequest;
import com.seltarel.urumchimetrocloudserver.listener.DefaultListener;
import com.seltarel.urumqimetro.mvp.listener.BankBindModifyListener;

public class CloudBankBindModifyModel extends BaseModel {

    public void bankBindModify(Context context, String bankNo, String optType,
                               final BankBindModifyListener listener) {
        CloudBankBindModifyRequest cloudBankBindModifyRequest=new CloudBankBindModifyRequest();
        cloudBankBindModifyRequest.setBankCardNo(bankNo);
        // The operation type string is copied as given, with no checking in this method.
        cloudBankBindModifyRequest.setOperationType(optType);
        cloudBankBindModifyRequest.setUserId(getLoginUserInfo().getUserId());
        cloudBankBindModifyRequest.setUserToken(getLoginUserInfo().getUserToken());
        // Uses the cloud library's DefaultListener; its second success string, o, becomes the app
        // listener's payload.
        getCloudService(context).modifyBankBindInfo(cloudBankBindModifyRequest, new DefaultListener() {
            @Override
            public void onSuccess(String s, String o) {
                listener.onSuccess(s,o);
            }

            @Override
            public void onError(int i, String s) {
                listener.onFailed(i,s);
            }
        });

    }
}
