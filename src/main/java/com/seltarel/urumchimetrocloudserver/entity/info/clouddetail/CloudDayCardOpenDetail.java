/*
 * Carries the reply to opening a day (time) card. It has the same token, card type, card number
 * and city code as an ordinary card open, plus the card's validity, the remaining ride count and
 * the order number it was bought under. Every value is kept as a String, so a leftNumber such as
 * "3" must be parsed before any arithmetic, and toString lists all seven fields.
 */
package com.seltarel.urumchimetrocloudserver.entity.info.clouddetail;

import java.io.Serializable;

/**
 * Reply of the day (time) card open: the card, its token and what is left on it.
 */
public class CloudDayCardOpenDetail implements Serializable {

    /**
     * Pins the serialized form; keep it unchanged while stored or transferred instances must still
     * deserialize.
     */
    private static final long serialVersionUID = -254780067919407928L;
    //授权令牌
    private String authToken;
    //卡片类型
    private String cardCode;
    //卡号
    private String cardNo;
    //卡有效期
    private String cardValidity;
    //城市代码
    private String cityCode;
    //剩余次数
    private String leftNumber;
    //订单号
    private String orderNo;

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

    public String getCardValidity() {
        return cardValidity;
    }

    public void setCardValidity(String cardValidity) {
        this.cardValidity = cardValidity;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * Returns the remaining count as text. It is null until a reply or a caller sets it, so check
     * it before parsing.
     */
    public String getLeftNumber() {
        return leftNumber;
    }

    public void setLeftNumber(String leftNumber) {
        this.leftNumber = leftNumber;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    public String toString() {
        return "CloudDayCardOpenDetail{" +
                "authToken='" + authToken + '\'' +
                ", cardCode='" + cardCode + '\'' +
                ", cardNo='" + cardNo + '\'' +
                ", cardValidity='" + cardValidity + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", leftNumber='" + leftNumber + '\'' +
                ", orderNo='" + orderNo + '\'' +
                '}';
    }
}
