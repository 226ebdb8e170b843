/*
 * Carries what a Pwdfree agreement call needs for one channel: the channel type, a bank card
 * number and a sign business number, plus the user id and token. The constructor sets the API name
 * from ApiNameConstant; the rest is plain storage.
 */
package com.seltarel.urumqimetro.rx.requestbean;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;

import java.io.Serializable;

/**
 * Password-free payment agreement of a channel.
 */
public class CloudPwdfreeBusinessRequest implements Serializable {

    /**
     * 调用的API名称
     */
    public String apiName = "";

    /**
     * 用户标识
     */
    public String userId;

    /**
     * 用户令牌
     */
    public String userToken;

    /**
     * The three fields are independent and start as null. Nothing here requires bankCardNo for any
     * channelType, so which fields must be set is decided outside this class.
     */
    private String bankCardNo;
    private String channelType;
    private String signBusinessNo;

    public CloudPwdfreeBusinessRequest() {
        setApiName(ApiNameConstant.CLOUDPWDFREEBUSINESS);
    }

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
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
}
