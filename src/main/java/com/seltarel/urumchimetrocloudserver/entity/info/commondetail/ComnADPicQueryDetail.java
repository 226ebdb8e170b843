/*
 * Wraps a picture-advertisement query result: a picture count kept as text, beside the list of
 * AdDetail entries.
 */
package com.seltarel.urumchimetrocloudserver.entity.info.commondetail;

import java.io.Serializable;
import java.util.List;

/**
 * 功能：电子地图消息主体--图片广告信息查询
 */
public class ComnADPicQueryDetail implements Serializable {
    /**
     * comnADPicQuery 序列化标识
     */
    private static final long serialVersionUID = 1418054418893603138L;
    /**
     * 广告图片数目
     */
    private String adPicNums;
    /**
     * 广告图片信息
     */
    private List<AdDetail> resultList;

    public String getAdPicNums() {
        return adPicNums;
    }

    public void setAdPicNums(String adPicNums) {
        this.adPicNums = adPicNums;
    }

    /**
     * The getter and setter use the name adDetailList but read and write resultList. They hand
     * over the same list reference, so changes a caller makes to it are seen here. adPicNums is
     * not kept in step with the list size.
     */
    public List<AdDetail> getAdDetailList() {
        return resultList;
    }

    public void setAdDetailList(List<AdDetail> adDetailList) {
        this.resultList = adDetailList;
    }


    @Override
    public String toString() {
        return "ComnADPicQueryDetail{" +
                "adPicNums='" + adPicNums + '\'' +
                ", adDetailList=" + resultList +
                '}';
    }
}
