/*
 * Describes one trade on the cloud card account: the amount in fen, the trade name and a
 * fourteen-digit time from year to second, all kept as strings. An amount of "1500" therefore
 * stands for 15.00 yuan; parsing and formatting are left to the callers.
 */
package com.seltarel.urumchimetrocloudserver.entity.info.transdetail;

import java.io.Serializable;

/**
 * One trade of the cloud card account.
 */
public class TransRecordQueryDetail implements Serializable {

    /**
     * Serialization version; keep it fixed so saved instances stay readable.
     */
    private static final long serialVersionUID = 3679338830419405211L;
    //交易金额(分)
    private String tradeAmount;
    //交易名称
    private String tradeName;
    //交易时间 yyyyMMddHHmmss
    private String tradeTime;

    public String getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(String tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public String getTradeName() {
        return tradeName;
    }

    public void setTradeName(String tradeName) {
        this.tradeName = tradeName;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }

    @Override
    public String toString() {
        return "TransRecordQueryDetail{" +
                "tradeAmount='" + tradeAmount + '\'' +
                ", tradeName='" + tradeName + '\'' +
                ", tradeTime='" + tradeTime + '\'' +
                '}';
    }
}
