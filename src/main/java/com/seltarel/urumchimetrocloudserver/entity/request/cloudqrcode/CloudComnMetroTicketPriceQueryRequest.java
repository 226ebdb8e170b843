/*
 * Queries the fare between two stations for a ticket type and count. The constructor fixes the API
 * name, and the four String fields are filled through setters without any parsing or range check.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.cloudqrcode;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

/**
 * 地铁车票价格查询
 */
public class CloudComnMetroTicketPriceQueryRequest extends CloudBaseRequest implements Serializable {
    private static final long serialVersionUID = 222156751212298482L;

    /**
     * Entry and exit codes are independent Strings, so nothing here stops them from being equal or
     * null.
     */
    public String stationCodeIn;   //进站车站编码
    public String stationCodeOut;  //出站车站编码
    public String ticketType;  //票类
    /**
     * A count kept as text; it is not parsed or checked for zero or negative values here.
     */
    public String ticketCount;  //票数

    public CloudComnMetroTicketPriceQueryRequest() {
        setApiName(ApiNameConstant.CLOUD_COMN_METRO_TICKET_PRICE_QUERY);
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

    public String getTicketType() {
        return ticketType;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public String getTicketCount() {
        return ticketCount;
    }

    public void setTicketCount(String ticketCount) {
        this.ticketCount = ticketCount;
    }

    @Override
    public String toString() {
        // Prints the four query fields but, unlike the order creation request, leaves out the
        // inherited userId.
        return "CloudComnMetroTicketPriceQueryRequest{" +
                "stationCodeIn='" + stationCodeIn + '\'' +
                ", stationCodeOut='" + stationCodeOut + '\'' +
                ", ticketType='" + ticketType + '\'' +
                ", ticketCount='" + ticketCount + '\'' +
                '}';
    }
}
