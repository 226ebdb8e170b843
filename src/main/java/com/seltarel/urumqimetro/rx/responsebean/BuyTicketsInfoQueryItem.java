/*
 * Carries one purchase record from a ticket-info query: order and payment details, then
 * monthly-ticket data such as enable date, validity, price and time limit, and finally activation
 * state and remaining count. All thirteen fields are Strings with plain getters and setters.
 * Amounts, dates and counts therefore arrive unparsed, and any of them is null when the reply
 * omits it.
 */
package com.seltarel.urumqimetro.rx.responsebean;

import java.io.Serializable;

/**
 * Being Serializable lets the whole record go through Java serialization, for example inside an
 * Android Bundle, as long as every field stays a serializable type such as String.
 */
public class BuyTicketsInfoQueryItem implements Serializable {

    /**
     * 支付类型
     */
    private String payType;
    /**
        订单号
     */
    private String orderNo;
    /**
        支付时间
     */
    private String payTime;
    /**
        支付金额
     */
    private String payAmount;
    /**
        支付状态
     */
    private String payStatus;
    /**
        订购总数
     */
    private String totalNumber;
    /**
        月票启用日期
     */
    private String cardEnableDate;
    /**
        月票有效期
     */
    private String cardValidity;
    /**
        月票价格
     */
    private String cardPrice;
    /**
        使用时限
     */
    private String useTimeLimit;
    /**
        激活时间

     */
    private String activateTime;
    /**
        激活状态

     */
    private String activateStatus;
    /**
        剩余回数

     */
    private String residueDegree;

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    /**
     * The amount comes back exactly as the reply sent it, with no rounding or unit conversion
     * here.
     */
    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
    }

    public String getCardEnableDate() {
        return cardEnableDate;
    }

    public void setCardEnableDate(String cardEnableDate) {
        this.cardEnableDate = cardEnableDate;
    }

    public String getCardValidity() {
        return cardValidity;
    }

    public void setCardValidity(String cardValidity) {
        this.cardValidity = cardValidity;
    }

    public String getCardPrice() {
        return cardPrice;
    }

    public void setCardPrice(String cardPrice) {
        this.cardPrice = cardPrice;
    }

    public String getUseTimeLimit() {
        return useTimeLimit;
    }

    public void setUseTimeLimit(String useTimeLimit) {
        this.useTimeLimit = useTimeLimit;
    }

    public String getActivateTime() {
        return activateTime;
    }

    public void setActivateTime(String activateTime) {
        this.activateTime = activateTime;
    }

    public String getActivateStatus() {
        return activateStatus;
    }

    public void setActivateStatus(String activateStatus) {
        this.activateStatus = activateStatus;
    }

    /**
     * The remaining count is text, so parse it before comparing it with zero or with other counts.
     * As strings, "10" sorts before "9", and Integer.parseInt throws on null or an empty value.
     */
    public String getResidueDegree() {
        return residueDegree;
    }

    public void setResidueDegree(String residueDegree) {
        this.residueDegree = residueDegree;
    }
}
