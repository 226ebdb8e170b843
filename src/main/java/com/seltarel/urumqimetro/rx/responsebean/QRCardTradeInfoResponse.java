/*
 * Describes one QR trade order from qrCardTradeInfoQuery as a standalone Serializable bean rather
 * than a CommonResponse subclass, so it carries no respCode or respMsg. Order number, title, type,
 * times, amount, cost parts, status, card and pay type are stored as strings. Entry and exit
 * details live in a nested Remark object. Neither class declares a serialVersionUID, so Java
 * derives one from each class's structure.
 */
package com.seltarel.urumqimetro.rx.responsebean;

import java.io.Serializable;

/**
 * <p>
 * 接口名称：二维码消费订单查询
 * 业务状态码：qrCardTradeInfoQuery
 * </p>
 *
 */
public class QRCardTradeInfoResponse implements Serializable {


    /**
     tradeOrderNo	交易单号
     tradeAmount  交易金额
     dealType 交易类型
     payType     支付类型
     cardType     卡类型
     tradeTime     交易日期
     payTime     支付时间
     tradeTitle    交易标题
     subTitle      交易子标题
     mileageCost 里程费
     overTimeCost  超时费
     tradeStatus 	交易单状态
     remark  进出站信息
     */
    private String tradeOrderNo;
    private String tradeTitle;
    private String subTitle;
    private String dealType;
    private String tradeTime;
    private String tradeAmount;
    private String mileageCost;
    private String overTimeCost;
    private String tradeStatus;
    private String cardType;
    private String payTime;
    private String payType;
    /**
     * Holds station data as an object, while RideCodeArrearsQuery keeps the same station fields
     * flat and uses remark as a plain string; code that maps between the two must copy field by
     * field.
     */
    private Remark remark;

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getMileageCost() {
        return mileageCost;
    }

    public void setMileageCost(String mileageCost) {
        this.mileageCost = mileageCost;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getTradeTitle() {
        return tradeTitle;
    }

    public void setTradeTitle(String tradeTitle) {
        this.tradeTitle = tradeTitle;
    }

    public String getDealType() {
        return dealType;
    }

    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }

    public String getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(String tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public String getOverTimeCost() {
        return overTimeCost;
    }

    public void setOverTimeCost(String overTimeCost) {
        this.overTimeCost = overTimeCost;
    }

    public String getTradeOrderNo() {
        return tradeOrderNo;
    }

    public void setTradeOrderNo(String tradeOrderNo) {
        this.tradeOrderNo = tradeOrderNo;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public Remark getRemark() {
        return remark;
    }

    /**
     * Stores the given reference without copying it, so later changes made through that Remark
     * remain visible through this order.
     */
    public void setRemark(Remark remark) {
        this.remark = remark;
    }

    /**
     * Remark is a non-static inner class, so every instance is bound to an enclosing
     * QRCardTradeInfoResponse and must be created through one, for example order.new Remark().
     * Java serialization of a Remark also writes that enclosing order. It holds entry time and
     * station, exit time and station, and a description string, all with plain accessors.
     */
    public class Remark implements Serializable {

        /*inStationTime  进站时间
                inStationName  进站站点
                        outStationTime  出站时间
                outStationName  出站站点*/


        private String inStationTime;
        private String inStationName;
        private String outStationName;
        private String outStationTime;
        /**
         * Description is stored alongside the four station values but is not named in the field
         * list above; nothing in this class fills or reads it.
         */
        private String description;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getInStationName() {
            return inStationName;
        }

        public void setInStationName(String inStationName) {
            this.inStationName = inStationName;
        }

        public String getInStationTime() {
            return inStationTime;
        }

        public void setInStationTime(String inStationTime) {
            this.inStationTime = inStationTime;
        }

        public String getOutStationName() {
            return outStationName;
        }

        public void setOutStationName(String outStationName) {
            this.outStationName = outStationName;
        }

        public String getOutStationTime() {
            return outStationTime;
        }

        public void setOutStationTime(String outStationTime) {
            this.outStationTime = outStationTime;
        }
    }


}
