/*
 * Request body for changing a password. The no-argument constructor fills apiName from
 * ApiNameConstant. The caller then sets userId, userToken and the three password fields through
 * setters before the object is serialized. Every field is a plain string with no checks, so null
 * or empty values pass through unchanged.
 */
package com.seltarel.urumqimetro.rx.requestbean;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;

import java.io.Serializable;

/**
 * Changes the login (passwordType "0") or pay ("2") password; both are digests.
 */
public class CloudUserPasswordModifyRequest implements Serializable {

    /**
     * 调用的API名称
     */
    public String apiName = "";

    /**
     * 用户标识
     */
    public String userId;

    /**
     * 用户令牌
     */
    public String userToken;

    /**
     * Holds the replacement digest. The caller hashes the value before setting it, because the
     * bean sends it exactly as given.
     */
    private String newPassword;
    private String oldPassword;
    /**
     * Picks which password the change applies to. The class comment lists the accepted codes, but
     * the bean does not check them, so any other value goes to the server as it is.
     */
    private String passwordType;

    public CloudUserPasswordModifyRequest() {
        // Replaces the "" default, so an instance built with new already names its endpoint.
        setApiName(ApiNameConstant.CLOUD_USER_PASSWORD_MODIFY);
    }

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getPasswordType() {
        return passwordType;
    }

    public void setPasswordType(String passwordType) {
        this.passwordType = passwordType;
    }
}
