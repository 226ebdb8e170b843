/*
 * Checks an SMS verification code for a mobile number and SMS type. The constructor binds the
 * request to its API name.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.cloudcomn;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

/**
 * 短信验证请求
 */
public class CloudComnSmsCheckRequest extends CloudBaseRequest implements Serializable {
    private static final long serialVersionUID = -4723387847697300343L;

    public String mobile;   //手机号
    public String smsType;  //短信类型
    /**
     * The code is held as a plain String, readable through getVerficationCode and the public
     * field. Only toString hides it.
     */
    public String verficationCode;  //验证码

    /**
     * Every instance targets the same API; the three fields are filled afterwards through setters.
     */
    public CloudComnSmsCheckRequest() {
        setApiName(ApiNameConstant.CLOUD_COMN_SMS_CHECK);
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSmsType() {
        return smsType;
    }

    public void setSmsType(String smsType) {
        this.smsType = smsType;
    }

    public String getVerficationCode() {
        return verficationCode;
    }

    public void setVerficationCode(String verficationCode) {
        this.verficationCode = verficationCode;
    }

    @Override
    public String toString() {
        // Masks the verification code and, unlike most requests in this package, leaves userId
        // out.
        return "CloudComnSmsCheckRequest{" +
                "mobile='" + mobile + '\'' +
                ", smsType='" + smsType + '\'' +
                ", verficationCode='" + (verficationCode == null ? null : "******") + '\'' +
                '}';
    }
}
