/*
 * Serializable value object for the confirm step of a bank-card binding. It shares seven fields
 * with BankBindApplyInfo (all but bankNo) and adds verficationCode, expiryDate, cvv2, bankDefault
 * and smskey. Every field is a String held through a getter and setter pair with no checks, so
 * format rules such as date layout or code length are left to whoever fills it.
 */
package com.seltarel.urumqimetro.constant;

import java.io.Serializable;

/**
 * define the info for confirming bank card bind
 */
public class BankBindConfirmInfo implements Serializable {

    /**
     * Explicit stream version, independent of the one in BankBindApplyInfo. Java serialization
     * checks it on read, so altering it rejects previously written instances.
     */
    private static final long serialVersionUID = 5072985154673694567L;
    /**
     * the user name
     */
    private String userName;
    /**
     * the certicate type No.
     */
    private String certTypeNo;

    /**
     * the certificate No. of user
     */
    private String userCertNo;

    /**
     * the bank card No.
     */
    private String bankCardNo;

    /**
     * the mobile phone of user
     */
    private String mobilePhone;

    /**
     * the password of bankcard
     */
    private String bankCardPassword;

    /**
     * verficationCode and smskey are separate fields; nothing here copies one into the other or
     * compares them, so the caller must fill each.
     */
    private String verficationCode;

    /**
     * Kept as a String, so no date parsing or range check happens here; whatever text the caller
     * sets is returned and printed unchanged.
     */
    private String expiryDate;

    private String cvv2;

    /**
     * bankDefault is a String rather than a boolean, so any value the caller chooses passes
     * through unchanged.
     */
    private String bankDefault;

    private String smskey;

    private String bankCardType;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCertTypeNo() {
        return certTypeNo;
    }

    public void setCertTypeNo(String certTypeNo) {
        this.certTypeNo = certTypeNo;
    }

    public String getUserCertNo() {
        return userCertNo;
    }

    public void setUserCertNo(String userCertNo) {
        this.userCertNo = userCertNo;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getBankCardPassword() {
        return bankCardPassword;
    }

    public void setBankCardPassword(String bankCardPassword) {
        this.bankCardPassword = bankCardPassword;
    }

    public String getVerficationCode() {
        return verficationCode;
    }

    public void setVerficationCode(String verficationCode) {
        this.verficationCode = verficationCode;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getCvv2() {
        return cvv2;
    }

    public void setCvv2(String cvv2) {
        this.cvv2 = cvv2;
    }

    public String getBankDefault() {
        return bankDefault;
    }

    public void setBankDefault(String bankDefault) {
        this.bankDefault = bankDefault;
    }

    public String getSmskey() {
        return smskey;
    }

    public void setSmskey(String smskey) {
        this.smskey = smskey;
    }

    public String getBankCardType() {
        return bankCardType;
    }

    public void setBankCardType(String bankCardType) {
        this.bankCardType = bankCardType;
    }

    @Override
    public String toString() {
        // Concatenates all twelve fields in declaration order, each one quoted. Unset fields
        // render as null inside the quotes, for example cvv2='null'.
        return "BankBindConfirmInfo{" +
                "userName='" + userName + '\'' +
                ", certTypeNo='" + certTypeNo + '\'' +
                ", userCertNo='" + userCertNo + '\'' +
                ", bankCardNo='" + bankCardNo + '\'' +
                ", mobilePhone='" + mobilePhone + '\'' +
                ", bankCardPassword='" + bankCardPassword + '\'' +
                ", verficationCode='" + verficationCode + '\'' +
                ", expiryDate='" + expiryDate + '\'' +
                ", cvv2='" + cvv2 + '\'' +
                ", bankDefault='" + bankDefault + '\'' +
                ", smskey='" + smskey + '\'' +
                ", bankCardType='" + bankCardType + '\'' +
                '}';
    }
}
