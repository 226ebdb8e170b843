/*
 * Serializable register form holding the mobile number, password and SMS code. The fields start
 * null and nothing here checks them.
 */
package com.seltarel.urumqimetro.constant;

import java.io.Serializable;

/**
 * Register form.
 */
public class UserRegisterInfo implements Serializable {

    private String registerMobile;
    private String registerPassword;
    private String registerVerificationCode;

    public String getRegisterMobile() {
        return registerMobile;
    }

    public void setRegisterMobile(String registerMobile) {
        this.registerMobile = registerMobile;
    }

    public String getRegisterPassword() {
        return registerPassword;
    }

    public void setRegisterPassword(String registerPassword) {
        this.registerPassword = registerPassword;
    }

    public String getRegisterVerificationCode() {
        return registerVerificationCode;
    }

    public void setRegisterVerificationCode(String registerVerificationCode) {
        this.registerVerificationCode = registerVerificationCode;
    }
}
