/*
 * Describes the ticket data behind one check code: the route by code and name, the ticket and exit
 * counts, the unit price, the total fee and the order status. All are Strings with plain
 * accessors. It holds no order number or payment method, and toString prints its ten fields.
 */
package com.seltarel.urumchimetrocloudserver.entity.info.qrdetail;

import java.io.Serializable;

public class QrCheckDetail implements Serializable {
    /**
     * Fixed so that serialized copies stay readable across recompiles. Compatible field additions
     * arrive as null from older streams.
     */
    private static final long serialVersionUID = -1588907348945014641L;

    private String qrValue;  // char(24), --检票码
    /**
     * The amount is named totalFee here rather than totle as in the order classes. Copying between
     * those classes by matching property names therefore skips it unless it is mapped by hand.
     */
    private String totalFee;  // char, --总计金额的分
    private String stationInCode;  //char(6), --进入车站代码
    private String stationInName;  //char(60), --进入车站名称
    private String stationOutCode; //char(6), --出站出站代码
    private String stationOutName; //char(60), --出站车站名称
    /**
     * Both counts are text. Any difference between them, e.g. "3" and "1" giving 2, must be
     * computed by the caller after parsing; this class neither computes nor checks it.
     */
    private String ticketOutCount; //numeric, --出站票数
    private String ticketCount;  //  numeric, --票票数
    /**
     * Set independently of totalFee; nothing here enforces totalFee = ticketPrice × ticketCount.
     */
    private String ticketPrice;  //char, --单票的价格的分
    /**
     * Uses the same four codes as the order classes, held as text.
     */
    private String orderStatus;  //char(1), --订单状态 0-未付款 1-已付款 2-退表中 3-已退款

    public String getQrValue() {
        return qrValue;
    }

    public void setQrValue(String qrValue) {
        this.qrValue = qrValue;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public String getStationInCode() {
        return stationInCode;
    }

    public void setStationInCode(String stationInCode) {
        this.stationInCode = stationInCode;
    }

    public String getStationInName() {
        return stationInName;
    }

    public void setStationInName(String stationInName) {
        this.stationInName = stationInName;
    }

    public String getStationOutCode() {
        return stationOutCode;
    }

    public void setStationOutCode(String stationOutCode) {
        this.stationOutCode = stationOutCode;
    }

    public String getStationOutName() {
        return stationOutName;
    }

    public void setStationOutName(String stationOutName) {
        this.stationOutName = stationOutName;
    }

    public String getTicketOutCount() {
        return ticketOutCount;
    }

    public void setTicketOutCount(String ticketOutCount) {
        this.ticketOutCount = ticketOutCount;
    }

    public String getTicketCount() {
        return ticketCount;
    }

    public void setTicketCount(String ticketCount) {
        this.ticketCount = ticketCount;
    }

    public String getTicketPrice() {
        return ticketPrice;
    }

    public void setTicketPrice(String ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    @Override
    public String toString() {
        // A null field prints as null inside the quotes.
        return "QrCheckDetail{" +
                "qrValue='" + qrValue + '\'' +
                ", totalFee='" + totalFee + '\'' +
                ", stationInCode='" + stationInCode + '\'' +
                ", stationInName='" + stationInName + '\'' +
                ", stationOutCode='" + stationOutCode + '\'' +
                ", stationOutName='" + stationOutName + '\'' +
                ", ticketOutCount='" + ticketOutCount + '\'' +
                ", ticketCount='" + ticketCount + '\'' +
                ", ticketPrice='" + ticketPrice + '\'' +
                ", orderStatus='" + orderStatus + '\'' +
                '}';
    }
}
