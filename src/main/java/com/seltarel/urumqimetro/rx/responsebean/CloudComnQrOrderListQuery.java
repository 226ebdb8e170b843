/*
 * Represents one row of a QR-code order list: order number, exit and entry station names, system
 * time, ticket and issued counts, issuing and order status, total, order type and payment type.
 * Unlike CloudComnQrOrderInfoQueryResponse, it has no station codes, price, refund time or QR
 * string. All values are Strings, and the class is Serializable with a fixed serialVersionUID.
 */
package com.seltarel.urumqimetro.rx.responsebean;

import java.io.Serializable;

public class CloudComnQrOrderListQuery implements Serializable {
    /**
     * Keeps serialized rows compatible; changing it makes rows saved under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 6687881673951981112L;
    /**
     * 订单号
     */
    private String qrOrderNo;
    /**
     * 出站名称
     */
    private String stationOutName;
    /**
     * 进站名称
     */
    private String stationInName;
    /**
     * 系统时间
     */
    private String systemTime;
    /**
     * 订单数量(购票)
     */
    private String ticketCount;
    /**
     *  联程订单票出票数量
     */
    private String ticketOutCount;

    /**
     * 出票状态： 人脸(微信、支付宝)：00:成功， 02:超时未出票成功，退款中 03:未出票成功，退款中 04:已退款 银联二维码二期：00:成功， 02:超时未出票成功，退款中 03:未出票成功，退款中 04:已退款
     */
    private String ticketOutStatus;
    private String orderStatus;
    private String totle;
    private String orderType;
    private String payType;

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

    /**
     * The count is kept as text, so parse it before arithmetic. Integer.parseInt of null or an
     * empty string throws NumberFormatException.
     */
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

    /**
     * Returned as received. When the reply omits the value the getter gives null, so check for
     * null before parsing.
     */
    public String getTicketOutCount() {
        return ticketOutCount;
    }

    public void setTicketOutCount(String ticketOutCount) {
        this.ticketOutCount = ticketOutCount;
    }
}
