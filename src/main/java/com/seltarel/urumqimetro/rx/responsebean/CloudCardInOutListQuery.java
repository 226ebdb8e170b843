/*
 * Serializable record of one cloud card entry or exit trade: card type and flag, order number,
 * amount, and trade name, station and time. All seven fields are Strings, null until set. The
 * setters store them exactly as passed, with no parsing of the amount or the time.
 */
package com.seltarel.urumqimetro.rx.responsebean;

import java.io.Serializable;

/**
 * One cloud card entry/exit record. Names are \\u escaped text.
 */
public class CloudCardInOutListQuery implements Serializable {

    private String cardType;
    private String cardTypeFlag;
    private String orderNo;
    private String payAmount;
    /**
     * tradeName and tradeStation keep the escaped form as received, so a caller that shows them
     * must decode the escapes itself.
     */
    private String tradeName;
    private String tradeStation;
    private String tradeTime;

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardTypeFlag() {
        return cardTypeFlag;
    }

    public void setCardTypeFlag(String cardTypeFlag) {
        this.cardTypeFlag = cardTypeFlag;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getTradeName() {
        return tradeName;
    }

    public void setTradeName(String tradeName) {
        this.tradeName = tradeName;
    }

    public String getTradeStation() {
        return tradeStation;
    }

    public void setTradeStation(String tradeStation) {
        this.tradeStation = tradeStation;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }
}
