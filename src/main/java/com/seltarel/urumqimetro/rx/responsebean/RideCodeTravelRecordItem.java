/*
 * Serializable record of one ride: entry station and time, exit station and time, order number,
 * amount, pay status and time, and QR type. All nine fields are Strings that stay null until set.
 * No setter checks its value, so an entry can be recorded with outStation and outTime still null.
 */
package com.seltarel.urumqimetro.rx.responsebean;

import java.io.Serializable;

/**
 * One ride record.
 */
public class RideCodeTravelRecordItem implements Serializable {

    private String inStation;
    private String inTime;
    private String orderNo;
    private String outStation;
    private String outTime;
    /**
     * payAmount, payStatus and payTime are independent; nothing here keeps a pay time from being
     * set while the status says otherwise, or requires an amount before a time.
     */
    private String payAmount;
    private String payStatus;
    private String payTime;
    private String qrType;

    public String getInStation() {
        return inStation;
    }

    public void setInStation(String inStation) {
        this.inStation = inStation;
    }

    public String getInTime() {
        return inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOutStation() {
        return outStation;
    }

    public void setOutStation(String outStation) {
        this.outStation = outStation;
    }

    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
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

    public String getQrType() {
        return qrType;
    }

    public void setQrType(String qrType) {
        this.qrType = qrType;
    }
}
