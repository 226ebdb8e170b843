/*
 * Carries the parameters for one all-city card recharge-state request as a plain Serializable
 * bean. The constructor stamps the API name, and a caller fills userId, userToken, cardNo and
 * cityCode through setters before handing the object on. Getters and setters only read and write
 * the fields, with no checks.
 */
package com.seltarel.urumqimetro.rx.requestbean;

import java.io.Serializable;

/**
 * All-city card: recharge state.
 * apiName "AllCityRechargeQuery" (no constant names it).
 */
public class AllCityRechargeQueryRequest implements Serializable {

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
     * Card number and city code start as null and stay null unless set. They are kept as text, so
     * any leading zeros are preserved exactly.
     */
    private String cardNo;
    private String cityCode;

    public AllCityRechargeQueryRequest() {
        setApiName("AllCityRechargeQuery");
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

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
