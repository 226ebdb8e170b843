/*
 * Holds the parameters of the silent-signing bank card authentication call as a Serializable bean.
 * Construction sets apiName to CCBWalletApiName.OPTIONS_PAYMENT. Callers fill in the user, token,
 * channel, signing serial number and card number through the setters; each of these stays null
 * until its setter runs.
 */
package com.seltarel.urumqimetro.activity.ccb.walletnet;

import java.io.Serializable;

/**
 * 银行卡寄存器鉴权(静默签约)请求
 */
public class OptionsPaymentRequest implements Serializable {

    /**
     * 用户唯一标识
     */
    private String  userId;

    /**
     *  方法名
     */
    private String  apiName;

    /**
     *用户鉴权令牌
     */
    private String  userToken;

    /**
     * 签约渠道号
     */
    private String  channelType;

    /**
     * 签约流水号
     */
    private String  signBusinessNo;

    /**
     * 银行卡号
     */
    private String  bankCardNo;

    /**
     * A new request already names its API, so callers need not set apiName.
     */
    public OptionsPaymentRequest(){
        super();
        this.setApiName(CCBWalletApiName.OPTIONS_PAYMENT);
    }


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getApiName() {
        return apiName;
    }

    /**
     * Public, so a later call replaces the name the constructor set and the request then names a
     * different API method.
     */
    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getSignBusinessNo() {
        return signBusinessNo;
    }

    public void setSignBusinessNo(String signBusinessNo) {
        this.signBusinessNo = signBusinessNo;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }
}
