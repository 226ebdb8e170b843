/*
 * Carries the fields of an all-city card recharge order request. The constructor sets apiName to
 * "AllCityCardRecharge". The order fields amount, orderLife, payChannel and subject are all
 * Strings and stay null until set. The class does not check or convert them.
 */
package com.seltarel.urumqimetro.rx.requestbean;

import java.io.Serializable;

/**
 * All-city card: recharge order paid through WeChat.
 * apiName "AllCityCardRecharge" (no constant names it).
 */
public class AllCityCardRechargeRequest implements Serializable {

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
     * Text, not a number, so the unit and decimal format are whatever the caller puts in.
     */
    private String amount;
    /**
     * Also text; nothing in this class fixes its unit.
     */
    private String orderLife;
    private String payChannel;
    private String subject;

    /**
     * Overwrites the "" set at declaration.
     */
    public AllCityCardRechargeRequest() {
        setApiName("AllCityCardRecharge");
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

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getOrderLife() {
        return orderLife;
    }

    public void setOrderLife(String orderLife) {
        this.orderLife = orderLife;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
