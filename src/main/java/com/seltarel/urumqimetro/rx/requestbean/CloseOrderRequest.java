/*
 * Names one ride order by its trade order number so it can be closed, together with the user id
 * and token. Apart from the constructor setting the API name, the class only stores and returns
 * values.
 */
package com.seltarel.urumqimetro.rx.requestbean;

import java.io.Serializable;

/**
 * Closes an unpaid ride order.
 * apiName "CloseOrder" (no constant names it).
 */
public class CloseOrderRequest implements Serializable {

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
     * Left unset, tradeOrderNo is null; the bean does not check its format or presence.
     */
    private String tradeOrderNo;

    public CloseOrderRequest() {
        setApiName("CloseOrder");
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

    public String getTradeOrderNo() {
        return tradeOrderNo;
    }

    public void setTradeOrderNo(String tradeOrderNo) {
        this.tradeOrderNo = tradeOrderNo;
    }
}
