/*
 * Creates a QR-code ticket purchase order. The constructor, placed among the accessors, fixes the
 * API name. Callers then fill the journey (entry and exit station codes, ticket type and count),
 * the total, the payment fields, the QR value and three fields describing the local phone. Every
 * field is a public String, so counts and amounts travel as text and are neither parsed nor
 * checked here. The station and ticket fields also appear in
 * CloudComnMetroTicketPriceQueryRequest, and the local-phone fields in the QR check and refund
 * requests.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.cloudqrcode;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

/**
 * 二维码购票订单创建请求
 */
public class CloudComnCreateQrOrderRequest extends CloudBaseRequest implements Serializable {
    private static final long serialVersionUID = 4914169634562262438L;

    /**
     * Free-form type code; nothing here restricts it to a known set.
     */
    public String orderType; //订单类型
    public String stationCodeIn;    //进站车站编码
    public String stationCodeOut;   //出站车站编码
    public String ticketType;   //票类
    public String ticketCount;  //票数
    /**
     * The total amount as text. Nothing here relates it to ticketCount or to a fare query result,
     * so the caller must keep them consistent.
     */
    public String totle;    //总金额
    public String payType;   //支付类型
    public String payAccount;   //支付账户
    /**
     * Stored exactly as given and readable through getPayPwd and the public field. Only toString
     * masks it.
     */
    public String payPwd;   //支付密码
    public String qrValue;  //二维码

    /**
     * These three local-phone fields are set independently and stay null unless the caller fills
     * them.
     */
    public String localPhoneNumber; //本机手机号
    public String localPhoneIMEI;   //本机手机IMEI号
    public String localPhoneIMSI;   //本机手机IMSI号

    public String getLocalPhoneNumber() {
        return localPhoneNumber;
    }

    public void setLocalPhoneNumber(String localPhoneNumber) {
        this.localPhoneNumber = localPhoneNumber;
    }

    public String getLocalPhoneIMEI() {
        return localPhoneIMEI;
    }

    public void setLocalPhoneIMEI(String localPhoneIMEI) {
        this.localPhoneIMEI = localPhoneIMEI;
    }

    public String getLocalPhoneIMSI() {
        return localPhoneIMSI;
    }

    public void setLocalPhoneIMSI(String localPhoneIMSI) {
        this.localPhoneIMSI = localPhoneIMSI;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getQrValue() {
        return qrValue;
    }

    public void setQrValue(String qrValue) {
        this.qrValue = qrValue;
    }

    /**
     * Sets only the API name. All order fields start as null until their setters run.
     */
    public CloudComnCreateQrOrderRequest() {
        setApiName(ApiNameConstant.CLOUD_COMN_CREATE_QR_ORDER);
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

    public String getPayAccount() {
        return payAccount;
    }

    public void setPayAccount(String payAccount) {
        this.payAccount = payAccount;
    }

    public String getPayPwd() {
        return payPwd;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    @Override
    public String toString() {
        // Prints every field as set, including the inherited userId and payAccount, with payPwd
        // masked. Null fields show as null.
        return "CloudComnCreateQrOrderRequest{" +
                "userId='" + userId + '\'' +
                ", orderType='" + orderType + '\'' +
                ", stationCodeIn='" + stationCodeIn + '\'' +
                ", stationCodeOut='" + stationCodeOut + '\'' +
                ", ticketType='" + ticketType + '\'' +
                ", ticketCount='" + ticketCount + '\'' +
                ", totle='" + totle + '\'' +
                ", payType='" + payType + '\'' +
                ", payAccount='" + payAccount + '\'' +
                ", payPwd='" + (payPwd == null ? null : "******") + '\'' +
                ", qrValue='" + qrValue + '\'' +
                ", localPhoneNumber='" + localPhoneNumber + '\'' +
                ", localPhoneIMEI='" + localPhoneIMEI + '\'' +
                ", localPhoneIMSI='" + localPhoneIMSI + '\'' +
                '}';
    }
}
