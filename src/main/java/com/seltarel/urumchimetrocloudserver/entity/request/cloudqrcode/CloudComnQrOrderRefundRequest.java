/*
 * Requests a refund for one QR order, identified by qrOrderNo, together with the local phone's
 * number, IMSI and IMEI. The constructor fixes the API name, and the other fields are set
 * afterwards.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.cloudqrcode;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

public class CloudComnQrOrderRefundRequest extends CloudBaseRequest implements Serializable {
    /**
     * Every field stays null until set; nothing here requires qrOrderNo before the request is
     * used.
     */
    public String qrOrderNo;
    public String localPhoneNumber; //本机手机号
    public String localPhoneIMSI;
    public String localPhoneIMEI;
    /**
     * Declaring serialVersionUID after the instance fields has no effect on serialization or field
     * order.
     */
    private static final long serialVersionUID = -2476810647482670703L;

    public CloudComnQrOrderRefundRequest() {
        setApiName(ApiNameConstant.CLOUD_COMN_QR_ORDER_REFUND);
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order, which puts IMSI before IMEI, the reverse of the
        // QR check request.
        return "CloudComnQrOrderRefundRequest{" +
                "userId='" + userId + '\'' +
                ", qrOrderNo='" + qrOrderNo + '\'' +
                ", localPhoneNumber='" + localPhoneNumber + '\'' +
                ", localPhoneIMSI='" + localPhoneIMSI + '\'' +
                ", localPhoneIMEI='" + localPhoneIMEI + '\'' +
                '}';
    }

    public String getQrOrderNo() {
        return qrOrderNo;
    }

    public void setQrOrderNo(String qrOrderNo) {
        this.qrOrderNo = qrOrderNo;
    }

    public String getLocalPhoneNumber() {
        return localPhoneNumber;
    }

    public void setLocalPhoneNumber(String localPhoneNumber) {
        this.localPhoneNumber = localPhoneNumber;
    }

    public String getLocalPhoneIMSI() {
        return localPhoneIMSI;
    }

    public void setLocalPhoneIMSI(String localPhoneIMSI) {
        this.localPhoneIMSI = localPhoneIMSI;
    }

    public String getLocalPhoneIMEI() {
        return localPhoneIMEI;
    }

    public void setLocalPhoneIMEI(String localPhoneIMEI) {
        this.localPhoneIMEI = localPhoneIMEI;
    }
}
