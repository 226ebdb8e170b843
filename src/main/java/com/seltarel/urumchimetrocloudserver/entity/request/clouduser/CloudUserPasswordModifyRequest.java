/*
 * Password-change request that carries the old password, the new password and the password type,
 * all as strings. The constructor tags it with the password-modify API name. Nothing here checks
 * that the two passwords differ or that passwordType is one of the documented values.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.clouduser;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

/**
 * Changes a password: passwordType "0" the login password, "2" the pay password.
 */
public class CloudUserPasswordModifyRequest extends CloudBaseRequest implements Serializable {

    /**
     * Fixed stream version: changing it breaks deserialization of earlier serialized instances.
     */
    private static final long serialVersionUID = -1408186366590054178L;

    /**
     * 原密码
     */
    public String oldPassword;

    /**
     * 新密码
     */
    public String newPassword;

    /**
     * 密码类型
     */
    public String passwordType;

    public CloudUserPasswordModifyRequest() {
        setApiName(ApiNameConstant.CLOUD_USER_PASSWORD_MODIFY);
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getPasswordType() {
        return passwordType;
    }

    public void setPasswordType(String passwordType) {
        this.passwordType = passwordType;
    }

    /**
     * Both passwords print as '***' even when null, so a log line shows neither value nor whether
     * it was set. userId and passwordType print unmasked.
     */
    @Override
    public String toString() {
        return "CloudUserPasswordModifyRequest{" +
                "userId='" + userId + '\'' +
                ", oldPassword='***'" +
                ", newPassword='***'" +
                ", passwordType='" + passwordType + '\'' +
                '}';
    }
}
