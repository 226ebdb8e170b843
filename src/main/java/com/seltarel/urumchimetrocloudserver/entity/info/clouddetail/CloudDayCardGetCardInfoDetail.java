/*
 * Carries one card-information record as six strings behind accessors that only store and return
 * values. It is Serializable with its own fixed serialVersionUID. A stream written from this class
 * always reads back as this class, even though another card-detail type has the same fields.
 */
package com.seltarel.urumchimetrocloudserver.entity.info.clouddetail;

import java.io.Serializable;

public class CloudDayCardGetCardInfoDetail implements Serializable {
    /**
     * 计时票获取卡信息 CloudDayCardGetCardInfoDetail
     */
    private static final long serialVersionUID = 2834563432677166101L;

    private String cardInfo;
    private String appVersionNo;
    private String crc;
    private String cardInfoType;
    private String leftNumber;
    private String cardValidity;


    /**
     * leftNumber and cardValidity are kept as text. Any check of remaining uses or of expiry must
     * parse them first and deal with null.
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

    public String getCardInfo() {
        return cardInfo;
    }

    public void setCardInfo(String cardInfo) {
        this.cardInfo = cardInfo;
    }

    public String getAppVersionNo() {
        return appVersionNo;
    }

    public void setAppVersionNo(String appVersionNo) {
        this.appVersionNo = appVersionNo;
    }

    public String getCrc() {
        return crc;
    }

    public void setCrc(String crc) {
        this.crc = crc;
    }

    public String getCardInfoType() {
        return cardInfoType;
    }

    public void setCardInfoType(String cardInfoType) {
        this.cardInfoType = cardInfoType;
    }

    /**
     * All six fields are printed, and null ones show as the word null. This makes it usable in
     * logs before every field has been filled.
     */
    @Override
    public String toString() {
        return "CloudDayCardGetCardInfoDetail{" +
                "cardInfo='" + cardInfo + '\'' +
                ", appVersionNo='" + appVersionNo + '\'' +
                ", crc='" + crc + '\'' +
                ", cardInfoType='" + cardInfoType + '\'' +
                ", leftNumber='" + leftNumber + '\'' +
                ", cardValidity='" + cardValidity + '\'' +
                '}';
    }
}
