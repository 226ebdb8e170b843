/*
 * Holds the reply to a cloud card open as four strings: the auth token that later card-info calls
 * carry, the card type code, the card number and the city code. Setters store values as given with
 * no checks, and toString prints every field, the token included.
 */
package com.seltarel.urumchimetrocloudserver.entity.info.clouddetail;

import java.io.Serializable;

/**
 * Reply of the cloud card open: the card and the token for its later card-info calls.
 */
public class CloudCardOpenDetail implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it makes instances serialized under the
     * old value fail to read back.
     */
    private static final long serialVersionUID = -3343494511720317944L;
    //授权令牌
    private String authToken;
    //卡片类型
    private String cardCode;
    //卡号
    private String cardNo;
    //城市代码
    private String cityCode;

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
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

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    @Override
    public String toString() {
        return "CloudCardOpenDetail{" +
                "authToken='" + authToken + '\'' +
                ", cardCode='" + cardCode + '\'' +
                ", cardNo='" + cardNo + '\'' +
                ", cityCode='" + cityCode + '\'' +
                '}';
    }
}
