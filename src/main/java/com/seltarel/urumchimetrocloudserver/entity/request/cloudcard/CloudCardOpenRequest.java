/*
 * Carries a request to open a cloud card: city code, card type code, device IMEI, manufacturer,
 * phone model and a remark. The constructor tags the instance with the card-open API name via the
 * inherited setApiName. The public fields are set either directly or through getters and setters
 * that share those fields. toString prints the inherited userId and each field unmasked.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.cloudcard;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

public class CloudCardOpenRequest extends CloudBaseRequest implements Serializable {

    /**
     * Fixed serial version for Java serialization. Keep it stable across compatible field changes.
     */
    private static final long serialVersionUID = 2163421193845570881L;

    /**
     * 城市代码
     */
    public String cityCode;

    /**
     * 卡片类型
     */
    public String cardCode;

    /**
     * 手机IMEI号
     */
    public String imeiNo;

    /**
     * 产品厂家
     */
    public String manufacturer;

    /**
     * 手机型号
     */
    public String mobileModel;

    /**
     * 备注
     */
    public String remark;

    public CloudCardOpenRequest() {
        // Each new instance carries the card-open API name from construction on.
        setApiName(ApiNameConstant.CLOUD_CARD_OPEN);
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
        // Null fields appear as the text null through string concatenation.
        return "CloudCardOpenRequest{" +
                "userId='" + userId + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", cardCode='" + cardCode + '\'' +
                ", imeiNo='" + imeiNo + '\'' +
                ", manufacturer='" + manufacturer + '\'' +
                ", mobileModel='" + mobileModel + '\'' +
                ", remark='" + remark + '\'' +
                '}';
    }
}
