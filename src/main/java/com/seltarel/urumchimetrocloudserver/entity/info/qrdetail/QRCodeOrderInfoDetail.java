/*
 * Holds the full state of one existing QR order: its number and time, the payment code, the entry
 * and exit stations by code and name, and the ticket and exit counts. It also holds the payment
 * and ticket-issue status codes, the unit price and total in fen, and the order and pay types.
 * Every field is a String with a plain accessor, so status codes and amounts arrive as text and
 * the caller parses or compares them. toString prints all fifteen fields.
 */
package com.seltarel.urumchimetrocloudserver.entity.info.qrdetail;

import java.io.Serializable;

public class QRCodeOrderInfoDetail implements Serializable{
    /**
     * Fixed so that serialized copies stay readable across recompiles. Compatible field additions
     * arrive as null when older streams are read.
     */
    private static final long serialVersionUID = 7049837070426652601L;

    private String qrOrderNo;  //char(24), --QR订单号
    private String systemTime; //datetime, --系统当前时间
    private String qrStr;  //char(24), --付费码
    private String stationInCode; //char(6), --进入车站代码
    private String stationInName; //char(60), --进入车站名称
    private String stationOutCode; //char(6), --出站出站代码
    private String stationOutName; //char(60), --出站车站名称
    /**
     * Counted separately from ticketCount. No rule here ties the two, so any pair of values is
     * stored as given.
     */
    private String ticketOutCount; //numeric, --出站票数
    private String ticketCount; //numeric, --票数
    /**
     * The four codes "0" to "3" are held as text; compare them with equals, e.g.
     * "3".equals(getOrderStatus()) for a refunded order.
     */
    private String orderStatus; // char(1), --订单状态 0-未付款 1-已付款 2-退表中 3-已退款
    /**
     * Independent of orderStatus in this class, so any pairing can be stored, such as paid "1"
     * with not-issued "0".
     */
    private String ticketOutStatus; //char(1), --出票状态 0-未出票 1-已出票 2-已取票 3-已出站
    /**
     * Neither amount is computed here. For 2 tickets at "300" fen a total of "600" would be
     * consistent, but totle holds whatever its setter was given.
     */
    private String ticketPrice; //char, --单票的价格的分
    private String totle; //char, --总计金额的分

    @Override
    public String toString() {
        // Fields print in declaration order, and a null field shows as null inside the quotes.
        return "QRCodeOrderInfoDetail{" +
                "qrOrderNo='" + qrOrderNo + '\'' +
                ", systemTime='" + systemTime + '\'' +
                ", qrStr='" + qrStr + '\'' +
                ", stationInCode='" + stationInCode + '\'' +
                ", stationInName='" + stationInName + '\'' +
                ", stationOutCode='" + stationOutCode + '\'' +
                ", stationOutName='" + stationOutName + '\'' +
                ", ticketOutCount='" + ticketOutCount + '\'' +
                ", ticketCount='" + ticketCount + '\'' +
                ", orderStatus='" + orderStatus + '\'' +
                ", ticketOutStatus='" + ticketOutStatus + '\'' +
                ", ticketPrice='" + ticketPrice + '\'' +
                ", totle='" + totle + '\'' +
                ", orderType='" + orderType + '\'' +
                ", payType='" + payType + '\'' +
                '}';
    }

    /**
     * Declared after toString but, as with any instance field, present in every instance and
     * printed last by toString.
     */
    private String orderType; //char(1), --订单类型 1-自动购票(个人钱包自动充值) 2-扫码买票(微信付款)
    private String payType; //char(1), --支付方式 0-钱包(余额直接扣款) 1-微信

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getQrOrderNo() {
        return qrOrderNo;
    }

    public void setQrOrderNo(String qrOrderNo) {
        this.qrOrderNo = qrOrderNo;
    }

    public String getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(String systemTime) {
        this.systemTime = systemTime;
    }

    public String getQrStr() {
        return qrStr;
    }

    public void setQrStr(String qrStr) {
        this.qrStr = qrStr;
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

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getTicketOutStatus() {
        return ticketOutStatus;
    }

    public void setTicketOutStatus(String ticketOutStatus) {
        this.ticketOutStatus = ticketOutStatus;
    }

    public String getTicketPrice() {
        return ticketPrice;
    }

    public void setTicketPrice(String ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    public String getTotle() {
        return totle;
    }

    public void setTotle(String totle) {
        this.totle = totle;
    }
}
