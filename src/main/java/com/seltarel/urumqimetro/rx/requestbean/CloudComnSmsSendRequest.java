/*
 * Carries a mobile number and an SMS type, with the user id and token, for sending a verification
 * code. The constructor sets the API name from ApiNameConstant, and getters return the fields
 * exactly as set.
 */
package com.seltarel.urumqimetro.rx.requestbean;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;

import java.io.Serializable;

/**
 * Sends an SMS verification code; smsType tells the purpose.
 */
public class CloudComnSmsSendRequest implements Serializable {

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
     * Both fields start as null. The mobile number is text, so a leading plus sign or zero is kept
     * exactly as entered.
     */
    private String mobile;
    private String smsType;

    public CloudComnSmsSendRequest() {
        setApiName(ApiNameConstant.CLOUD_COMN_SMS_SEND);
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSmsType() {
        return smsType;
    }

    public void setSmsType(String smsType) {
        this.smsType = smsType;
    }
}
