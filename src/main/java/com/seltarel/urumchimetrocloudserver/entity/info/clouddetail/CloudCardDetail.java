/*
 * Holds one cloud-card query record as six string fields. Each getter and setter only stores or
 * returns a value, with no parsing, checking or default, so a field stays null until it is set.
 * The class is Serializable with a fixed serialVersionUID, so copies written earlier still read
 * back after a field is added, as long as that number is kept.
 */
package com.seltarel.urumchimetrocloudserver.entity.info.clouddetail;

import java.io.Serializable;

/**
 * 功能：电子地图消息主体--点击出站详细时云卡查询
 */
public class CloudCardDetail implements Serializable {

    /**
     * cloudCardQuery序列化标识
     */
    private static final long serialVersionUID = 5007060861702351993L;
    /**
     * 卡信息
     */
    private String cardInfo;
    /**
     * app版本号
     */
    private String appVersionNo;
    /**
     * crc
     */
    private String crc;
    /**
     * 卡信息类型
     */
    private String cardInfoType;
    /**
     * 云卡次数
     */
    private String leftNumber;
    /**
     * 云卡有效期
     */
    private String cardValidity;

    /**
     * The remaining count comes back as stored text. A caller that needs a number must parse it
     * and handle null or non-numeric values itself.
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

    /**
     * The validity value is also kept as a plain string. Any comparison against the current date
     * has to parse it first.
     */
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

    @Override
    public String toString() {
        return "CloudCardDetail{" +
                "cardInfo='" + cardInfo + '\'' +
                ", appVersionNo='" + appVersionNo + '\'' +
                ", crc='" + crc + '\'' +
                ", cardInfoType='" + cardInfoType + '\'' +
                '}';
    }
}
