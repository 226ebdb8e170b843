/*
 * Holds one opinion record as seven strings, set and read through pass-through accessors with no
 * checks. It implements Serializable without declaring a serialVersionUID, so the JVM derives one
 * from the class shape. Any change to its fields or non-private methods changes that number. After
 * such a change, copies serialized earlier fail to read back with InvalidClassException.
 */
package com.seltarel.urumchimetrocloudserver.entity.info.commondetail;

import java.io.Serializable;

/**
 * 功能：电子地图消息主体--消息信息查询
 */

public class OpinionDetail implements Serializable {


    /**
     * 意见编号
     */
    private String opinionNo;
    /**
     * 意见描述
     */
    private String opinionDescribe;
    /**
     * 处理状态
     */
    private String dealStatus;
    /**
     * 提交时间
     */
    private String submitTime;
    /**
     * 意见回复
     */
    private String opinionReply;
    /**
     * 意见回复日期
     */
    private String opinionReplyopinionDescribeDate;
    /**
     * 图片列表
     */
    private String pictureOnepictureList;

    public String getOpinionNo() {
        return opinionNo;
    }

    public void setOpinionNo(String opinionNo) {
        this.opinionNo = opinionNo;
    }

    public String getOpinionDescribe() {
        return opinionDescribe;
    }

    public void setOpinionDescribe(String opinionDescribe) {
        this.opinionDescribe = opinionDescribe;
    }

    /**
     * dealStatus is stored as given. Nothing here limits it to known values or ties it to
     * opinionReply being set.
     */
    public String getDealStatus() {
        return dealStatus;
    }

    public void setDealStatus(String dealStatus) {
        this.dealStatus = dealStatus;
    }

    /**
     * submitTime and opinionReplyopinionDescribeDate are plain strings, so sorting or comparing
     * them needs parsing by the caller.
     */
    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public String getOpinionReply() {
        return opinionReply;
    }

    public void setOpinionReply(String opinionReply) {
        this.opinionReply = opinionReply;
    }

    public String getOpinionReplyopinionDescribeDate() {
        return opinionReplyopinionDescribeDate;
    }

    public void setOpinionReplyopinionDescribeDate(String opinionReplyopinionDescribeDate) {
        this.opinionReplyopinionDescribeDate = opinionReplyopinionDescribeDate;
    }

    public String getPictureOnepictureList() {
        return pictureOnepictureList;
    }

    /**
     * pictureOnepictureList is a single string, not a collection. Splitting it into separate
     * pictures is left to the caller.
     */
    public void setPictureOnepictureList(String pictureOnepictureList) {
        this.pictureOnepictureList = pictureOnepictureList;
    }

    @Override
    public String toString() {
        return "OpinionDetail{" +
                "opinionNo='" + opinionNo + '\'' +
                ", opinionDescribe='" + opinionDescribe + '\'' +
                ", dealStatus='" + dealStatus + '\'' +
                ", submitTime='" + submitTime + '\'' +
                ", opinionReply='" + opinionReply + '\'' +
                ", opinionReplyopinionDescribeDate='" + opinionReplyopinionDescribeDate + '\'' +
                ", pictureOnepictureList='" + pictureOnepictureList + '\'' +
                '}';
    }
}
