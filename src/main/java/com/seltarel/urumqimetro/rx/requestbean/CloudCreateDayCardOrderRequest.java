/*
 * Assembles a day/time card order: which card (cardCode), how it is paid (payType, payAccount,
 * payPwd), the amount, and product info in proinfo and proinfoEscape, plus the user id and token.
 * The constructor stamps the API name from ApiNameConstant; every other field is filled by setters
 * and returned unchanged by getters. No field is checked here or derived from another.
 */
package com.seltarel.urumqimetro.rx.requestbean;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;

import java.io.Serializable;

/**
 * Creates a day/time card order.
 */
public class CloudCreateDayCardOrderRequest implements Serializable {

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
     * tradeAmount is a String, so an amount such as "5.00" keeps its exact text and is never
     * rounded here. proinfo and proinfoEscape are independent fields: setting one does not update
     * the other.
     */
    private String cardCode;
    private String payAccount;
    private String payPwd;
    private String payType;
    private String proinfo;
    private String tradeAmount;
    private String proinfoEscape;

    /**
     * The constructor leaves every payment field null, so the caller must set each one it needs
     * before the bean is used.
     */
    public CloudCreateDayCardOrderRequest() {
        setApiName(ApiNameConstant.CLOUD_CREATE_DAY_CARD_ORDER);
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

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public String getPayAccount() {
        return payAccount;
    }

    public void setPayAccount(String payAccount) {
        this.payAccount = payAccount;
    }

    public String getPayPwd() {
        return payPwd;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getProinfo() {
        return proinfo;
    }

    public void setProinfo(String proinfo) {
        this.proinfo = proinfo;
    }

    public String getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(String tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public String getProinfoEscape() {
        return proinfoEscape;
    }

    public void setProinfoEscape(String proinfoEscape) {
        this.proinfoEscape = proinfoEscape;
    }
}
