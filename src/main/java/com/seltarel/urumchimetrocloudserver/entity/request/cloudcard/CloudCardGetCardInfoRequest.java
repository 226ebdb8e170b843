/*
 * Carries a request for cloud card information: city code, card type code, card number, auth
 * token, device IMEI, manufacturer, phone model, remark and card version. The constructor tags the
 * instance with the get-card-info API name through the inherited setApiName. The public fields are
 * read and written either directly or through the paired getters and setters. toString prints the
 * inherited userId followed by every field value in full.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.cloudcard;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

public class CloudCardGetCardInfoRequest extends CloudBaseRequest implements Serializable {

    /**
     * Fixed serial version for Java serialization. Keep it when fields change only in compatible
     * ways, or instances serialized earlier will not deserialize.
     */
    private static final long serialVersionUID = -6656576047793224447L;
    /**
        * 城市代码
        */
    public String                          cityCode;

    /**
        * 卡片类型
        */
    public String                          cardCode;

    /**
        * 市民卡号
        */
    public String                          cardNo;

    /**
        * 授权码，请求购买业务流水号
        */
    public String                          authToken;

    /**
        * 手机IMEI号
        */
    public String                          imeiNo;

    /**
        * 产品厂家
        */
    public String                          manufacturer;

    /**
        * 手机型号
        */
    public String                          mobileModel;

    /**
        * 备注
        */
    public String                          remark;

    /**
     * Card version; it is handled only by its accessors and printed last by toString.
     */
    public String                          cardVersion;

    public CloudCardGetCardInfoRequest() {
        // Sets the API name once at construction, so each new request already carries the
        // get-card-info API name.
        setApiName(ApiNameConstant.CLOUD_CARD_GET_CARD_INFO);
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
        // userId comes from CloudBaseRequest. No field is masked, so cardNo and authToken appear
        // in full, and null fields print as the text null.
        return "CloudCardGetCardInfoRequest{" +
                "userId='" + userId + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", cardCode='" + cardCode + '\'' +
                ", cardNo='" + cardNo + '\'' +
                ", authToken='" + authToken + '\'' +
                ", imeiNo='" + imeiNo + '\'' +
                ", manufacturer='" + manufacturer + '\'' +
                ", mobileModel='" + mobileModel + '\'' +
                ", remark='" + remark + '\'' +
                ", cardVersion='" + cardVersion + '\'' +
                '}';
    }
}
