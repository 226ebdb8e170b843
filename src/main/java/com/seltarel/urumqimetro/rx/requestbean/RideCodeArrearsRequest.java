/*
 * Request body for listing unpaid ride orders. The constructor sets a literal apiName, and the
 * caller adds the user identity and count.
 */
package com.seltarel.urumqimetro.rx.requestbean;

import java.io.Serializable;

/**
 * Unpaid ride orders.
 * apiName "RideCodeArrears" (no constant names it).
 */
public class RideCodeArrearsRequest implements Serializable {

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
     * A number written as text, such as "20". It is not parsed or bounded here.
     */
    private String count;

    public RideCodeArrearsRequest() {
        // Sets the endpoint name from a literal, so a spelling mistake fails only at run time.
        setApiName("RideCodeArrears");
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

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
