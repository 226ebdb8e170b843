/*
 * Carries a mobile number change: a mobile number, the user's password and an SMS code, together
 * with the user id and token. The constructor takes the API name from ApiNameConstant; setters
 * store values as given and getters return them.
 */
package com.seltarel.urumqimetro.rx.requestbean;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;

import java.io.Serializable;

/**
 * Changes the user's mobile number.
 */
public class CloudUserMobileModifyRequest implements Serializable {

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
     * userMobile, userPassword and verficationCode are independent and start as null. The bean
     * holds them as given and does no matching between the code and the number.
     */
    private String userMobile;
    private String userPassword;
    private String verficationCode;

    public CloudUserMobileModifyRequest() {
        setApiName(ApiNameConstant.CLOUD_USER_MOBILE_MODIFY);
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

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public String getVerficationCode() {
        return verficationCode;
    }

    public void setVerficationCode(String verficationCode) {
        this.verficationCode = verficationCode;
    }
}
