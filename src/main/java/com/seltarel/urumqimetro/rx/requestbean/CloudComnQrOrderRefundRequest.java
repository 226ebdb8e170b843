/*
 * Request for refunding a QR order. It carries user identity, the order number and device details
 * (phone number, IMSI, IMEI). The constructor sets apiName from ApiNameConstant; userToken starts
 * as an empty string, and the other fields are null until set. apiName, userId and userToken are
 * public, while the order and device fields can only be reached through their accessors.
 */
package com.seltarel.urumqimetro.rx.requestbean;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;

import java.io.Serializable;

/**
 * 二维码订单退款
 */
public class CloudComnQrOrderRefundRequest implements Serializable {
    /**
     * 调用的API名称
     */
    public String apiName = "";

    /**
     * 用户标识
     */
    public String userId;

    /**
     * 用户令牌
     */
    public String userToken = "";
    /**
     * 二维码订单号
     */
    private String qrOrderNo;

    /**
     * The phone and device fields are not set by the constructor, so they stay null unless the
     * caller fills them in.
     */
    private String localPhoneNumber;//手机号

    private String localPhoneIMSI;//手机IMSI

    private String localPhoneIMEI;//手机IMEI
    /**
     * Runs after the field initializers, so apiName ends up as the refund constant, not "".
     */
    public CloudComnQrOrderRefundRequest() {

        setApiName(ApiNameConstant.CLOUD_COMN_QR_ORDER_REFUND);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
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
