/*
 * Gives the details of one QR-code order on top of CommonResponse. It holds the order number,
 * entry and exit station codes and names, system and refund times, ticket and issued counts,
 * issuing and order status, price, total, order type, payment type and the QR string. All fields
 * are Strings with plain accessors, so status codes such as the issuing status below must be
 * compared as text.
 */
package com.seltarel.urumqimetro.rx.responsebean;

public class CloudComnQrOrderInfoQueryResponse extends CommonResponse {
    /**
     * Used by Java serialization only when CommonResponse makes this class Serializable. Changing
     * it makes data saved under the old value unreadable.
     */
    private static final long serialVersionUID = -545050413810101954L;
    /**
     * 二维码订单号
     */
    private String qrOrderNo;
    /**
     * 出站编码
     */
    private String stationOutCode;
    /**
     * 进站编码
     */
    private String stationInCode;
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
     * 退款时间
     */
    private String refundTime;
    /**
     * Ordered and issued counts arrive as separate Strings and are not reconciled here. Parse both
     * before comparing, since as text "10" sorts before "9".
     */
    private String ticketCount;
    private String ticketOutCount;
    /**
     * 出票状态
     *  00:成功
     * 02:超时未出票成功，退款中
     * 03:未出票成功，退款中
     * 04:已退款
     */
    private String ticketOutStatus;
    private String orderStatus;
    private String ticketPrice;
    private String totle;
    /**
     * 订单类型 00:二维码订单
     */
    private String orderType;
    private String payType;
    /**
     * The QR content is kept as a raw String and is not decoded or checked here.
     */
    private String qrStr;

    public String getQrOrderNo() {
        return qrOrderNo;
    }

    public void setQrOrderNo(String qrOrderNo) {
        this.qrOrderNo = qrOrderNo;
    }

    /**
     * The system and refund times are unparsed strings with no format fixed here, so any date
     * parsing and its failure handling belong to the caller.
     */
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

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }
}
