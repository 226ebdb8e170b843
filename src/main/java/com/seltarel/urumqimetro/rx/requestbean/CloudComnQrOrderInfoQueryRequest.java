/*
 * Request for querying a QR order's details. The constructor sets apiName from ApiNameConstant.
 * userToken starts as an empty string, while userId, qrOrderNo and accNotifyFlag start as null
 * until the caller sets them.
 */
package com.seltarel.urumqimetro.rx.requestbean;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;

import java.io.Serializable;

/**
 * 二维码订单信息查询
 */
public class CloudComnQrOrderInfoQueryRequest implements Serializable {
    /**
     * 用户标识
     */
    public String userId;

    /**
     * 调用的API名称
     */
    public String apiName = "";

    /**
     * 用户令牌
     */
    public String userToken = "";
    /**
     * 二维码订单号
     */
    public String qrOrderNo;

    /**
     * 是否催款标志
     */
    public String accNotifyFlag;

    public CloudComnQrOrderInfoQueryRequest() {

        // Runs after the field initializers, so the "" default for apiName is always replaced by
        // the constant.
        setApiName(ApiNameConstant.CLOUD_COMN_QR_ORDER_INFO_QUERY);
    }

    @Override
    public String toString() {
        // Prints every field, including the user token; fields that were never set appear as the
        // text null, for example qrOrderNo='null'.
        return "CloudComnQrOrderInfoQueryRequest{" +
                "userId='" + userId + '\'' +
                ", apiName='" + apiName + '\'' +
                ", userToken='" + userToken + '\'' +
                ", qrOrderNo='" + qrOrderNo + '\'' +
                ", accNotifyFlag='" + accNotifyFlag + '\'' +
                '}';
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

    public String getAccNotifyFlag() {
        return accNotifyFlag;
    }

    public void setAccNotifyFlag(String accNotifyFlag) {
        this.accNotifyFlag = accNotifyFlag;
    }
}
