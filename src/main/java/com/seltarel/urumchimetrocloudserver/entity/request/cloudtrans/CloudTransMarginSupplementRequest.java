/*
 * Models a cloud transit margin top-up request that combines a recharge type, a transit card, a
 * bank card and device details, with its API name fixed at construction. The constructor sets the
 * name through the inherited setApiName. Callers fill the public fields directly or through the
 * setters, and toString renders the result for logs. No field is validated or defaulted here; each
 * stays null until it is assigned.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.cloudtrans;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

public class CloudTransMarginSupplementRequest extends CloudBaseRequest implements Serializable {

    /**
     * The explicit value keeps earlier serialized instances readable after recompiling; changing
     * it makes those streams fail to deserialize.
     */
    private static final long serialVersionUID = 30700738506892269L;
    /**
     * Its values are not checked in this class, so any string, null included, is carried as given.
     */
    public String rechargeType;

    public String cityCode;
    public String cardCode;
    /**
     * toString prints this card number in full, while it replaces bankCardNo with four asterisks
     * whenever that field is set.
     */
    public String cardNo;

    public String bankCardNo;
    public String bankCardType;
    public String authToken;
    public String imeiNo;
    public String manufacturer;
    public String mobileModel;
    public String remark;

    /**
     * This is the last field in declaration order, so toString prints it last; it is held as a
     * plain string with no format check.
     */
    public String cardVersion;

    /**
     * Fixes the API name to the margin supplement call on every construction, so the caller never
     * sets it.
     */
    public CloudTransMarginSupplementRequest() {
        setApiName(ApiNameConstant.CLOUD_TRANS_MARGIN_SUPPLEMENT);
    }

    public String getRechargeType() {
        return rechargeType;
    }

    public void setRechargeType(String rechargeType) {
        this.rechargeType = rechargeType;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getBankCardType() {
        return bankCardType;
    }

    public void setBankCardType(String bankCardType) {
        this.bankCardType = bankCardType;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getImeiNo() {
        return imeiNo;
    }

    public void setImeiNo(String imeiNo) {
        this.imeiNo = imeiNo;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getMobileModel() {
        return mobileModel;
    }

    public void setMobileModel(String mobileModel) {
        this.mobileModel = mobileModel;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCardVersion() {
        return cardVersion;
    }

    public void setCardVersion(String cardVersion) {
        this.cardVersion = cardVersion;
    }

    @Override
    public String toString() {
        // Prints the inherited userId, then all fields in declaration order, with bankCardNo
        // masked. Null fields appear as null.
        return "CloudTransMarginSupplementRequest{" +
                "userId='" + userId + '\'' +
                ", rechargeType='" + rechargeType + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", cardCode='" + cardCode + '\'' +
                ", cardNo='" + cardNo + '\'' +
                ", bankCardNo='" + (bankCardNo == null ? null : "****") + '\'' +
                ", bankCardType='" + bankCardType + '\'' +
                ", authToken='" + authToken + '\'' +
                ", imeiNo='" + imeiNo + '\'' +
                ", manufacturer='" + manufacturer + '\'' +
                ", mobileModel='" + mobileModel + '\'' +
                ", remark='" + remark + '\'' +
                ", cardVersion='" + cardVersion + '\'' +
                '}';
    }
}
