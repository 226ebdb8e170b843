/*
 * Carries a bank-card binding confirmation. It repeats the identity, card number, phone and
 * password fields of the application and adds the verification code, SMS serial number,
 * default-card flag and card type. It also holds the expiry date and CVV2 used for credit-card
 * checks. The constructor tags the instance with the bind-confirm API name via the inherited
 * setApiName. The public fields can be set directly or through getters and setters that touch the
 * same fields. toString hides the ID number, card number, password, verification code and CVV2
 * behind asterisks and prints the rest.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.cloudbank;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

public class CloudBankBindConfirmRequest extends CloudBaseRequest implements Serializable {

    /**
     * Fixed serial version for Java serialization. Changing it makes instances of this class
     * serialized earlier unreadable.
     */
    private static final long serialVersionUID = 575057603021986929L;
    /**
     * 用户姓名
     */
    public String userName;

    /**
     * 证件类型
     */
    public String certTypeNo;

    /**
     * 用户证件号码
     */
    public String userCertNo;

    /**
     * 银行卡卡号
     */
    public String bankCardNo;

    /**
     * 手机号码
     */
    public String mobilePhone;

    /**
     * 银行卡密码
     */
    public String bankCardPassword;

    /**
     * 验证码
     */
    public String verficationCode;

    /**
     * 过期日期，信用卡校验
     */
    public String expiryDate;

    /**
     * 验证码，信用卡校验
     */
    public String cvv2;

    /**
     * 默认卡标志
     */
    public String bankDefault;

    /**
     * 短信流水号
     */
    public String smskey;

    /**
     * 银行卡类型
     */
    public String bankCardType;

    public CloudBankBindConfirmRequest() {
        // Tags the request with the bind-confirm API name, so callers only populate the business
        // fields.
        setApiName(ApiNameConstant.CLOUD_BANK_BIND_CONFIRM);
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

    /**
     * The field, getter and setter all use the spelling verficationCode, so any mapping based on
     * property names sees that exact name.
     */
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
        // Five fields are replaced by a fixed triple-asterisk mask regardless of their value.
        // expiryDate, smskey and the other fields print as they are, with null shown as the text
        // null.
        return "CloudBankBindConfirmRequest{" +
                ", userName='" + userName + '\'' +
                ", certTypeNo='" + certTypeNo + '\'' +
                ", userCertNo='***'" +
                ", bankCardNo='***'" +
                ", mobilePhone='" + mobilePhone + '\'' +
                ", bankCardPassword='***'" +
                ", verficationCode='***'" +
                ", expiryDate='" + expiryDate + '\'' +
                ", cvv2='***'" +
                ", bankDefault='" + bankDefault + '\'' +
                ", smskey='" + smskey + '\'' +
                ", bankCardType='" + bankCardType + '\'' +
                '}';
    }
}
