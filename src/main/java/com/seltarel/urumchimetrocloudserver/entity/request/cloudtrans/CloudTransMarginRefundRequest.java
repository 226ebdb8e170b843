/*
 * Request object that names the card whose deposit is to be refunded, by number, card type and
 * city code. The constructor tags it with the margin-refund API name. Its fields match the
 * refund-check request, so the same three values can fill both.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.cloudtrans;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

/**
 * Refunds the deposit of a card.
 */
public class CloudTransMarginRefundRequest extends CloudBaseRequest implements Serializable {

    /**
     * Fixed stream version: a different value breaks deserialization of instances written with
     * this one.
     */
    private static final long serialVersionUID = -4126680288909987399L;

    /**
     * 卡号
     */
    public String cardNo;

    /**
     * 卡片类型
     */
    public String cardCode;

    /**
     * 城市代码
     */
    public String cityCode;

    public CloudTransMarginRefundRequest() {
        setApiName(ApiNameConstant.CLOUD_TRANS_MARGIN_REFUND);
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * Output has the same shape as the check request's, with only the class name changed: userId,
     * then cardNo, cardCode and cityCode, none masked.
     */
    @Override
    public String toString() {
        return "CloudTransMarginRefundRequest{" +
                "userId='" + userId + '\'' +
                ", cardNo='" + cardNo + '\'' +
                ", cardCode='" + cardCode + '\'' +
                ", cityCode='" + cityCode + '\'' +
                '}';
    }
}
