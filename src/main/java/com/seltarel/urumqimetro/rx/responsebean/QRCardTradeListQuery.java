/*
 * Serializable record of one QR ride card trade: title, subtitle, type, amount, order number and
 * time. All six fields are Strings, null until set, with no parsing or checks in the setters.
 */
package com.seltarel.urumqimetro.rx.responsebean;

import java.io.Serializable;

/**
 * One QR ride card trade.
 */
public class QRCardTradeListQuery implements Serializable {

    private String subTitle;
    /**
     * tradeAmount and tradeTime are kept as text, so sorting or summing trades needs an explicit
     * conversion; comparing them as strings would put "10" before "9".
     */
    private String tradeAmount;
    private String tradeOrderNo;
    private String tradeTime;
    private String tradeTitle;
    private String tradeType;

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(String tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public String getTradeOrderNo() {
        return tradeOrderNo;
    }

    public void setTradeOrderNo(String tradeOrderNo) {
        this.tradeOrderNo = tradeOrderNo;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }

    public String getTradeTitle() {
        return tradeTitle;
    }

    public void setTradeTitle(String tradeTitle) {
        this.tradeTitle = tradeTitle;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }
}
