/*
 * Request for the payment call named "UnconsciousPay", with a user ID, trade order number and
 * token. The constructor sets the API name from a string literal, not from ApiNameConstant. Unlike
 * its sibling request classes, it does not implement Serializable.
 */
package com.seltarel.urumqimetro.rx.requestbean;

/**
 * 无感支付
 */
public class UnconsciousPayRequest {
    /**
     * 用户标识
     */
    private String userId;

    /**
     * 订单号
     */
    private String tradeOrderNo;

    /**
     * 调用的API名称
     */
    public String apiName = "";

    /**
     * Has no default, so it is null until setUserToken is called, unlike the "" default in the QR
     * order requests.
     */
    private String userToken;


    public UnconsciousPayRequest() {

        setApiName("UnconsciousPay");
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTradeOrderNo() {
        return tradeOrderNo;
    }

    public void setTradeOrderNo(String tradeOrderNo) {
        this.tradeOrderNo = tradeOrderNo;
    }

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
