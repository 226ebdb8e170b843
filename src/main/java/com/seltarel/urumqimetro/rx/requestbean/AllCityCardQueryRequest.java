/*
 * Carries the fields of a request for all-city card information. The constructor sets apiName to
 * "AllCityCardQuery". It identifies the user by mobile and platform besides userId and userToken;
 * all four stay null until set.
 */
package com.seltarel.urumqimetro.rx.requestbean;

import java.io.Serializable;

/**
 * All-city card: card information.
 * apiName "AllCityCardQuery" (no constant names it).
 */
public class AllCityCardQueryRequest implements Serializable {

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
     * Plain strings with no check here; a field that is never set stays null.
     */
    private String mobile;
    private String platform;

    /**
     * Overwrites the "" set at declaration, so the name is present before any setter runs.
     */
    public AllCityCardQueryRequest() {
        setApiName("AllCityCardQuery");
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

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
