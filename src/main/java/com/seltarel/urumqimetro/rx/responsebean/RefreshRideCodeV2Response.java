/*
 * Holds the refreshRideCodeV2 result as a plain bean that neither extends CommonResponse nor
 * implements Serializable, so it has no respCode or respMsg fields and cannot go through Java
 * serialization. It mirrors GetQRCodeResponse's order and QR code fields, adds activation time and
 * status, and has no warnTag or toString. All values are strings that the accessors store and
 * return unchanged.
 */
package com.seltarel.urumqimetro.rx.responsebean;

/**
 * <p>
 * 接口名称：获取滚动乘车码
 * 业务状态码：refreshRideCodeV2
 * </p>
 *
 */
public class RefreshRideCodeV2Response {

    private String refreshTime;
    /**
     * Activation time and status are the fields GetQRCodeResponse lacks; code that converts
     * between the two beans has to handle them separately.
     */
    private String activateTime;
    private String activateStatus;

    /**
     * The warning text has no matching warnTag here, unlike GetQRCodeResponse.
     */
    private String warnMessage;
    private String orderNo;
    private String qrCodeNo;
    private String leftNumber;
    private String cardValidity;
    private String authSecureTime;
    private String qrCode;

    public String getActivateTime() {
        return activateTime;
    }

    public void setActivateTime(String activateTime) {
        this.activateTime = activateTime;
    }

    public String getActivateStatus() {
        return activateStatus;
    }

    public void setActivateStatus(String activateStatus) {
        this.activateStatus = activateStatus;
    }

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

    public String getWarnMessage() {
        return warnMessage;
    }

    public void setWarnMessage(String warnMessage) {
        this.warnMessage = warnMessage;
    }
}
