/*
 * Request body for ride records in a date range. The constructor sets a literal apiName. The
 * caller fills the user identity, the two dates, the card number and type, and the paging values
 * num and offset. All of them are strings with no checks.
 */
package com.seltarel.urumqimetro.rx.requestbean;

import java.io.Serializable;

/**
 * Ride records between two dates.
 * apiName "RideCodeTravelRecord" (no constant names it).
 */
public class RideCodeTravelRecordRequest implements Serializable {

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
     * Kept as text with no format check. A start date later than the end date also goes out
     * unchanged, so the caller orders the two.
     */
    private String endDate;
    /**
     * num and offset are the paging pair, both strings. A caller moving through pages raises
     * offset itself.
     */
    private String num;
    private String offset;
    /**
     * Card whose records are wanted, alongside qrType.
     */
    private String qrCardNo;
    private String qrType;
    private String startDate;

    public RideCodeTravelRecordRequest() {
        // The literal endpoint name is the only thing the constructor sets.
        setApiName("RideCodeTravelRecord");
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

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getOffset() {
        return offset;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public String getQrCardNo() {
        return qrCardNo;
    }

    public void setQrCardNo(String qrCardNo) {
        this.qrCardNo = qrCardNo;
    }

    public String getQrType() {
        return qrType;
    }

    public void setQrType(String qrType) {
        this.qrType = qrType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
