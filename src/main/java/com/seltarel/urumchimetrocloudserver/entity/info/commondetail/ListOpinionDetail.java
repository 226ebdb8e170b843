/*
 * Holds one opinion-box entry as four strings behind plain getters and setters. It is Serializable
 * with a fixed serialVersionUID, so stored copies read back while that number is unchanged.
 */
package com.seltarel.urumchimetrocloudserver.entity.info.commondetail;

import java.io.Serializable;

/**
 * 功能：电子地图消息主体--意见箱留言查询
 */
public class ListOpinionDetail implements Serializable {


    /**
     * listOpinion序列化表标识
     */
    private static final long serialVersionUID = 2835545924148430067L;
    /**
     * 图片名称
     */
    private String opinionNopicName;
    /**
     * 图片地址
     */
    private String opinionDescribepicAddress;
    /**
     * 图片描述
     */
    private String picDescdealStatus;
    /**
     * 图片链接
     */
    private String submitTimepicHyperlink;

    /**
     * Values are returned exactly as set, with no trimming, parsing or default, so an unset field
     * reads as null.
     */
    public String getOpinionNopicName() {
        return opinionNopicName;
    }

    public void setOpinionNopicName(String opinionNopicName) {
        this.opinionNopicName = opinionNopicName;
    }

    public String getOpinionDescribepicAddress() {
        return opinionDescribepicAddress;
    }

    public void setOpinionDescribepicAddress(String opinionDescribepicAddress) {
        this.opinionDescribepicAddress = opinionDescribepicAddress;
    }

    /**
     * picDescdealStatus is a free string, and any codes it holds are not checked here.
     */
    public String getPicDescdealStatus() {
        return picDescdealStatus;
    }

    public void setPicDescdealStatus(String picDescdealStatus) {
        this.picDescdealStatus = picDescdealStatus;
    }

    public String getSubmitTimepicHyperlink() {
        return submitTimepicHyperlink;
    }

    public void setSubmitTimepicHyperlink(String submitTimepicHyperlink) {
        this.submitTimepicHyperlink = submitTimepicHyperlink;
    }

    /**
     * Prints all four fields under their field names, with null values shown as the word null.
     */
    @Override
    public String toString() {
        return "ListOpinionDetail{" +
                "opinionNopicName='" + opinionNopicName + '\'' +
                ", opinionDescribepicAddress='" + opinionDescribepicAddress + '\'' +
                ", picDescdealStatus='" + picDescdealStatus + '\'' +
                ", submitTimepicHyperlink='" + submitTimepicHyperlink + '\'' +
                '}';
    }
}
