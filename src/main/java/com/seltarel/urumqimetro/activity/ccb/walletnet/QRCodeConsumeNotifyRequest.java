/*
 * Holds a ride-code consumption notice as a Serializable bean. It records who rode (userId,
 * userToken, platformId), which code and order were used (orderId, qrType, qrCardNo), and the
 * entry and exit station, time and type. The constructor presets apiName to
 * CCBWalletApiName.QRCODE_CONSUME_NOTIFY, and every other field stays null until its setter is
 * called. All values are strings, so times and types keep whatever format the caller supplies.
 */
package com.seltarel.urumqimetro.activity.ccb.walletnet;

import java.io.Serializable;

/**
 * Package-private, like CCBWalletApiName, so only code in this package can build it.
 */
class QRCodeConsumeNotifyRequest implements Serializable {

    /**
     * 用户唯一标识
     */
    private String  userId;

    /**
     * 方法名
     */
    private String  apiName;

    /**
     * 用户鉴权令牌
     */
    private String  userToken;

    /**
     * 设备平台标识
     */
    private String  platformId;

    /**
     *二维码对应订单号
     */
    private String  orderId;

    /**
     *二维码类型
     */
    private String  qrType;

    /**
     * 乘车码编号
     */
    private String  qrCardNo;

    /**
     * 进站地铁站
     */
    private String  inStationName;

    /**
     * 进站时间
     */
    private String  inStationTime;

    /**
     * 进入类型
     */
    private String  inType;


    /**
     * 出站地铁站
     */
    private String  outStationName;

    /**
     * 出闸时间
     */
    private String outStationTime;

    /**
     * 出闸类型
     */
    private String outType;


    /**
     * Presets apiName to the notify constant, whose value begins with a lowercase q, unlike the
     * other API names; setApiName can still overwrite it.
     */
    public  QRCodeConsumeNotifyRequest(){
        super();
        this.setApiName(CCBWalletApiName.QRCODE_CONSUME_NOTIFY);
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

    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Nothing here ties orderId to qrCardNo or qrType; keeping them consistent is up to the
     * caller.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getQrType() {
        return qrType;
    }

    public void setQrType(String qrType) {
        this.qrType = qrType;
    }

    public String getQrCardNo() {
        return qrCardNo;
    }

    public void setQrCardNo(String qrCardNo) {
        this.qrCardNo = qrCardNo;
    }

    public String getInStationName() {
        return inStationName;
    }

    public void setInStationName(String inStationName) {
        this.inStationName = inStationName;
    }

    public String getInStationTime() {
        return inStationTime;
    }

    /**
     * Stored as given, with no format or range check, so the caller decides the time layout.
     */
    public void setInStationTime(String inStationTime) {
        this.inStationTime = inStationTime;
    }

    public String getInType() {
        return inType;
    }

    public void setInType(String inType) {
        this.inType = inType;
    }

    public String getOutStationName() {
        return outStationName;
    }

    public void setOutStationName(String outStationName) {
        this.outStationName = outStationName;
    }

    public String getOutStationTime() {
        return outStationTime;
    }

    /**
     * The exit fields are independent of the entry fields; nothing here requires both sides to be
     * set or the exit time to follow the entry time.
     */
    public void setOutStationTime(String outStationTime) {
        this.outStationTime = outStationTime;
    }

    public String getOutType() {
        return outType;
    }

    public void setOutType(String outType) {
        this.outType = outType;
    }
}
