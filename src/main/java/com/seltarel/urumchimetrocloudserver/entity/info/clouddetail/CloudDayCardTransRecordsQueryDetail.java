/*
 * Describes one ride taken with a day card, as returned by the ride record query: what the trade
 * was, the station it happened at and when. The time is a fourteen-digit string from year down to
 * second, so string order equals time order for records in that same format.
 */
package com.seltarel.urumchimetrocloudserver.entity.info.clouddetail;

import java.io.Serializable;

/**
 * One ride of a day card.
 */
public class CloudDayCardTransRecordsQueryDetail implements Serializable {

    private static final long serialVersionUID = -4531540329019801238L;
    //交易名称
    private String tradeName;
    //交易车站
    private String tradeStation;
    //交易时间 yyyyMMddHHmmss
    private String tradeTime;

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

    /**
     * Returns the time unparsed; callers format or compare it themselves.
     */
    public String getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }

    @Override
    public String toString() {
        return "CloudDayCardTransRecordsQueryDetail{" +
                "tradeName='" + tradeName + '\'' +
                ", tradeStation='" + tradeStation + '\'' +
                ", tradeTime='" + tradeTime + '\'' +
                '}';
    }
}
