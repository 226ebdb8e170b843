/*
 * Carries the fields of a request that opens an all-city card for a mobile number. The constructor
 * sets apiName to "AllCityCardApply"; userId, userToken and mobile stay null until set. The first
 * three fields are public, so assigning them directly and using the setters have the same effect.
 */
package com.seltarel.urumqimetro.rx.requestbean;

import java.io.Serializable;

/**
 * All-city card: open a card for the user's mobile.
 * apiName "AllCityCardApply" (no constant names it).
 */
public class AllCityCardApplyRequest implements Serializable {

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
     * Kept as text, so any formatting of the number is whatever the caller writes.
     */
    private String mobile;

    /**
     * Overwrites the "" set at declaration.
     */
    public AllCityCardApplyRequest() {
        setApiName("AllCityCardApply");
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
}
