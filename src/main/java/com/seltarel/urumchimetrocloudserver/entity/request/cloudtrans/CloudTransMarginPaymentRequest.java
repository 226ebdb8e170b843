/*
 * Carries the inputs for a cloud transit margin payment, including a pay password and bank card
 * details, and fixes its API name when it is built. The constructor sets the name through the
 * inherited setApiName. Callers then fill the public fields or use the setters. toString renders
 * the fields and passes the two secret values through the private mask helper. Nothing is
 * validated here, so unset fields stay null.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.cloudtrans;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

public class CloudTransMarginPaymentRequest extends CloudBaseRequest implements Serializable {

    /**
     * It is explicit so the serialized form stays readable across recompiles; a new value would
     * reject previously stored instances.
     */
    private static final long serialVersionUID = 753203908966717499L;
    public String payPassword;
    public String cityCode;
    public String cardCode;
    public String bankCardNo;
    public String bankCardType;
    public String imeiNo;
    public String manufacturer;
    public String mobileModel;
    public String remark;

    /**
     * Every new instance gets the margin payment API name, so a caller cannot leave it unset.
     */
    public CloudTransMarginPaymentRequest() {
        setApiName(ApiNameConstant.CLOUD_TRANS_MARGIN_PAYMENT);
    }

    public String getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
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

    @Override
    public String toString() {
        // Prints the inherited userId, then every field of this class in declaration order, with
        // payPassword and bankCardNo masked. Null fields appear as null.
        return "CloudTransMarginPaymentRequest{" +
                "userId='" + userId + '\'' +
                ", payPassword='" + mask(payPassword) + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", cardCode='" + cardCode + '\'' +
                ", bankCardNo='" + mask(bankCardNo) + '\'' +
                ", bankCardType='" + bankCardType + '\'' +
                ", imeiNo='" + imeiNo + '\'' +
                ", manufacturer='" + manufacturer + '\'' +
                ", mobileModel='" + mobileModel + '\'' +
                ", remark='" + remark + '\'' +
                '}';
    }

    /**
     * Hides the value entirely rather than partially: any non-null input, whatever its length,
     * becomes the same four asterisks, so neither its content nor its length shows. A null stays
     * null, which concatenation then prints as payPassword='null', so a log still shows whether
     * the field was set.
     */
    private static String mask(String value) {
        return value == null ? null : "****";
    }
}
