/*
 * Carries a user's profile as returned by a user info query: identity, mobile number, account
 * status, whether payment and gesture passwords and a deposit are set, volunteer state, the QR
 * mini-program payment settings and the main bank card binding. Every field is a String with a
 * plain getter and setter and no validation, so yes/no flags and status codes keep whatever text
 * the caller stores. The class is Serializable with a fixed serialVersionUID.
 */
package com.seltarel.urumchimetrocloudserver.entity.info.userdetail;

import java.io.Serializable;

public class UserInfoQueryDetail implements Serializable {
    /**
     * Fixed so that serialized instances stay readable after compatible changes to the class;
     * changing it makes previously serialized data fail to load.
     */
    private static final long serialVersionUID = -5006965764163606827L;
    //用户姓名
    private String userName;
    //身份证号
    private String userCertNo;
    //手机号码
    private String userMobile;
    //用户状态
    private String userStatus;
    //是否设置支付密码
    private String havePayPassword;
    //是否设置手势密码
    private String haveGesturesPassword;
    //是否缴纳押金
    private String havePayMargin;
    //志愿者状态
    private String volunteerStatus;
    //志愿者申请状态
    private String volunteerApplyStatus;
    //二维码小程序 银行卡号
    private String qrBankCardNo;
    //二维码小程序 付款类型
    private String qrPayType;
    //二维码小程序 免密支付方式
    private String qrHaveNoPwdType;
    //二维码小程序 用户DN号
    private String dn;
    //绑定主银行标识 银行卡号
    private String bankCardNo;
    //是否绑定主银行卡
    private String hasBindBankCard;

    /**
     * The dn field, like the other QR mini-program fields, is stored and returned unchanged; no
     * conversion is applied here, unlike the user name getter in UserLoginInfoDetail.
     */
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

    public String getVolunteerApplyStatus() {
        return volunteerApplyStatus;
    }

    public void setVolunteerApplyStatus(String volunteerApplyStatus) {
        this.volunteerApplyStatus = volunteerApplyStatus;
    }

    public String getVolunteerStatus() {
        return volunteerStatus;
    }

    public void setVolunteerStatus(String volunteerStatus) {
        this.volunteerStatus = volunteerStatus;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    /**
     * hasBindBankCard and bankCardNo are separate fields; nothing here keeps them consistent, so
     * setting one does not update the other.
     */
    public String getHasBindBankCard() {
        return hasBindBankCard;
    }

    public void setHasBindBankCard(String hasBindBankCard) {
        this.hasBindBankCard = hasBindBankCard;
    }

    /**
     * The deposit flag is kept as a String rather than a boolean, so no value is converted or
     * rejected here.
     */
    public String getHavePayMargin() {
        return havePayMargin;
    }

    public void setHavePayMargin(String havePayMargin) {
        this.havePayMargin = havePayMargin;
    }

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

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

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

    /**
     * Builds a one-line summary from ten fields. volunteerApplyStatus, qrBankCardNo, qrPayType,
     * qrHaveNoPwdType and dn are not part of the concatenation, so a field appears in the output
     * only if it is added here.
     */
    @Override
    public String toString() {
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
                '}';
    }
}
