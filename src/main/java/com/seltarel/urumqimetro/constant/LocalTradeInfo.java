package com.seltarel.urumqimetro.constant;

import java.io.Serializable;

/**
 * Last card trade done by the HCE service (hex amount and time).
 */
public class LocalTradeInfo implements Serializable {

    private String tradeMoney;
    private String tradeTime;

    public String getTradeMoney() {
        return tradeMoney;
    }

    public void setTradeMoney(String tradeMoney) {
        this.tradeMoney = tradeMoney;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }
}
