/*
 * Describes a request for all-city card travel records, filtered by year and month and windowed by
 * limit and offset. Its fields match the recharge-record bean one for one; only the API name set
 * in the constructor tells the two apart.
 */
package com.seltarel.urumqimetro.rx.requestbean;

import java.io.Serializable;

/**
 * All-city card: travel records.
 * apiName "AllCityTravelRecord" (no constant names it).
 */
public class AllCityTravelRecordRequest implements Serializable {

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
     * The year, month, limit and offset values start as null and are never parsed here. A month of
     * "3" and one of "03" stay different texts.
     */
    private String limit;
    private String month;
    private String offset;
    private String year;

    /**
     * apiName is a public field, so a direct write or a later setApiName call replaces the name
     * set here. The getter simply returns whatever was stored last.
     */
    public AllCityTravelRecordRequest() {
        setApiName("AllCityTravelRecord");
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

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getOffset() {
        return offset;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
