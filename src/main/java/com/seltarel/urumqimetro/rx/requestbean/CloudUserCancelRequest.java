/*
 * Holds the user id and token for an account cancellation, with the API name set in the
 * constructor from a literal; there are no further fields.
 */
package com.seltarel.urumqimetro.rx.requestbean;

import java.io.Serializable;

/**
 * Cancels the user account.
 * apiName "CloudUserCancel" (no constant names it).
 */
public class CloudUserCancelRequest implements Serializable {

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
     * The bean carries only identity, with no field for a password or code.
     */
    public CloudUserCancelRequest() {
        setApiName("CloudUserCancel");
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
}
