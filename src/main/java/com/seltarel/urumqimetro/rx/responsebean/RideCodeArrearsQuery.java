/*
 * Describes one row of a ride-code arrears result, used as the element type of
 * RideCodeArrearsResponse. It is a plain, non-Serializable bean of strings: amount and its mileage
 * and overtime cost parts, trade order number and status, entry and exit station times and names,
 * pay type, remark and QR type. Unlike QRCardTradeInfoResponse, station data is flat and remark is
 * a string, not a nested object.
 */
package com.seltarel.urumqimetro.rx.responsebean;

public class RideCodeArrearsQuery {

    /**
     * Amount and cost parts are kept as separate strings; this class never combines or checks them
     * against each other.
     */
    private String tradeAmount;
    private String mileageCost;
    private String overTimeCost;
    private String tradeOrderNo;
    private String tradeStatus;

    /**
     * Station fields sit directly on the row, so reading them needs no null check on an
     * intermediate object, as Remark would need.
     */
    private String inStationTime;
    private String inStationName;
    private String outStationName;
    private String outStationTime;

    private String payType;
    /**
     * Plain string here, not the Remark object QRCardTradeInfoResponse uses under the same name.
     */
    private String remark;
    private String qrType;

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getQrType() {
        return qrType;
    }

    public void setQrType(String qrType) {
        this.qrType = qrType;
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

    public String getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public String getInStationName() {
        return inStationName;
    }

    public void setInStationName(String inStationName) {
        this.inStationName = inStationName;
    }

    public String getInStationTime() {
        return inStationTime;
    }

    /**
     * Despite the parameter name, the value is stored in inStationTime.
     */
    public void setInStationTime(String intStationTime) {
        this.inStationTime = intStationTime;
    }
}
