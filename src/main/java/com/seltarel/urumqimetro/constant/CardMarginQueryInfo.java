/*
 * Serializable holder for a card deposit query, carrying a card code, a city code and a remark.
 * Its two code getters overwrite the stored value with fixed strings.
 */
package com.seltarel.urumqimetro.constant;

import java.io.Serializable;

/**
 * define the info for deposit
 */
public class CardMarginQueryInfo implements Serializable {

    private static final long serialVersionUID = -1384266636788745193L;

    /**
     * the card code for issue
     */
    private String cardCode;
    /**
     * the city code of Metro
     */
    private String cityCode;

    /**
     * the remark info
     */
    private String remark;


    /**
     * Resets cardCode to the SINGLE_CARD value on every call, so a value passed to setCardCode is
     * lost. After setCardCode("X"), toString shows cardCode='X' until this getter runs, and
     * '83000003' after it.
     */
    public String getCardCode() {
        cardCode = "83000003";
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    /**
     * Likewise forces cityCode to "8300" on each call, replacing any value that was set.
     */
    public String getCityCode() {
        cityCode = "8300";
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public String toString() {
        return "CardMarginQueryInfo{" +
                "cardCode='" + cardCode + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", remark='" + remark + '\'' +
                '}';
    }
}
