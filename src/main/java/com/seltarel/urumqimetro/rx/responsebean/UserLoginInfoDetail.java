/*
 * Holds the result of a user login: an id and token, many of the same wallet and quick-pay flags
 * as UserInfoQueryDetail, and a list of CloudCardDetail entries. Fields are plain strings with
 * pass-through getters and setters, with one exception: getUserName runs the stored value through
 * StringUtil.unicode2String, so what a caller reads can differ from what was set. toString prints
 * raw field values and covers only part of the fields.
 */
package com.seltarel.urumqimetro.rx.responsebean;

import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudCardDetail;
import com.seltarel.urumchimetrocloudserver.utils.StringUtil;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing succeeds only if the list held in resultList and each CloudCardDetail in it are
 * serializable at runtime; otherwise writeObject throws NotSerializableException. No
 * serialVersionUID is declared, so changing the fields alters the computed one.
 */
public class UserLoginInfoDetail implements Serializable {

       /**
        * userId and userToken have no counterpart in UserInfoQueryDetail, and both are kept
        * exactly as given, with no format check.
        */
       private String userId;
        private String userToken;
        private String bankCardNo;
        private String antennaType;
        private String hasBindBankCard;
        /**
         * Holds the value exactly as set; only the getter transforms it, while toString prints
         * this raw form, so a log line and getUserName can show different text for the same
         * object.
         */
        private String userName;
       //用户证件编号（如身份证号）
        private String userCertNo;

       //用户状态 0=已申请;1=用户信息待认证，2=用户信息无效，3=用户信息认证未通过，4=用户信息认证通过，9=注销中；99=已注销；
        private String userStatus;
        //钱包是否有支付密码 0=无；1=有
        private String havePayPassword;
        //钱包是否有手势密码 0=无；1=有
        private String haveGesturesPassword;
        //钱包是否有支付保证金 0=无；1=有
        private String havePayMargin;
       //志愿者钱包申请状态 0=未申请；1=申请中；2=申请失败；3=申请成功(审批通过)
        private String volunteerStatus;

       //志愿者认证申请状态 0=未申请；1=申请中；2=申请失败；3=申请成功(审批中)
        private String volunteerApplyStatus;

       //是否闪付银行卡有免密金额 0=无；1=有
        private String qrHaveNoPwdType;
       //闪付银行卡是否有支付保证金 0=无；1=有
        private String qrPayType;
       //闪付银行卡编号
        private String qrBankCardNo;
        private String dn;

       //实名认证方式
        private String realNameType;
       //乘车码是否正式上线（0：否，1：是）
         private String realNameOrNot;


    /**
     * Null until setResultList is called, so callers iterating it must check first.
     */
    private List<CloudCardDetail> resultList;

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

    /**
     * volunteerApplyStatus and volunteerStatus are stored independently; updating one leaves the
     * other as it was.
     */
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

    public String getHavePayMargin() {
        return havePayMargin;
    }

    public void setHavePayMargin(String havePayMargin) {
        this.havePayMargin = havePayMargin;
    }



    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The conversion runs on every read and is not cached, so setUserName followed by getUserName
     * need not round-trip; what comes back for null or unescaped text depends on
     * StringUtil.unicode2String.
     */
    public String getUserName() {
        return StringUtil.unicode2String(userName);
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getUserCertNo() {
        return userCertNo;
    }

    public void setUserCertNo(String userCertNo) {
        this.userCertNo = userCertNo;
    }

    /**
     * bankCardNo and qrBankCardNo are separate; this returns only bankCardNo, with no fallback to
     * the quick-pay card.
     */
    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    /**
     * Returns the code as text, so equality checks should use equals, e.g.
     * "4".equals(getUserStatus()), which also handles null without throwing.
     */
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

    /**
     * The parameter name differs from the field, but it still writes haveGesturesPassword, so
     * passing a hasHandPwd value sets the gesture-password flag.
     */
    public void setHaveGesturesPassword(String hasHandPwd) {
        this.haveGesturesPassword = hasHandPwd;
    }

    public String getAntennaType() {
        return antennaType;
    }

    public void setAntennaType(String antennaType) {
        this.antennaType = antennaType;
    }

    public String getHasBindBankCard() {
        return hasBindBankCard;
    }

    public void setHasBindBankCard(String hasBindBankCard) {
        this.hasBindBankCard = hasBindBankCard;
    }

    /**
     * Returns the stored reference itself, so changes a caller makes to the returned list show up
     * in this object, and an unset list comes back as null rather than empty.
     */
    public List<CloudCardDetail> getResultList() {
        return resultList;
    }

    public void setResultList(List<CloudCardDetail> resultList) {
        this.resultList = resultList;
    }

    /**
     * Prints userName raw rather than through getUserName and leaves out dn, qrHaveNoPwdType,
     * qrPayType, qrBankCardNo, realNameType and realNameOrNot. resultList is appended with its own
     * toString, e.g. [] for an empty ArrayList, or null when unset.
     */
    @Override
    public String toString() {
        return "UserLoginInfoDetail{" +
                "userId='" + userId + '\'' +
                ", userToken='" + userToken + '\'' +
                ", bankCardNo='" + bankCardNo + '\'' +
                ", antennaType='" + antennaType + '\'' +
                ", hasBindBankCard='" + hasBindBankCard + '\'' +
                ", userName='" + userName + '\'' +
                ", userCertNo='" + userCertNo + '\'' +
                ", userStatus='" + userStatus + '\'' +
                ", havePayPassword='" + havePayPassword + '\'' +
                ", haveGesturesPassword='" + haveGesturesPassword + '\'' +
                ", havePayMargin='" + havePayMargin + '\'' +
                ", volunteerStatus='" + volunteerStatus + '\'' +
                ", volunteerApplyStatus='" + volunteerApplyStatus + '\'' +
                ", resultList=" + resultList +
                '}';
    }
}
