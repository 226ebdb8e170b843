/*
 * Carries a request for day-card information. It has the same fields as
 * CloudCardGetCardInfoRequest except the remark, but they are private and reachable only through
 * getters and setters. The constructor tags the instance with the day-card get-info API name via
 * the inherited setApiName. No toString is defined here, so the string form comes from the
 * superclass chain.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.cloudcard;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

public class CloudDayCardGetCardInfoRequest extends CloudBaseRequest implements Serializable {

    /**
     * Fixed serial version. Changing it stops instances serialized earlier from deserializing.
     */
    private static final long serialVersionUID = 2523051988669276816L;
    /**
     * 城市代码
     */
    private String                          cityCode;

    /**
     * 卡片类型
     */
    private String                          cardCode;

    /**
     * 市民卡号
     */
    private String                          cardNo;

    /**
     * 授权码，请求购买业务流水号
     */
    private String                          authToken;

    /**
     * 手机IMEI号
     */
    private String                          imeiNo;

    /**
     * 产品厂家
     */
    private String                          manufacturer;

    /**
     * 手机型号
     */
    private String                          mobileModel;

    /**
     * Card version, with no handling beyond its getter and setter.
     */
    private String                          cardVersion;

    public CloudDayCardGetCardInfoRequest() {
        // The API name is fixed at construction, so callers only set the card fields.
        setApiName(ApiNameConstant.CLOUD_DAY_CARD_GET_CARDINFO);
    }


    /**
     * The fields are private here, so these accessors are the only way for other classes to read
     * or write them.
     */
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

    public String getCardVersion() {
        return cardVersion;
    }

    public void setCardVersion(String cardVersion) {
        this.cardVersion = cardVersion;
    }
}
