/*
 * Registration request body. It carries the mobile number, the password digest, the verification
 * code and two type strings. Unlike the other request beans here it has no userId or userToken
 * fields. The constructor sets apiName from ApiNameConstant.
 */
package com.seltarel.urumqimetro.rx.requestbean;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;

import java.io.Serializable;

/**
 * Registers a user; the password is a digest (entryType MD5).
 */
public class CloudUserRegisteredRequest implements Serializable {

    /**
     * 调用的API名称
     */
    public String apiName = "";

    /**
     * Names the hashing scheme that was applied to userPassword. The two values must agree.
     */
    private String entryType;
    private String userType;
    private String userMobile;
    private String userPassword;
    /**
     * The field and accessors keep the spelling "verficationCode". Name-based serializers use that
     * spelling as the key, so renaming it would change the key they write.
     */
    private String verficationCode;

    public CloudUserRegisteredRequest() {
        // Sets the endpoint name before any other field is filled.
        setApiName(ApiNameConstant.CLOUD_USER_REGISTERED);
    }

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public String getEntryType() {
        return entryType;
    }

    public void setEntryType(String entryType) {
        this.entryType = entryType;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public String getVerficationCode() {
        return verficationCode;
    }

    public void setVerficationCode(String verficationCode) {
        this.verficationCode = verficationCode;
    }
}
