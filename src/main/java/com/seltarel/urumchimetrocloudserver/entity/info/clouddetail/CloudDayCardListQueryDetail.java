/*
 * Describes one day-card entry with twelve string fields and lets Android pass it between
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. Those two sequences
 * are the whole contract between sender and receiver. Accessors are plain pass-throughs, and every
 * value, including counts, prices and dates, stays a string with no checks.
 */
package com.seltarel.urumchimetrocloudserver.entity.info.clouddetail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功能：电子地图消息主体--天云卡信息查询
 */
public class CloudDayCardListQueryDetail implements Parcelable {
    /**
     * Android finds this static field by the exact name CREATOR when unparcelling.
     * createFromParcel hands off to the Parcel constructor, and newArray only allocates an array
     * of nulls of the requested size.
     */
    public static final Creator<CloudDayCardListQueryDetail> CREATOR = new Creator<CloudDayCardListQueryDetail>() {
        @Override
        public CloudDayCardListQueryDetail createFromParcel(Parcel source) {
            return new CloudDayCardListQueryDetail(source);
        }
        @Override
        public CloudDayCardListQueryDetail[] newArray(int size) {
            return new CloudDayCardListQueryDetail[size];
        }
    };

    /**
     * 城市代码
     * */
    private String cityCode;
    /**
     * 城市名称
     * */
    private String cityName;
    /**
     * 卡种代码
     * */
    private String cardCode;
    /**
     * 卡种名称
     * */
    private String cardName;
    /**
     * 当前使用卡订单号
     * */
    private String orderNo;
    /**
     * 卡序列号
     * */
    private String cardNo;
    /**
     * 分时卡类别
     * */
    private String cardType;
    /**
     * 可使用次数
     * */
    private String leftNumber;
    /**
     * 卡生效日期
     * */
    private String cardEnableDate;
    /**
     * 卡有效期
     * */
    private String cardValidity;
    /**
     * 卡单价
     * */
    private String cardPrice;
    /**
     * 可使用时间
     * */
    private String useTimeLimit;

    /**
     * Leaves all twelve fields null until setters fill them.
     */
    public CloudDayCardListQueryDetail() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, because a Parcel stores
     * values without names. Suppose a new field were written after cardNo but not read here. Then
     * cardType would receive that value and each later field would take its neighbour's value,
     * down to useTimeLimit.
     */
    public CloudDayCardListQueryDetail(Parcel in) {
        cityCode = in.readString();
        cityName = in.readString();
        cardCode = in.readString();
        cardName = in.readString();
        orderNo = in.readString();
        cardNo = in.readString();
        cardType = in.readString();
        leftNumber = in.readString();
        cardEnableDate = in.readString();
        cardValidity = in.readString();
        cardPrice= in.readString();
        useTimeLimit= in.readString();
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    /**
     * The usable count is returned as text. Arithmetic on it, such as taking one use off, needs
     * parsing by the caller.
     */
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
     * Lists all twelve fields in the same order they are parcelled. This makes it easy to compare
     * a sent copy and a received copy in logs.
     */
    @Override
    public String toString() {
        return "CloudDayCardListQueryDetail{" +
                "cityCode='" + cityCode + '\'' +
                ", cityName='" + cityName + '\'' +
                ", cardCode='" + cardCode + '\'' +
                ", cardName='" + cardName + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", cardNo='" + cardNo + '\'' +
                ", cardType='" + cardType + '\'' +
                ", leftNumber='" + leftNumber + '\'' +
                ", cardEnableDate='" + cardEnableDate + '\'' +
                ", cardValidity='" + cardValidity + '\'' +
                ", cardPrice='" + cardPrice + '\'' +
                ", useTimeLimit='" + useTimeLimit + '\'' +
                '}';
    }

    /**
     * Returns 0 because the object holds only strings and no file descriptors, which is what this
     * flag mask reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used, since strings are written the same way in every case. A null
     * field is written as null and read back as null, so no field needs a default before
     * parcelling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cityCode);
        dest.writeString(cityName);
        dest.writeString(cardCode);
        dest.writeString(cardName);
        dest.writeString(orderNo);
        dest.writeString(cardNo);
        dest.writeString(cardType);
        dest.writeString(leftNumber);
        dest.writeString(cardEnableDate);
        dest.writeString(cardValidity);
        dest.writeString(cardPrice);
        dest.writeString(useTimeLimit);
    }
}
