/*
 * Login request that holds mobile number, user type, encryption type, login and password types,
 * the password, the SMS code and the SMS type, all as plain strings. The constructor tags it with
 * the login API name. Nothing in this class checks that loginType agrees with the fields that are
 * set, so a caller can fill both password and code at once.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.clouduser;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

/**
 * Login by mobile number: loginType "0" with a password, "1" with an SMS code.
 */
public class CloudUserLoginRequest extends CloudBaseRequest implements Serializable {

    /**
     * Fixed stream version: changing it breaks deserialization of earlier serialized instances.
     */
    private static final long serialVersionUID = 542380828401438074L;

    /**
     * 手机号
     */
    public String userMobile;

    /**
     * 用户类型
     */
    public String userType;

    /**
     * 加密类型
     */
    public String entryType;

    /**
     * 登录类型
     */
    public String loginType;

    /**
     * 密码类型
     */
    public String passwordType;

    /**
     * 登录密码
     */
    public String userPassword;

    /**
     * 验证码
     */
    public String verficationCode;

    /**
     * 短信类型
     */
    public String smsType;

    /**
     * Setting the API name here tags every new instance for login before any setter runs, so
     * callers need not set it themselves.
     */
    public CloudUserLoginRequest() {
        setApiName(ApiNameConstant.CLOUD_USER_LOGIN);
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getEntryType() {
        return entryType;
    }

    public void setEntryType(String entryType) {
        this.entryType = entryType;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getPasswordType() {
        return passwordType;
    }

    public void setPasswordType(String passwordType) {
        this.passwordType = passwordType;
    }

    public String getUserPassword() {
        return userPassword;
    }

    /**
     * Stored exactly as given; this class does no hashing or encryption, and only toString hides
     * the value.
     */
    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public String getVerficationCode() {
        return verficationCode;
    }

    public void setVerficationCode(String verficationCode) {
        this.verficationCode = verficationCode;
    }

    public String getSmsType() {
        return smsType;
    }

    public void setSmsType(String smsType) {
        this.smsType = smsType;
    }

    /**
     * userPassword and verficationCode always print as '****', whether they are set or null, so a
     * log shows neither value nor whether it was filled. The other fields print as they are, and
     * an unset one shows as 'null'.
     */
    @Override
    public String toString() {
        return "CloudUserLoginRequest{" +
                "userId='" + userId + '\'' +
                ", userMobile='" + userMobile + '\'' +
                ", userType='" + userType + '\'' +
                ", entryType='" + entryType + '\'' +
                ", loginType='" + loginType + '\'' +
                ", passwordType='" + passwordType + '\'' +
                ", userPassword='****'" +
                ", verficationCode='****'" +
                ", smsType='" + smsType + '\'' +
                '}';
    }
}
