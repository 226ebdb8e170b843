/*
 * Confirms a bank card binding: copies card, identity, SMS key and verification code fields from a
 * BankBindConfirmInfo into a CloudBankBindConfirmRequest, adds the logged-in user's id and token,
 * and sends it through the shared CloudService. The result is forwarded to the app's raw
 * BankBindConfirmListener, with both success strings passed through and errors mapped to onFailed.
 */
package com.seltarel.urumqimetro.mvp.modle;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.entity.request.cloudbank.CloudBankBindConfirmRequest;
import com.seltarel.urumchimetrocloudserver.listener.DefaultListener;
import com.seltarel.urumqimetro.constant.BankBindConfirmInfo;
import com.seltarel.urumqimetro.mvp.listener.BankBindConfirmListener;

public class BankBindConfirmModel extends BaseModel{
    public void confirm(Context context, BankBindConfirmInfo info,
                        final BankBindConfirmListener listener){
        CloudBankBindConfirmRequest request=new CloudBankBindConfirmRequest();
        request.setBankCardNo(info.getBankCardNo());
        request.setBankCardPassword(info.getBankCardPassword());
        request.setBankCardType(info.getBankCardType());
        request.setBankDefault(info.getBankDefault());
        request.setCertTypeNo(info.getCertTypeNo());
        request.setCvv2(info.getCvv2());
        request.setExpiryDate(info.getExpiryDate());
        request.setMobilePhone(info.getMobilePhone());
        request.setSmskey(info.getSmskey());
        request.setUserCertNo(info.getUserCertNo());
        request.setUserName(info.getUserName());
        request.setVerficationCode(info.getVerficationCode());
        // Id and token come from login state at call time, so the user must already be logged in.
        request.setUserId(getLoginUserInfo().getUserId());
        request.setUserToken(getLoginUserInfo().getUserToken());
        // This DefaultListener is the cloud library's imported type, not the app's; its second
        // success string becomes the payload passed on.
        getCloudService(context).bankCardBindConfirm(request, new DefaultListener() {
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
