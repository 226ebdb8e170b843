/*
 * Serializable login form holding the mobile number, the password and the SMS code.
 */
package com.seltarel.urumqimetro.constant;

import java.io.Serializable;

/**
 * Login form: loginType "0" password, "1" SMS code.
 */
public class UserLoginInfo implements Serializable {

    private String loginType;
    private String mobile;
    /**
     * Which of password and verification matters depends on loginType. Nothing here enforces this,
     * so both may be set or both null.
     */
    private String password;
    private String verification;

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getVerification() {
        return verification;
    }

    public void setVerification(String verification) {
        this.verification = verification;
    }
}
