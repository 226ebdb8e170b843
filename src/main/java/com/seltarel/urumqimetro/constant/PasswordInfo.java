/*
 * Serializable carrier for a pay password change or first set-up: new and old password plus two
 * type strings.
 */
package com.seltarel.urumqimetro.constant;

import java.io.Serializable;

/**
 * Password change or set-up handed to the pay password models.
 */
public class PasswordInfo implements Serializable {

    /**
     * No checks or defaults apply: each field starts null and holds whatever the caller set.
     */
    private String newPassword;
    private String oldPassword;
    /**
     * passwordType and setType are free text here; their meaning is decided by the models that
     * read them.
     */
    private String passwordType;
    private String setType;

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

    public String getSetType() {
        return setType;
    }

    public void setSetType(String setType) {
        this.setType = setType;
    }
}
