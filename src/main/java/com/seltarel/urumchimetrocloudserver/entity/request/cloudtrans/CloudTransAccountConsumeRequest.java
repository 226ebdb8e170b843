/*
 * Holds the parameters for a cloud transit account consume call as a serializable request whose
 * API name is fixed when it is built. The constructor stamps the name through the inherited
 * setApiName. The caller then fills the public fields directly or through the paired setters, and
 * toString renders them for logging. Nothing is checked or defaulted here, so each field declared
 * in this class stays null until it is assigned.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.cloudtrans;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

public class CloudTransAccountConsumeRequest extends CloudBaseRequest implements Serializable {

    /**
     * The value is fixed so that instances serialized earlier still deserialize after the class is
     * recompiled; changing it makes reading those streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 3914659425042621385L;
    public String cityCode;
    public String cardCode;
    public String cardNo;
    public String authToken;
    public String ykData;
    public String imeiNo;
    public String manufacturer;
    public String mobileModel;
    public String remark;
    public String cardVersion;

    /**
     * The name is set on every construction, so it always matches this request type without the
     * caller choosing it.
     */
    public CloudTransAccountConsumeRequest() {
        setApiName(ApiNameConstant.CLOUD_TRANS_ACCOUNT_CONSUME);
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

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getYkData() {
        return ykData;
    }

    public void setYkData(String ykData) {
        this.ykData = ykData;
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
        // Starts with the inherited userId, then lists every field of this class in declaration
        // order, printed as is. A null field appears as the text null inside the quotes, for
        // example cardNo='null'.
        return "CloudTransAccountConsumeRequest{" +
                "userId='" + userId + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", cardCode='" + cardCode + '\'' +
                ", cardNo='" + cardNo + '\'' +
                ", authToken='" + authToken + '\'' +
                ", ykData='" + ykData + '\'' +
                ", imeiNo='" + imeiNo + '\'' +
                ", manufacturer='" + manufacturer + '\'' +
                ", mobileModel='" + mobileModel + '\'' +
                ", remark='" + remark + '\'' +
                ", cardVersion='" + cardVersion + '\'' +
                '}';
    }
}
