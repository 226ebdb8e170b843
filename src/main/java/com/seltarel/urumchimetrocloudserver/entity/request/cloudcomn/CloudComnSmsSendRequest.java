/*
 * Request to send an SMS verification code of a given type to a mobile number; the caller sets
 * mobile and smsType, and the constructor fixes the API name.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.cloudcomn;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

/**
 * Sends an SMS verification code of a type (SMSType) to a mobile number.
 */
public class CloudComnSmsSendRequest extends CloudBaseRequest implements Serializable {

    private static final long serialVersionUID = -3664512682085089874L;

    /**
     * 手机号
     */
    public String mobile;

    /**
     * 短信类型
     */
    public String smsType;

    public CloudComnSmsSendRequest() {
        setApiName(ApiNameConstant.CLOUD_COMN_SMS_SEND);
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * The number is stored as given, with no format or length check.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSmsType() {
        return smsType;
    }

    public void setSmsType(String smsType) {
        this.smsType = smsType;
    }

    @Override
    public String toString() {
        // The mobile number is printed as given, not masked.
        return "CloudComnSmsSendRequest{" +
                "userId='" + userId + '\'' +
                ", mobile='" + mobile + '\'' +
                ", smsType='" + smsType + '\'' +
                '}';
    }
}
