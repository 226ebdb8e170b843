/*
 * Serializable record of one purchase: order name, number and type, amount, pay status, and the
 * pay and refund times. Every field is a String that stays null until its setter runs. No setter
 * checks or converts its value, so amounts and times are kept as the exact text they were given.
 */
package com.seltarel.urumqimetro.rx.responsebean;

import java.io.Serializable;

/**
 * One purchase record.
 */
public class BuyTicketsListQuery implements Serializable {

    /**
     * Every field is a String, so Java serialization of the whole record needs no custom code.
     */
    private String orderChName;
    private String orderNo;
    private String orderType;
    private String payAmount;
    private String payStatus;
    private String payTime;
    private String refundTime;

    public String getOrderChName() {
        return orderChName;
    }

    public void setOrderChName(String orderChName) {
        this.orderChName = orderChName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }
}
