/*
 * Carries a bank-card binding application: the holder's name, ID type and number, phone, card
 * number, card password, bank number and card type. The constructor stamps the request with the
 * bind-apply API name through the inherited setApiName, so callers only fill in the business
 * fields. They can do that directly, since the fields are public, or through the getters and
 * setters, which read and write the same fields. toString masks the card number, ID number and
 * password with asterisks and prints the rest as they are.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.cloudbank;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

public class CloudBankBindApplyRequest extends CloudBaseRequest implements Serializable{

    /**
     * Fixed serial version for Java serialization. Keep it unchanged while field changes stay
     * compatible, or instances serialized earlier will fail to deserialize.
     */
    private static final long serialVersionUID = -8945199219244168031L;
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
     * 手机号码
     */
    public String mobilePhone;

    /**
     * 银行卡号
     */
    public String bankCardNo;

    /**
     * 银行卡密码
     */
    public String bankCardPassword;

    /**
     * 银行编号
     */
    public String bankNo;

    /**
     * 银行卡类型
     */
    public String bankCardType;

    public CloudBankBindApplyRequest(){
        // Every instance is tagged with the bind-apply API name at construction, so no separate
        // setter call is needed for it.
        setApiName(ApiNameConstant.CLOUD_BANK_BIND_APPLY);
    }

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
        // Null fields print as the text null through string concatenation. The three masked fields
        // print asterisks whatever their value, even when null.
        return "CloudBankBindApplyRequest{" +
                ", bankCardNo='******'" +
                ", userName='" + userName + '\'' +
                ", certTypeNo='" + certTypeNo + '\'' +
                ", userCertNo='******'" +
                ", mobilePhone='" + mobilePhone + '\'' +
                ", bankCardPassword='******'" +
                ", bankNo='" + bankNo + '\'' +
                ", bankCardType='" + bankCardType + '\'' +
                '}';
    }
}
