/*
 * Reply to creating a day or time card order: fourteen String fields added to CommonResponse,
 * covering the order and trade numbers, the amount and description, and the payment-channel
 * values. The set is the one CloudComnCreateQrOrderResponse uses, with orderNo in place of
 * qrOrderNo. CreateQrCardOrderResponse is this set plus payType. No setter validates, so a getter
 * returns exactly what was stored, or null for anything never set.
 */
package com.seltarel.urumqimetro.rx.responsebean;

import java.io.Serializable;

/**
 * Day/time card order and the parameters of the chosen payment channel.
 */
public class CloudCreateDayCardOrderResponse extends CommonResponse implements Serializable {

    private String institutionCode;
    private String merchantNo;
    private String nonceStr;
    /**
     * orderNo, outTradeNo and tradeNo are three separate numbers with no link enforced here, so
     * code that looks up the order must pick the field it means.
     */
    private String orderNo;
    private String orderStr;
    private String outTradeNo;
    private String param;
    private String partnerId;
    private String prepayId;
    /**
     * sign is kept as the exact String received; together with nonceStr, partnerId, prepayId and
     * timeStamp it covers every WeiXinPayParameters field except appId.
     */
    private String sign;
    private String timeStamp;
    private String tradeAmt;
    private String tradeDesc;
    private String tradeNo;

    public String getInstitutionCode() {
        return institutionCode;
    }

    public void setInstitutionCode(String institutionCode) {
        this.institutionCode = institutionCode;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderStr() {
        return orderStr;
    }

    public void setOrderStr(String orderStr) {
        this.orderStr = orderStr;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getTradeAmt() {
        return tradeAmt;
    }

    public void setTradeAmt(String tradeAmt) {
        this.tradeAmt = tradeAmt;
    }

    public String getTradeDesc() {
        return tradeDesc;
    }

    public void setTradeDesc(String tradeDesc) {
        this.tradeDesc = tradeDesc;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
