/*
 * Holds the reply for a newly created QR ticket order. It carries the order's number, time and
 * route, the ticket count and amount, and the values a client needs to start a WeChat payment: the
 * app and partner ids, prepay id, package, nonce, timestamp and sign. It also holds a separate
 * orderStr. Every value is a String with a plain getter and setter and no checks, so null, empty
 * or non-numeric text is stored as given and any parsing falls to the caller.
 */
package com.seltarel.urumchimetrocloudserver.entity.info.qrdetail;

import java.io.Serializable;

public class CreateQRCodeOrderDetail implements Serializable{
    /**
     * Fixed so that serialized copies still load after recompiling. Adding fields while keeping
     * this value leaves them null in objects read from older streams.
     */
    private static final long serialVersionUID = 6949936848594369368L;

    /**
     * Kept as text, and its note gives yuan while the sibling classes give their amounts in fen,
     * so convert before comparing the two.
     */
    private String totle; //总费用  元
    /**
     * A ten-digit value such as 9999999999 exceeds Integer.MAX_VALUE (2147483647), so use
     * Long.parseLong rather than Integer.parseInt if arithmetic is needed.
     */
    private String timeStamp;  //numeric(10), --当前的时间戳
    private String sign;  //char(48), --签名密钥
    private String qrOrderNo;  //char(24), --QR订单号
    private String systemTime; //datetime, --系统当前时间
    private String qrStr;  //char(24), --付费码
    /**
     * Codes are one-character strings, so compare with equals, e.g. "2".equals(getOrderType()); ==
     * on Strings compares references.
     */
    private String orderType; //char(1), --订单类型 1-自动购票(个人钱包自动充值) 2-扫码买票(微信付款)
    private String payType; //char(1), --支付方式 0-钱包(余额直接扣款) 1-微信
    private String ticketCount; //numeric, --票票数
    private String stationInCode; //char(6), --进入车站代码
    private String stationInName; //char(60), --进入车站名称
    private String stationOutCode; //char(6), --出站出站代码
    private String stationOutName; //char(60), --出站车站名称

    /**
     * Read and written through get_package and set_package rather than through accessors named
     * after the field.
     */
    private String wxPackage; //预支付内容

    @Override
    public String toString() {
        // Concatenates all nineteen fields in an order that differs from the declarations and
        // labels the package value as wxPackage. A null field prints as the text null inside the
        // quotes.
        return "CreateQRCodeOrderDetail{" +
                "qrOrderNo='" + qrOrderNo + '\'' +
                ", payType='" + payType + '\'' +
                ", orderType='" + orderType + '\'' +
                ", appId='" + appId + '\'' +
                ", partnerId='" + partnerId + '\'' +
                ", prepayId='" + prepayId + '\'' +
                ", wxPackage='" + wxPackage + '\'' +
                ", nonceStr='" + nonceStr + '\'' +
                ", timeStamp='" + timeStamp + '\'' +
                ", sign='" + sign + '\'' +
                ", orderStr='" + orderStr + '\'' +
                ", systemTime='" + systemTime + '\'' +
                ", qrStr='" + qrStr + '\'' +
                ", stationInCode='" + stationInCode + '\'' +
                ", stationInName='" + stationInName + '\'' +
                ", stationOutCode='" + stationOutCode + '\'' +
                ", stationOutName='" + stationOutName + '\'' +
                ", ticketCount='" + ticketCount + '\'' +
                ", totle='" + totle + '\'' +
                '}';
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

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
    //微信相关
    private String appId; //应用ID
    /**
     * These WeChat fields are declared after several methods but, like any instance field, belong
     * to every instance and appear in toString.
     */
    private String partnerId;  //商户号
    private String prepayId;  //预支付交易会话ID
    private String nonceStr; //随机字符串

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    /**
     * Under JavaBeans naming this getter and setter pair exposes wxPackage as the property
     * _package, so tools that map beans by property name use that name.
     */
    public String get_package() {
        return wxPackage;
    }

    public void set_package(String _package) {
        this.wxPackage = _package;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * Declared apart from the other fields but serialized and printed like them. Its content has
     * no format set by this class.
     */
    private String orderStr;

    public String getOrderStr() {
        return orderStr;
    }

    public void setOrderStr(String orderStr) {
        this.orderStr = orderStr;
    }


}
