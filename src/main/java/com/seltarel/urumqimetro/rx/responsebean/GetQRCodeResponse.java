/*
 * Carries the getQRCode result on top of the CommonResponse status fields: the order and QR code
 * numbers, the remaining count, card validity, secure time, the QR code content itself, and
 * refresh and warning values. Every value is a plain string with a getter and setter and no checks
 * or conversion, so callers get back exactly what was set. RefreshRideCodeV2Response holds a
 * similar set without the base status fields.
 */
package com.seltarel.urumqimetro.rx.responsebean;

/**
 * <p>
 * 接口名称：二维码信息获取
 * 业务状态码：getQRCode
 * </p>
 *
 */
public class GetQRCodeResponse extends CommonResponse {

    /**
     * Declaration order here differs from accessor order and toString order; none of these orders
     * matter to how the bean behaves.
     */
    private String refreshTime;
    private String warnMessage;
    private String warnTag;
    private String orderNo;
    private String qrCodeNo;
    private String leftNumber;
    private String cardValidity;
    private String authSecureTime;
    private String qrCode;

    public String getWarnTag() {
        return warnTag;
    }

    public void setWarnTag(String warnTag) {
        this.warnTag = warnTag;
    }

    public String getWarnMessage() {
        return warnMessage;
    }

    public void setWarnMessage(String warnMessage) {
        this.warnMessage = warnMessage;
    }

    public String getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(String refreshTime) {
        this.refreshTime = refreshTime;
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

    /**
     * Prints orderNo through qrCode only; refreshTime, warnMessage, warnTag and the inherited
     * status fields are left out, so a log of this string shows none of them.
     */
    @Override
    public String toString() {
        return "GetQRCodeResponse{" +
                "orderNo='" + orderNo + '\'' +
                ", qrCodeNo='" + qrCodeNo + '\'' +
                ", leftNumber='" + leftNumber + '\'' +
                ", cardValidity='" + cardValidity + '\'' +
                ", authSecureTime='" + authSecureTime + '\'' +
                ", qrCode='" + qrCode + '\'' +
                '}';
    }
}
