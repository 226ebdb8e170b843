/*
 * Holds a cloud user password reset request carrying a mobile number, a new password and a
 * verification code. The constructor fixes the API name through the inherited setApiName, and
 * toString hides both secrets.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.clouduser;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

public class CloudUserPasswordResetRequest extends CloudBaseRequest implements Serializable {

    private static final long serialVersionUID = 6896528696198126065L;
    public String userMobile;
    public String newPassword;
    public String verficationCode;

    public CloudUserPasswordResetRequest(){
        setApiName(ApiNameConstant.CLOUD_USER_PASSWORD_RESET);
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getVerficationCode() {
        return verficationCode;
    }

    public void setVerficationCode(String verficationCode) {
        this.verficationCode = verficationCode;
    }


    @Override
    public String toString() {
        // The output begins with userMobile and leaves out the inherited userId. Each secret
        // becomes six asterisks when it is set and prints as null when it is not, for example
        // newPassword='null'.
        return "CloudUserPasswordResetRequest{" +
                "userMobile='" + userMobile + '\'' +
                ", newPassword='" + (newPassword == null ? null : "******") + '\'' +
                ", verficationCode='" + (verficationCode == null ? null : "******") + '\'' +
                '}';
    }
}
