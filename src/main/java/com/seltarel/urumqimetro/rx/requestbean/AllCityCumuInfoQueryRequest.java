/*
 * Carries the fields of a request for a month's accumulated spending on the all-city card. The
 * constructor sets apiName to "AllCityCumuInfoQuery". The month is given in cumuMonth, which, like
 * userId and userToken, stays null until set.
 */
package com.seltarel.urumqimetro.rx.requestbean;

import java.io.Serializable;

/**
 * All-city card: accumulated spending of a month.
 * apiName "AllCityCumuInfoQuery" (no constant names it).
 */
public class AllCityCumuInfoQueryRequest implements Serializable {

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
     * The month as text; its format is not checked here.
     */
    private String cumuMonth;

    /**
     * Overwrites the "" set at declaration.
     */
    public AllCityCumuInfoQueryRequest() {
        setApiName("AllCityCumuInfoQuery");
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

    public String getCumuMonth() {
        return cumuMonth;
    }

    public void setCumuMonth(String cumuMonth) {
        this.cumuMonth = cumuMonth;
    }
}
