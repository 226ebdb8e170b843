/*
 * Holds one news or notice entry with number, title, body, picture and link addresses, date and
 * two display-type codes, all as Strings. It supports both Java serialization and Android
 * Parcelable. writeToParcel writes the eight fields in a fixed order, and the protected Parcel
 * constructor, reached through CREATOR, reads them back in that same order. This lets the entry
 * pass between Android components.
 */
package com.seltarel.urumqimetro.rx.responsebean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 通知列表中的详细
 */
public class CloudComnInformationListDetail implements Serializable,Parcelable{

    /**
     * 咨询编号
     */
    private String newsNo;
    /**
     * 咨询标题
     */
    private String newsTitle;
    /**
     * 咨询内容
     */
    private String newsDescribe;
    /***
     * 咨询图片
     */
    private String newsPicAddress;
    /**
     * 咨询外链
     */
    private String newsLinkAddress;
    /**
     * 咨询发布时间
     */
    private String newsDate;
    /**
     * 新闻显示形式 01 轮播图
     */
    private String newsType;


    /**
     * 新闻显示类型,01 轮播图
     */
    private String showType;

    /**
     * Reads the eight strings in exactly the order writeToParcel writes them. Parcel values carry
     * no names, so adding, removing or reordering a field on one side only shifts every later
     * value into the wrong field.
     */
    protected CloudComnInformationListDetail(Parcel in) {
        newsNo = in.readString();
        newsTitle = in.readString();
        newsDescribe = in.readString();
        newsPicAddress = in.readString();
        newsLinkAddress = in.readString();
        newsDate = in.readString();
        newsType = in.readString();
        showType = in.readString();
    }

    public String getNewsNo() {
        return newsNo;
    }

    public void setNewsNo(String newsNo) {
        this.newsNo = newsNo;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public String getNewsDescribe() {
        return newsDescribe;
    }

    public void setNewsDescribe(String newsDescribe) {
        this.newsDescribe = newsDescribe;
    }

    public String getNewsPicAddress() {
        return newsPicAddress;
    }

    public void setNewsPicAddress(String newsPicAddress) {
        this.newsPicAddress = newsPicAddress;
    }

    public String getNewsLinkAddress() {
        return newsLinkAddress;
    }

    public void setNewsLinkAddress(String newsLinkAddress) {
        this.newsLinkAddress = newsLinkAddress;
    }

    public String getNewsDate() {
        return newsDate;
    }

    public void setNewsDate(String newsDate) {
        this.newsDate = newsDate;
    }

    public String getNewsType() {
        return newsType;
    }

    public void setNewsType(String newsType) {
        this.newsType = newsType;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    @Override
    public String toString() {
        return "CloudComnInformationListDetail{" +
                "newsNo='" + newsNo + '\'' +
                ", newsTitle='" + newsTitle + '\'' +
                ", newsDescribe='" + newsDescribe + '\'' +
                ", newsPicAddress='" + newsPicAddress + '\'' +
                ", newsLinkAddress='" + newsLinkAddress + '\'' +
                ", newsDate='" + newsDate + '\'' +
                ", newsType='" + newsType + '\'' +
                ", showType='" + showType + '\'' +
                '}';
    }

    /**
     * Returns 0 because the entry holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flags are ignored because no field needs special write handling. writeString accepts null,
     * and the constructor's readString gives that null back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(newsNo);
        dest.writeString(newsTitle);
        dest.writeString(newsDescribe);
        dest.writeString(newsPicAddress);
        dest.writeString(newsLinkAddress);
        dest.writeString(newsDate);
        dest.writeString(newsType);
        dest.writeString(showType);
    }

    /**
     * Android requires this public static CREATOR field for Parcelable types. createFromParcel
     * delegates to the protected constructor, and newArray sizes arrays for the framework; for
     * example, newArray(3) returns three null slots.
     */
    public static final Creator<CloudComnInformationListDetail> CREATOR = new Creator<CloudComnInformationListDetail>() {
        @Override
        public CloudComnInformationListDetail createFromParcel(Parcel in) {
            return new CloudComnInformationListDetail(in);
        }

        @Override
        public CloudComnInformationListDetail[] newArray(int size) {
            return new CloudComnInformationListDetail[size];
        }
    };
}
