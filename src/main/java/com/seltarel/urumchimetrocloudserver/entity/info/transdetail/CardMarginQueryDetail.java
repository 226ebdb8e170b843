/*
 * Holds a card deposit query result as three string fields (city code, card code and deposit
 * amount), which are set and read through plain accessors. The class is Serializable, so instances
 * can go through Java serialization.
 */
package com.seltarel.urumchimetrocloudserver.entity.info.transdetail;

import java.io.Serializable;

public class CardMarginQueryDetail implements Serializable {
    private static final long serialVersionUID = 3808858222926334864L;
    //城市代码
    private String cityCode;
    //票卡代码
    private String cardCode;
    //票卡押金
    private String cardMargin;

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

    public String getCardMargin() {
        return cardMargin;
    }

    /**
     * The deposit is kept as text. Nothing here parses or checks it, so its number format is
     * whatever the caller of this setter passes in.
     */
    public void setCardMargin(String cardMargin) {
        this.cardMargin = cardMargin;
    }

    @Override
    public String toString() {
        return "CardMarginQueryDetail{" +
                "cityCode='" + cityCode + '\'' +
                ", cardCode='" + cardCode + '\'' +
                ", cardMargin='" + cardMargin + '\'' +
                '}';
    }
}
