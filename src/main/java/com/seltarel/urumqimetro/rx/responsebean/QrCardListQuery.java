/*
 * Describes one QR card entry for QrCardListQueryResponse: type code and name, order number,
 * validity flag, remaining and total counts, enable date, validity period, price, time limit,
 * activation status and time, and card number. All values are strings with plain accessors and no
 * validation. It declares a fixed serialVersionUID, so serialized data stays compatible while that
 * value is unchanged, but a serialized form written before a field was added or removed may not
 * read back as expected. toString covers only part of the fields.
 */
package com.seltarel.urumqimetro.rx.responsebean;

import java.io.Serializable;

public class QrCardListQuery implements Serializable {

    /**
     * qrType	二维码类型码
     * qrName	二维码类型名称
     * orderNo	订单号
     * qrTypeFlag	卡片有效期标志
     * leftNumber	剩余次数
     * cardValidity	有效期(天)
     * cardPrice	卡片价格
     * useTimeLimit	时间
     * cardEnableDate	购买日期
     * activateStatus	激活状态
     * activateTime	激活时间
     * totalNumber	总次数
     * cardNo	卡号
     */


    private static final long serialVersionUID = 8899588664211170544L;
    private String qrType;
    private String qrName;
    private String orderNo;
    private String qrTypeFlag;
    private String leftNumber;
    private String cardEnableDate;
    private String cardValidity;
    private String cardPrice;
    private String useTimeLimit;

    /**
     * These four fields come after the first nine and are not printed by toString, so a log line
     * never shows totalNumber, activateStatus, cardNo or activateTime.
     */
    private String totalNumber;
    private String activateStatus;
    private String cardNo;
    private String activateTime;

    /**
     * Counts stay strings: with totalNumber "10" and leftNumber "3", a used count of 7 exists only
     * after the caller parses both and subtracts.
     */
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

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
    }

    public String getQrType() {
        return qrType;
    }

    public void setQrType(String qrType) {
        this.qrType = qrType;
    }

    public String getQrName() {
        return qrName;
    }

    public void setQrName(String qrName) {
        this.qrName = qrName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getQrTypeFlag() {
        return qrTypeFlag;
    }

    public void setQrTypeFlag(String qrTypeFlag) {
        this.qrTypeFlag = qrTypeFlag;
    }

    public String getLeftNumber() {
        return leftNumber;
    }

    public void setLeftNumber(String leftNumber) {
        this.leftNumber = leftNumber;
    }

    public String getCardEnableDate() {
        return cardEnableDate;
    }

    public void setCardEnableDate(String cardEnableDate) {
        this.cardEnableDate = cardEnableDate;
    }

    public String getCardValidity() {
        return cardValidity;
    }

    public void setCardValidity(String cardValidity) {
        this.cardValidity = cardValidity;
    }

    public String getCardPrice() {
        return cardPrice;
    }

    public void setCardPrice(String cardPrice) {
        this.cardPrice = cardPrice;
    }

    public String getUseTimeLimit() {
        return useTimeLimit;
    }

    public void setUseTimeLimit(String useTimeLimit) {
        this.useTimeLimit = useTimeLimit;
    }

    /**
     * Prints qrType through useTimeLimit in declaration order; values that were never set appear
     * as null inside the quotes.
     */
    @Override
    public String toString() {
        return "QrCardListQuery{" +
                "qrType='" + qrType + '\'' +
                ", qrName='" + qrName + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", qrTypeFlag='" + qrTypeFlag + '\'' +
                ", leftNumber='" + leftNumber + '\'' +
                ", cardEnableDate='" + cardEnableDate + '\'' +
                ", cardValidity='" + cardValidity + '\'' +
                ", cardPrice='" + cardPrice + '\'' +
                ", useTimeLimit='" + useTimeLimit + '\'' +
                '}';
    }
}
