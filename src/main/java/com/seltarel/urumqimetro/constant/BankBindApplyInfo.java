/*
 * Serializable value object carrying the details entered to apply for a bank-card binding: card
 * number, holder name, certificate type and number, phone, card password, bank number and card
 * type. It only stores strings through getter and setter pairs with no checks, so any field may be
 * null or empty. toString renders all eight fields for inspection.
 */
package com.seltarel.urumqimetro.constant;

import java.io.Serializable;

/**
 * define the info for binding bank card
 */
public class BankBindApplyInfo implements Serializable {

    /**
     * Fixed stream version that Java serialization compares on read. Keeping it unchanged lets
     * compatible field edits still read older streams; changing it makes those streams fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -2617996125916344755L;
    /**
     * the bank card No.
     */
    private String bankCardNo;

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
     * the mobile phone of user
     */
    private String mobilePhone;

    /**
     * the password of bankcard
     */
    private String bankCardPassword;

    /**
     * bankNo and bankCardType are stored exactly as given; nothing here derives them from
     * bankCardNo or validates them against it.
     */
    private String bankNo;

    private String bankCardType;

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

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

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getBankCardType() {
        return bankCardType;
    }

    public void setBankCardType(String bankCardType) {
        this.bankCardType = bankCardType;
    }


    @Override
    public String toString() {
        // Builds the text by plain concatenation in field declaration order, with each value
        // quoted. A null field appears as the word null inside the quotes, so an unset bankNo
        // prints bankNo='null'.
        return "BankBindApplyInfo{" +
                "bankCardNo='" + bankCardNo + '\'' +
                ", userName='" + userName + '\'' +
                ", certTypeNo='" + certTypeNo + '\'' +
                ", userCertNo='" + userCertNo + '\'' +
                ", mobilePhone='" + mobilePhone + '\'' +
                ", bankCardPassword='" + bankCardPassword + '\'' +
                ", bankNo='" + bankNo + '\'' +
                ", bankCardType='" + bankCardType + '\'' +
                '}';
    }
}
