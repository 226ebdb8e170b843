/*
 * Carries a request to set a cloud user's pay password, with the new password, a set type and a
 * verification code. The API name is fixed in the constructor through the inherited setApiName,
 * and toString masks the two secrets.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.clouduser;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

public class CloudUserPayPasswordSetRequest extends CloudBaseRequest implements Serializable {

    private static final long serialVersionUID = 1202981278947839134L;
    public String newPassword;
    /**
     * This is carried as a free string and printed unmasked; this class does not restrict its
     * values.
     */
    public String setType;
    public String verficationCode;

    public CloudUserPayPasswordSetRequest(){
        setApiName(ApiNameConstant.CLOUD_USER_PAY_PASSWORD_SET);
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getSetType() {
        return setType;
    }

    public void setSetType(String setType) {
        this.setType = setType;
    }

    public String getVerficationCode() {
        return verficationCode;
    }

    public void setVerficationCode(String verficationCode) {
        this.verficationCode = verficationCode;
    }

    @Override
    public String toString() {
        // Masks with three asterisks here rather than six, but the rule is the same: any set
        // value, for example "123456", shows as ***, and null prints as null.
        return "CloudUserPayPasswordSetRequest{" +
                "userId='" + userId + '\'' +
                ", newPassword='" + (newPassword == null ? null : "***") + '\'' +
                ", setType='" + setType + '\'' +
                ", verficationCode='" + (verficationCode == null ? null : "***") + '\'' +
                '}';
    }
}
