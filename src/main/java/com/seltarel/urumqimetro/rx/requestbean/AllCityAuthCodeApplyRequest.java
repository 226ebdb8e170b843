/*
 * Carries the fields of a request that applies for an all-city ride authorisation code. The
 * constructor sets apiName to "AllCityAuthCodeApply", while userId, userToken and
 * payAccountUserPublicKey stay null until set. apiName, userId and userToken are public fields
 * with accessors as well, so they can be set either way.
 */
package com.seltarel.urumqimetro.rx.requestbean;

import java.io.Serializable;

/**
 * All-city card: apply for a ride authorisation code with the user's public key.
 * apiName "AllCityAuthCodeApply" (no constant names it).
 */
public class AllCityAuthCodeApplyRequest implements Serializable {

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
     * Private, so reachable only through its accessors, unlike the three public fields above.
     */
    private String payAccountUserPublicKey;

    /**
     * apiName starts as "" at its declaration and is overwritten here, so a new instance carries
     * the API name unless setApiName changes it.
     */
    public AllCityAuthCodeApplyRequest() {
        setApiName("AllCityAuthCodeApply");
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

    public String getPayAccountUserPublicKey() {
        return payAccountUserPublicKey;
    }

    public void setPayAccountUserPublicKey(String payAccountUserPublicKey) {
        this.payAccountUserPublicKey = payAccountUserPublicKey;
    }
}
