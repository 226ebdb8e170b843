/*
 * Registration request that carries mobile number, encryption type, password, SMS code and user
 * type. The constructor tags it with the registration API name, so callers fill only these fields
 * and the inherited userId.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.clouduser;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

/**
 * Registers a user with mobile number, password and the SMS code.
 */
public class CloudUserRegisteredRequest extends CloudBaseRequest implements Serializable {

    /**
     * Fixed stream version: changing it breaks deserialization of earlier serialized instances.
     */
    private static final long serialVersionUID = 1284285499878799226L;

    /**
     * 手机号
     */
    public String userMobile;

    /**
     * 加密类型
     */
    public String entryType;

    /**
     * 登录密码
     */
    public String userPassword;

    /**
     * 验证码
     */
    public String verficationCode;

    /**
     * 用户类型
     */
    public String userType;

    public CloudUserRegisteredRequest() {
        setApiName(ApiNameConstant.CLOUD_USER_REGISTERED);
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getEntryType() {
        return entryType;
    }

    public void setEntryType(String entryType) {
        this.entryType = entryType;
    }

    public String getUserPassword() {
        return userPassword;
    }

    /**
     * Stored unchanged; this class does no hashing, and only toString hides the value.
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

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * Unlike the login request, masking here depends on null. Concatenating a null reference
     * yields the text null, so a missing password prints as userPassword='null', while any set
     * value prints as userPassword='******'. The log therefore shows whether each secret was
     * supplied, but never its content.
     */
    @Override
    public String toString() {
        return "CloudUserRegisteredRequest{" +
                "userId='" + userId + '\'' +
                ", userMobile='" + userMobile + '\'' +
                ", entryType='" + entryType + '\'' +
                ", userPassword='" + (userPassword == null ? null : "******") + '\'' +
                ", verficationCode='" + (verficationCode == null ? null : "******") + '\'' +
                ", userType='" + userType + '\'' +
                '}';
    }
}
