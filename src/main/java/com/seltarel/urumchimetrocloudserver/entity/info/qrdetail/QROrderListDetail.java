/*
 * Carries a shorter view of one QR order: its number, status codes, time, station names, ticket
 * count, total, and order and pay types. It has no station codes, payment code, unit price or exit
 * count. All ten fields are Strings with plain accessors and a toString that prints each one.
 */
package com.seltarel.urumchimetrocloudserver.entity.info.qrdetail;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the serialization id is computed from the class's shape.
 * Adding, removing or retyping members changes that id and stops earlier streams from being read.
 */
public class QROrderListDetail implements Serializable {

    private String qrOrderNo;  //char(24), --QR订单号
    /**
     * These use the same code tables as QRCodeOrderInfoDetail and QrCheckDetail and are held as
     * text, so compare them with equals.
     */
    private String orderStatus;  //char(1), --订单状态 0-未付款 1-已付款 2-退表中 3-已退款
    private String ticketOutStatus;  //char(1), --出票状态 0-未出票 1-已出票 2-已取票 3-已出站
    /**
     * A datetime held as text. Its pattern is not fixed here, so parse it with the format the
     * producer used.
     */
    private String systemTime;  //datetime, --系统当前时间
    private String stationInName;  //char(60), --进入车站名称
    private String stationOutName;  //char(60), --出站车站名称
    private String ticketCount;  //numeric, --票数
    /**
     * Text in fen, e.g. "1500" for fifteen yuan. Parse with Integer.parseInt or new BigDecimal
     * before summing, since + on Strings concatenates.
     */
    private String totle;   //char, --总计金额的分
    private String orderType;    //char(1), --订单类型 1-自动购票(个人钱包自动充值) 2-扫码买票(微信付款)
    private String payType;   //char(1), --支付方式 0-钱包(余额直接扣款) 1-微信

    public String getQrOrderNo() {
        return qrOrderNo;
    }

    public void setQrOrderNo(String qrOrderNo) {
        this.qrOrderNo = qrOrderNo;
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

    public String getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(String systemTime) {
        this.systemTime = systemTime;
    }

    public String getStationInName() {
        return stationInName;
    }

    public void setStationInName(String stationInName) {
        this.stationInName = stationInName;
    }

    public String getStationOutName() {
        return stationOutName;
    }

    public void setStationOutName(String stationOutName) {
        this.stationOutName = stationOutName;
    }

    public String getTicketCount() {
        return ticketCount;
    }

    public void setTicketCount(String ticketCount) {
        this.ticketCount = ticketCount;
    }

    public String getTotle() {
        return totle;
    }

    public void setTotle(String totle) {
        this.totle = totle;
    }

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

    @Override
    public String toString() {
        // Fields print in declaration order, and null ones show as null inside the quotes.
        return "QROrderListDetail{" +
                "qrOrderNo='" + qrOrderNo + '\'' +
                ", orderStatus='" + orderStatus + '\'' +
                ", ticketOutStatus='" + ticketOutStatus + '\'' +
                ", systemTime='" + systemTime + '\'' +
                ", stationInName='" + stationInName + '\'' +
                ", stationOutName='" + stationOutName + '\'' +
                ", ticketCount='" + ticketCount + '\'' +
                ", totle='" + totle + '\'' +
                ", orderType='" + orderType + '\'' +
                ", payType='" + payType + '\'' +
                '}';
    }

}
