/*
 * Builds a bank card bind application from the logged-in user's id and token plus the card and
 * identity fields of a BankBindApplyInfo, and submits it through the CloudService built by
 * BaseModel. The cloud library's callback arrives detail-first; it is forwarded to the app's
 * BankBindApplyListener in message-first order, and errors pass to onFailed with their code and
 * text unchanged.
 */
package com.seltarel.urumqimetro.mvp.modle;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.entity.info.bankdetail.BankBindApplyDetail;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudbank.CloudBankBindApplyRequest;
import com.seltarel.urumqimetro.constant.BankBindApplyInfo;
import com.seltarel.urumqimetro.mvp.listener.BankBindApplyListener;

public class BankBindApplyModel extends BaseModel{

    public void apply(Context context, BankBindApplyInfo info
            , final BankBindApplyListener listener){
        CloudBankBindApplyRequest bindApplyRequest=new CloudBankBindApplyRequest();
        // Id and token are read from application-wide login state, so getLoginUserInfo must return
        // a logged-in user before apply is called.
        bindApplyRequest.setUserId(getLoginUserInfo().getUserId());
        bindApplyRequest.setUserToken(getLoginUserInfo().getUserToken());
        bindApplyRequest.setBankCardNo(info.getBankCardNo());
        bindApplyRequest.setUserName(info.getUserName());
        bindApplyRequest.setCertTypeNo(info.getCertTypeNo());
        bindApplyRequest.setUserCertNo(info.getUserCertNo());
        bindApplyRequest.setMobilePhone(info.getMobilePhone());
        bindApplyRequest.setBankCardPassword(info.getBankCardPassword());
        bindApplyRequest.setBankNo(info.getBankNo());
        bindApplyRequest.setBankCardType(info.getBankCardType());


        // The cloud library's listener is fully qualified because the app's BankBindApplyListener
        // import takes the same simple name.
        getCloudService(context).bankCardBindApply(bindApplyRequest
                , new com.seltarel.urumchimetrocloudserver.listener.cloudbank.BankBindApplyListener() {
                    @Override
                    public void onSuccess(BankBindApplyDetail bankBindApplyDetail, String s) {
                        listener.onSuccess(s,bankBindApplyDetail);
                    }

                    @Override
                    public void onError(int i, String s) {
                        listener.onFailed(i,s);
                    }
                });
    }

}
