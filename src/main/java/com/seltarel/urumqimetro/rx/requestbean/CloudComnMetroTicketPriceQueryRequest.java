/*
 * Gathers an entry station code, an exit station code and a ticket count for a fare lookup, along
 * with the user id and token. The constructor takes the API name from ApiNameConstant. Values pass
 * through the setters unchanged, so the bean carries exactly what the caller put in.
 */
package com.seltarel.urumqimetro.rx.requestbean;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;

import java.io.Serializable;

/**
 * Fare between two stations for a number of tickets.
 */
public class CloudComnMetroTicketPriceQueryRequest implements Serializable {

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
     * The two station codes are independent fields, and nothing stops them from being equal or
     * null. ticketCount is text, so "2" is stored as is and never parsed or bounded here.
     */
    private String stationCodeIn;
    private String stationCodeOut;
    private String ticketCount;

    public CloudComnMetroTicketPriceQueryRequest() {
        setApiName(ApiNameConstant.CLOUD_COMN_METRO_TICKET_PRICE_QUERY);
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

    public String getStationCodeIn() {
        return stationCodeIn;
    }

    public void setStationCodeIn(String stationCodeIn) {
        this.stationCodeIn = stationCodeIn;
    }

    public String getStationCodeOut() {
        return stationCodeOut;
    }

    public void setStationCodeOut(String stationCodeOut) {
        this.stationCodeOut = stationCodeOut;
    }

    public String getTicketCount() {
        return ticketCount;
    }

    public void setTicketCount(String ticketCount) {
        this.ticketCount = ticketCount;
    }
}
