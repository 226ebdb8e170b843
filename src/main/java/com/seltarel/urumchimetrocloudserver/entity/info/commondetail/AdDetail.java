/*
 * Holds one advertisement picture entry as five strings with pass-through accessors. Lists of
 * these entries sit inside the picture-advertisement query result. It is Serializable with a fixed
 * serialVersionUID, which lets that list be serialized together with the object holding it.
 */
package com.seltarel.urumchimetrocloudserver.entity.info.commondetail;

import java.io.Serializable;

/**
 * 功能：电子地图消息主体--广告图片集合中的广告图片
 */
public class AdDetail implements Serializable {

    /**
     * adPhotoGroup 序列化标识
     */
    private static final long serialVersionUID = -5739829485521920298L;

    /**
     * 链接类型
     */
    private String linkType;
    /**
     * 图片名称
     */
    private String picName;
    /**
     * 图片地址
     */
    private String picAddress;
    /**
     * 图片描述
     */
    private String picDesc;
    /**
     * 图片链接
     */
    private String picHyperlink;


    /**
     * linkType is stored as given, with no check against any set of values. Readers must handle an
     * unknown or null type themselves.
     */
    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getPicName() {
        return picName;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    /**
     * The address is kept as a plain string, and nothing here checks its form.
     */
    public String getPicAddress() {
        return picAddress;
    }

    public void setPicAddress(String picAddress) {
        this.picAddress = picAddress;
    }

    public String getPicDesc() {
        return picDesc;
    }

    public void setPicDesc(String picDesc) {
        this.picDesc = picDesc;
    }

    public String getPicHyperlink() {
        return picHyperlink;
    }

    public void setPicHyperlink(String picHyperlink) {
        this.picHyperlink = picHyperlink;
    }

    @Override
    public String toString() {
        return "AdDetail{" +
                "picName='" + picName + '\'' +
                ", picAddress='" + picAddress + '\'' +
                ", picDesc='" + picDesc + '\'' +
                ", picHyperlink='" + picHyperlink + '\'' +
                '}';
    }
}
