/*
 * Response carrying the parameters needed to open the agreement page. It extends CommonResponse
 * with plain string fields and their getters and setters. No field is computed or checked, so each
 * value reaches the page exactly as received.
 */
package com.seltarel.urumqimetro.rx.responsebean;

import java.io.Serializable;

/**
 * Parameters of the Bestpay agreement page.
 */
public class BestSignAndUnsignResponse extends CommonResponse implements Serializable {

    /**
     * Operation the page is asked to perform. It is passed on as received.
     */
    private String action;
    /**
     * agreementType and agreementValue form a pair that the bean does not cross-check.
     */
    private String agreementType;
    private String agreementValue;
    private String institutionCode;
    private String institutionType;
    private String merchantNo;
    /**
     * Callback address given by the server. It is passed on unchanged.
     */
    private String notifyUrl;
    /**
     * Order number of this request, echoed to the page.
     */
    private String requestOrderNo;
    /**
     * Signature text from the server. The bean neither computes nor verifies it, so the other
     * fields are forwarded as received.
     */
    private String sign;
    private String signedChannel;
    private String userNo;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAgreementType() {
        return agreementType;
    }

    public void setAgreementType(String agreementType) {
        this.agreementType = agreementType;
    }

    public String getAgreementValue() {
        return agreementValue;
    }

    public void setAgreementValue(String agreementValue) {
        this.agreementValue = agreementValue;
    }

    public String getInstitutionCode() {
        return institutionCode;
    }

    public void setInstitutionCode(String institutionCode) {
        this.institutionCode = institutionCode;
    }

    public String getInstitutionType() {
        return institutionType;
    }

    public void setInstitutionType(String institutionType) {
        this.institutionType = institutionType;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public String getRequestOrderNo() {
        return requestOrderNo;
    }

    public void setRequestOrderNo(String requestOrderNo) {
        this.requestOrderNo = requestOrderNo;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSignedChannel() {
        return signedChannel;
    }

    public void setSignedChannel(String signedChannel) {
        this.signedChannel = signedChannel;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }
}
