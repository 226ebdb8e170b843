/*
 * Extends CommonResponse with the data from a ride-code refresh: the order and code numbers, the
 * code string itself, the remaining count, validity and timing values, and a warning message.
 * Every field is a String, including leftNumber, so a caller that needs a number must parse it and
 * handle a null or non-numeric value.
 */
package com.seltarel.urumqimetro.activity.ccb.walletnet;

import com.seltarel.urumqimetro.rx.responsebean.CommonResponse;

/**
 * 乘车码刷新
 */
public class RefreshRideCodeResponse extends CommonResponse {
    /**
     * 交易订单号
     */
    private String  orderNo;

    /**
     * 乘车码编号
     */
    private String  qrCodeNo;

    /**
     * 剩余次数
     */
    private String  leftNumber;

    /**
     * 更新卡信息有效时间
     */
    private String  cardValidity;

    /**
     * 授权加密后的时间
     */
    private String  authSecureTime;

    /**
     * 乘车码字符串
     */
    private String  qrCode;

    /**
     * 乘车码更新时间
     */
    private String refreshTime;

    /**
     * 警告信息
     */
    private String  warnMessage;


    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getQrCodeNo() {
        return qrCodeNo;
    }

    public void setQrCodeNo(String qrCodeNo) {
        this.qrCodeNo = qrCodeNo;
    }

    /**
     * Returned as text; it stays null until setLeftNumber is called, and nothing here parses it.
     */
    public String getLeftNumber() {
        return leftNumber;
    }

    public void setLeftNumber(String leftNumber) {
        this.leftNumber = leftNumber;
    }

    public String getCardValidity() {
        return cardValidity;
    }

    public void setCardValidity(String cardValidity) {
        this.cardValidity = cardValidity;
    }

    public String getAuthSecureTime() {
        return authSecureTime;
    }

    public void setAuthSecureTime(String authSecureTime) {
        this.authSecureTime = authSecureTime;
    }

    /**
     * Held as given; nothing here checks refreshTime or cardValidity against the code string.
     */
    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(String refreshTime) {
        this.refreshTime = refreshTime;
    }

    /**
     * May be null; no default message is supplied.
     */
    public String getWarnMessage() {
        return warnMessage;
    }

    public void setWarnMessage(String warnMessage) {
        this.warnMessage = warnMessage;
    }
}
