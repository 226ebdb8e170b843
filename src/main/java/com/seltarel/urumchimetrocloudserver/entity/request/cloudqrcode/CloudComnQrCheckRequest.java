/*
 * Verifies a QR value together with the local phone's number, IMEI and IMSI. The constructor fixes
 * the API name, and each field is filled through its own setter.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.cloudqrcode;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

/**
 * 二维码验证请求
 */
public class CloudComnQrCheckRequest extends CloudBaseRequest implements Serializable {
    private static final long serialVersionUID = 618110491878680738L;

    /**
     * Carried as given; nothing here checks its content or length.
     */
    public String qrValue;  //二维码

    /**
     * Each of these three phone fields stays null unless set, and none is checked against the
     * others.
     */
    public String localPhoneNumber; //本机手机号
    public String localPhoneIMEI;   //本机手机IMEI号
    public String localPhoneIMSI;   //本机手机IMSI号

    public CloudComnQrCheckRequest() {
        setApiName(ApiNameConstant.CLOUD_COMN_QR_CHECK);
    }

    public String getQrValue() {
        return qrValue;
    }

    public void setQrValue(String qrValue) {
        this.qrValue = qrValue;
    }

    public String getLocalPhoneNumber() {
        return localPhoneNumber;
    }

    public void setLocalPhoneNumber(String localPhoneNumber) {
        this.localPhoneNumber = localPhoneNumber;
    }

    public String getLocalPhoneIMEI() {
        return localPhoneIMEI;
    }

    public void setLocalPhoneIMEI(String localPhoneIMEI) {
        this.localPhoneIMEI = localPhoneIMEI;
    }

    public String getLocalPhoneIMSI() {
        return localPhoneIMSI;
    }

    public void setLocalPhoneIMSI(String localPhoneIMSI) {
        this.localPhoneIMSI = localPhoneIMSI;
    }

    @Override
    public String toString() {
        // Prints userId, the QR value and all three phone fields, with none masked.
        return "CloudComnQrCheckRequest{" +
                "userId='" + userId + '\'' +
                ", qrValue='" + qrValue + '\'' +
                ", localPhoneNumber='" + localPhoneNumber + '\'' +
                ", localPhoneIMEI='" + localPhoneIMEI + '\'' +
                ", localPhoneIMSI='" + localPhoneIMSI + '\'' +
                '}';
    }
}
