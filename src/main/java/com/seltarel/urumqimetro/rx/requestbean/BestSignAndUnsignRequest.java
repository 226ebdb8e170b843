/*
 * Bundles the user identity with a single type field for a Bestpay withholding-agreement call.
 * Whether the call signs or unsigns depends only on the type text the caller sets. The constructor
 * fixes the API name.
 */
package com.seltarel.urumqimetro.rx.requestbean;

import java.io.Serializable;

/**
 * Bestpay withholding agreement: sign or unsign (type).
 * apiName "BestSignAndUnsign" (no constant names it).
 */
public class BestSignAndUnsignRequest implements Serializable {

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
     * type starts as null, and no default or allowed values are enforced at this level.
     */
    private String type;

    public BestSignAndUnsignRequest() {
        setApiName("BestSignAndUnsign");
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
