/*
 * Carries the details of one ride-code trade as plain string properties, each read and written
 * through a matching getter and setter with no logic between them. Every field starts null, and
 * nothing validates, converts or derives values, so whatever text a setter receives is exactly
 * what the getter returns. No method depends on another, so the order of calls does not matter.
 */
package com.seltarel.urumqimetro.rx.responsebean;

import java.io.Serializable;

/**
 * Implements Serializable without a declared serialVersionUID, so the JVM computes one from the
 * class structure; adding, removing or retyping a field changes it, and forms serialized under the
 * old shape will no longer deserialize.
 */
public class RideCodeTraceInfoResponse implements Serializable {
    private String tradeTitle;
    private String subTitle;
    private String dealType;
    /**
     * Times such as tradeTime, payTime and the station times are strings with no format enforced
     * here, so sorting or comparing them depends on whatever format the producer used.
     */
    private String tradeTime;
    /**
     * Amounts such as tradeAmount, mileageCost and overTimeCost are held as text; any arithmetic
     * needs the caller to parse them, and a null or non-numeric value passes through untouched.
     */
    private String tradeAmount;
    private String mileageCost;
    private String overTimeCost;
    private String tradeOrderNo;
    private String payType;
    private String tradeStatus;
    private String payTime;
    private String advance;
    private String residueDegree;
    private String remark;
    /**
     * The in and out station fields come in name and time pairs, but nothing ties a name to its
     * time, so either half can be set while the other stays null.
     */
    private String inStationName;
    private String inStationTime;
    private String outStationName;
    private String outStationTime;
    private String description;
    private String inType;
    private String outType;
    /**
     * There is no toString override, so logging an instance prints only the class name and hash
     * code, not these values.
     */
    private String qrType;

    public String getTradeTitle() {
        return tradeTitle;
    }

    public void setTradeTitle(String tradeTitle) {
        this.tradeTitle = tradeTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getDealType() {
        return dealType;
    }

    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }

    public String getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(String tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public String getMileageCost() {
        return mileageCost;
    }

    public void setMileageCost(String mileageCost) {
        this.mileageCost = mileageCost;
    }


    public String getOverTimeCost() {
        return overTimeCost;
    }

    public void setOverTimeCost(String overTimeCost) {
        this.overTimeCost = overTimeCost;
    }

    public String getTradeOrderNo() {
        return tradeOrderNo;
    }

    public void setTradeOrderNo(String tradeOrderNo) {
        this.tradeOrderNo = tradeOrderNo;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getAdvance() {
        return advance;
    }

    public void setAdvance(String advance) {
        this.advance = advance;
    }

    public String getResidueDegree() {
        return residueDegree;
    }

    public void setResidueDegree(String residueDegree) {
        this.residueDegree = residueDegree;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getInStationName() {
        return inStationName;
    }

    public void setInStationName(String inStationName) {
        this.inStationName = inStationName;
    }

    public String getInStationTime() {
        return inStationTime;
    }

    public void setInStationTime(String inStationTime) {
        this.inStationTime = inStationTime;
    }

    public String getOutStationName() {
        return outStationName;
    }

    public void setOutStationName(String outStationName) {
        this.outStationName = outStationName;
    }

    public String getOutStationTime() {
        return outStationTime;
    }

    public void setOutStationTime(String outStationTime) {
        this.outStationTime = outStationTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getInType() {
        return inType;
    }

    public void setInType(String inType) {
        this.inType = inType;
    }

    public String getOutType() {
        return outType;
    }

    public void setOutType(String outType) {
        this.outType = outType;
    }

    public String getQrType() {
        return qrType;
    }

    public void setQrType(String qrType) {
        this.qrType = qrType;
    }
}
