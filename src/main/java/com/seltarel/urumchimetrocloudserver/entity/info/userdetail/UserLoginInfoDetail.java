/*
 * Holds what a login returns: the user id and token, the antenna type, the profile and status
 * fields also found in UserInfoQueryDetail, and a list of CloudCardDetail entries. Every scalar
 * field is a String with plain accessors, except the user name, whose getter passes the stored
 * text through StringUtil.unicode2String before returning it. The list is stored and returned by
 * reference, so changes made through either side show up in this object.
 */
package com.seltarel.urumchimetrocloudserver.entity.info.userdetail;

import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudCardDetail;
import com.seltarel.urumchimetrocloudserver.utils.StringUtil;

import java.io.Serializable;
import java.util.List;

public class UserLoginInfoDetail implements Serializable {
    private static final long serialVersionUID = 3321724761174347769L;
    //用户号
    private String userId;
    //用户口令
    private String userToken;
    //主银行卡标识
    private String bankCardNo;
    //天线类型
    private String antennaType;
    //是否绑定主银行卡标识
    private String hasBindBankCard;
    //用户姓名
    private String userName;
    //身份证号
    private String userCertNo;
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


    //二维码卡数组
    private List<CloudCardDetail> resultList;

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

    public String getHavePayMargin() {
        return havePayMargin;
    }

    public void setHavePayMargin(String havePayMargin) {
        this.havePayMargin = havePayMargin;
    }

    /**
     * userId and userToken are plain strings returned unchanged; nothing here checks them for null
     * or empty values.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The field holds the raw text as it was set, and the conversion runs on every read, so the
     * setter and getter are not symmetric. Passing a getter result back into the setter stores the
     * converted text, which is then converted again on the next read.
     */
    public String getUserName() {
        //传入的是unicode，先转换
        return StringUtil.unicode2String(userName);
    }

    /**
     * Stores the text as given, without conversion; the unicode conversion is left to getUserName.
     */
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


    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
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
     * Returns the same list instance that was set, not a copy; the field stays null until
     * setResultList is called.
     */
    public List<CloudCardDetail> getResultList() {
        return resultList;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are visible through
     * getResultList.
     */
    public void setResultList(List<CloudCardDetail> resultList) {
        this.resultList = resultList;
    }

    /**
     * Prints userName as stored rather than through getUserName, so the summary shows the
     * unconverted text. The QR mini-program fields and dn are not included, and resultList is
     * printed through the list's own toString.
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
