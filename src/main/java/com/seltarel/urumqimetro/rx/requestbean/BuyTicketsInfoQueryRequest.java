/*
 * Identifies one purchase record by order number and order type, alongside the user id and token,
 * for a detail lookup. The constructor stamps the API name, and the setters copy values in without
 * validation.
 */
package com.seltarel.urumqimetro.rx.requestbean;

import java.io.Serializable;

/**
 * Detail of one purchase record.
 * apiName "BuyTicketsInfoQuery" (no constant names it).
 */
public class BuyTicketsInfoQueryRequest implements Serializable {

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
     * Both keys are optional at this level: left unset, they stay null, and the class does not
     * require either one before the bean is used.
     */
    private String orderNo;
    private String orderType;

    public BuyTicketsInfoQueryRequest() {
        setApiName("BuyTicketsInfoQuery");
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

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
