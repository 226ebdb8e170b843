/*
 * Carries a single-journey fare quote on top of CommonResponse: unit price and total, overtime
 * limit and penalty, fare version, and points price and points total. Every value is an unparsed
 * String. The class is Serializable with a fixed serialVersionUID, so a quote can be passed on
 * whole.
 */
package com.seltarel.urumqimetro.rx.responsebean;

import java.io.Serializable;

/**
 * 单程票价格查询
 */
public class CloudComnMetroTicketPriceQueryResponse extends CommonResponse implements Serializable{
    /**
     * Fixed so that serialized quotes stay readable after compatible edits; changing it rejects
     * older serialized data.
     */
    private static final long serialVersionUID = -8043066198836876160L;
    /**
     * 票价
     */
    private String ticketPrice;
    /**
     *总金额
     */
    private String ticketTotal;
    /**
     * 超时时限
     */
    private String timeLimit;
    /**
     * 超时罚款
     */
    private String forfeit;
    /**
     * 票价版本
     */
    private String ticketVersion;
    /**
     * 积分
     */
    private String integralPrice;
    /***
     * 积分总价格
     */
    private String integralTotal;

    public String getTicketPrice() {
        return ticketPrice;
    }

    public void setTicketPrice(String ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    /**
     * The total is taken as sent rather than computed here, and nothing checks it against the unit
     * price.
     */
    public String getTicketTotal() {
        return ticketTotal;
    }

    public void setTicketTotal(String ticketTotal) {
        this.ticketTotal = ticketTotal;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }

    public String getForfeit() {
        return forfeit;
    }

    public void setForfeit(String forfeit) {
        this.forfeit = forfeit;
    }

    public String getTicketVersion() {
        return ticketVersion;
    }

    public void setTicketVersion(String ticketVersion) {
        this.ticketVersion = ticketVersion;
    }

    public String getIntegralPrice() {
        return integralPrice;
    }

    public void setIntegralPrice(String integralPrice) {
        this.integralPrice = integralPrice;
    }

    public String getIntegralTotal() {
        return integralTotal;
    }

    public void setIntegralTotal(String integralTotal) {
        this.integralTotal = integralTotal;
    }

    /**
     * Lists all seven quote fields but nothing inherited from CommonResponse, since super.toString
     * is not called.
     */
    @Override
    public String toString() {
        return "CloudComnMetroTicketPriceQueryResponse{" +
                "ticketPrice='" + ticketPrice + '\'' +
                ", ticketTotal='" + ticketTotal + '\'' +
                ", timeLimit='" + timeLimit + '\'' +
                ", forfeit='" + forfeit + '\'' +
                ", ticketVersion='" + ticketVersion + '\'' +
                ", integralPrice='" + integralPrice + '\'' +
                ", integralTotal='" + integralTotal + '\'' +
                '}';
    }
}
