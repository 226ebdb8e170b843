/*
 * Carries a request to change a cloud user's mobile number, holding the new number, the account
 * password and a verification code. The constructor sets the API name through the inherited
 * setApiName. toString prints the userId and mobile number as is and hides both secrets.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.clouduser;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

public class CloudUserMobileModifyRequest extends CloudBaseRequest implements Serializable {

    private static final long serialVersionUID = 4837128861263947194L;
    public String userMobile;
    public String userPassword;
    public String verficationCode;

    public CloudUserMobileModifyRequest() {
        setApiName(ApiNameConstant.CLOUD_USER_MOBILE_MODIFY);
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

    @Override
    public String toString() {
        // A set password or code prints as six asterisks whatever its length, while a null prints
        // as null; for example, userPassword='******' appears when a password is set and
        // userPassword='null' when it is not.
        return "CloudUserMobileModifyRequest{" +
                "userId='" + userId + '\'' +
                ", userMobile='" + userMobile + '\'' +
                ", userPassword='" + (userPassword == null ? null : "******") + '\'' +
                ", verficationCode='" + (verficationCode == null ? null : "******") + '\'' +
                '}';
    }
}
