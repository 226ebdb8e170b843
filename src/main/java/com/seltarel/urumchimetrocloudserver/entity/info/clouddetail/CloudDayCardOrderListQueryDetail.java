/*
 * Describes one day-card purchase returned by the order list query: the card kind's name, the
 * amount and the time, all as strings. The amount is in fen, so "1000" means 10.00 yuan, and the
 * time is fourteen digits running from year down to second.
 */
package com.seltarel.urumchimetrocloudserver.entity.info.clouddetail;

import java.io.Serializable;

/**
 * One day-card purchase of the order list query.
 */
public class CloudDayCardOrderListQueryDetail implements Serializable {

    private static final long serialVersionUID = 2606600314585523793L;
    //卡种名称
    private String cardName;
    //交易金额(分)
    private String tradeAmount;
    //交易时间 yyyyMMddHHmmss
    private String tradeTime;

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    /**
     * Returns the raw fen string; divide by 100 only after parsing, so "250" gives 2.50.
     */
    public String getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(String tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }

    @Override
    public String toString() {
        return "CloudDayCardOrderListQueryDetail{" +
                "cardName='" + cardName + '\'' +
                ", tradeAmount='" + tradeAmount + '\'' +
                ", tradeTime='" + tradeTime + '\'' +
                '}';
    }
}
