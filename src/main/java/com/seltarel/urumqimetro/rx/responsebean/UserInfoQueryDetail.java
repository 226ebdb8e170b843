/*
 * Holds a user's profile and wallet flags as string properties, each with a plain getter and
 * setter, plus a toString that prints them all. The flags use the numeric codes given in the field
 * comments but are stored as text, so checks must compare strings such as "1" with equals rather
 * than numbers. Nothing validates the codes, so an unlisted value or null passes through
 * unchanged. It declares many of the same fields as UserLoginInfoDetail, but no code here converts
 * between the two.
 */
package com.seltarel.urumqimetro.rx.responsebean;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the JVM derives one from the class's fields
 * and methods; changing them breaks reading instances written under the old shape.
 */
public class UserInfoQueryDetail implements Serializable {
    /**
     * 用户姓名
     */
    private String userName;
    /**
     * 用户证件编号（如身份证号）
     */
    private String userCertNo;
    /**
     * 用户手机号
     */
    private String userMobile;

    /**
     * 用户状态 0=已申请;1=用户信息待认证，2=用户信息无效，3=用户信息认证未通过，4=用户信息认证通过，9=注销中；99=已注销；
     */
    private String userStatus;

    /**
     * 钱包是否有支付密码 0=无；1=有
     */
    private String havePayPassword;

    /**
     * 钱包是否有手势密码 0=无；1=有
     */
    private String haveGesturesPassword;


    /**
     * 钱包是否有支付保证金 0=无；1=有
     */
    private String havePayMargin;

    /**
     * 志愿者钱包申请状态 0=未申请；1=申请中；2=申请失败；3=申请成功(审批通过)
     */
    private String volunteerStatus;
    /**
     * 兴民银行卡编号
     */
    private String bankCardNo;
    /**
     * 是否兴民卡已经有绑定银行卡 0=无；1=有
     */
    private String hasBindBankCard;
    /**
     * 志愿者认证申请状态 0=未申请；1=申请中；2=申请失败；3=申请成功(审批中)
     */
    private String volunteerApplyStatus;

    private String dn;
    /**
     * 是否闪付银行卡有免密金额 0=无；1=有
     */
    private String qrHaveNoPwdType;
    /**
     * 闪付银行卡是否有支付保证金 0=无；1=有
     */
    private String qrPayType;
    /**
     * 闪付银行卡编号
     */
    private String qrBankCardNo;

    /**
     * 实名认证方式
     */
    private String realNameType;
    /**
     * 乘车码是否正式上线（0：否，1：是）
     */
    private String  realNameOrNot;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserCertNo() {
        return userCertNo;
    }

    public void setUserCertNo(String userCertNo) {
        this.userCertNo = userCertNo;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    /**
     * Returns the code as text, so a check like "9".equals(getUserStatus()) will not match "99",
     * and calling it on the constant side also copes with null without throwing.
     */
    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    /**
     * Null until set, so a caller testing "1".equals(getHavePayPassword()) gets false rather than
     * an exception when the value is absent.
     */
    public String getHavePayPassword() {
        return havePayPassword;
    }

    public void setHavePayPassword(String havePayPassword) {
        this.havePayPassword = havePayPassword;
    }

    public String getHaveGesturesPassword() {
        return haveGesturesPassword;
    }

    public void setHaveGesturesPassword(String haveGesturesPassword) {
        this.haveGesturesPassword = haveGesturesPassword;
    }



    public String getHavePayMargin() {
        return havePayMargin;
    }

    public void setHavePayMargin(String havePayMargin) {
        this.havePayMargin = havePayMargin;
    }

    /**
     * volunteerStatus and volunteerApplyStatus are separate fields with overlapping codes 0 to 3;
     * setting one never updates the other.
     */
    public String getVolunteerStatus() {
        return volunteerStatus;
    }

    public void setVolunteerStatus(String volunteerStatus) {
        this.volunteerStatus = volunteerStatus;
    }

    /**
     * bankCardNo and qrBankCardNo are independent fields; this getter returns only bankCardNo,
     * with no fallback to the other when it is null.
     */
    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getHasBindBankCard() {
        return hasBindBankCard;
    }

    public void setHasBindBankCard(String hasBindBankCard) {
        this.hasBindBankCard = hasBindBankCard;
    }

    public String getVolunteerApplyStatus() {
        return volunteerApplyStatus;
    }

    public void setVolunteerApplyStatus(String volunteerApplyStatus) {
        this.volunteerApplyStatus = volunteerApplyStatus;
    }

    public String getDn() {
        return dn;
    }

    public void setDn(String dn) {
        this.dn = dn;
    }

    public String getQrHaveNoPwdType() {
        return qrHaveNoPwdType;
    }

    public void setQrHaveNoPwdType(String qrHaveNoPwdType) {
        this.qrHaveNoPwdType = qrHaveNoPwdType;
    }

    public String getQrPayType() {
        return qrPayType;
    }

    public void setQrPayType(String qrPayType) {
        this.qrPayType = qrPayType;
    }

    public String getQrBankCardNo() {
        return qrBankCardNo;
    }

    public void setQrBankCardNo(String qrBankCardNo) {
        this.qrBankCardNo = qrBankCardNo;
    }

    public String getRealNameType() {
        return realNameType;
    }

    public void setRealNameType(String realNameType) {
        this.realNameType = realNameType;
    }

    public String getRealNameOrNot() {
        return realNameOrNot;
    }

    public void setRealNameOrNot(String realNameOrNot) {
        this.realNameOrNot = realNameOrNot;
    }

    /**
     * Builds the text by concatenation in declaration order, covering all seventeen fields; a
     * field added later must be appended here too, or it will be missing from the output.
     */
    @Override
    public String toString() {
        // Each value is wrapped in single quotes, and a null field is rendered as the word null by
        // string concatenation, e.g. an unset mobile yields userMobile='null'.
        return "UserInfoQueryDetail{" +
                "userName='" + userName + '\'' +
                ", userCertNo='" + userCertNo + '\'' +
                ", userMobile='" + userMobile + '\'' +
                ", userStatus='" + userStatus + '\'' +
                ", havePayPassword='" + havePayPassword + '\'' +
                ", haveGesturesPassword='" + haveGesturesPassword + '\'' +
                ", havePayMargin='" + havePayMargin + '\'' +
                ", volunteerStatus='" + volunteerStatus + '\'' +
                ", bankCardNo='" + bankCardNo + '\'' +
                ", hasBindBankCard='" + hasBindBankCard + '\'' +
                ", volunteerApplyStatus='" + volunteerApplyStatus + '\'' +
                ", dn='" + dn + '\'' +
                ", qrHaveNoPwdType='" + qrHaveNoPwdType + '\'' +
                ", qrPayType='" + qrPayType + '\'' +
                ", qrBankCardNo='" + qrBankCardNo + '\'' +
                ", realNameType='" + realNameType + '\'' +
                ", realNameOrNot='" + realNameOrNot + '\'' +
                '}';
    }
}
