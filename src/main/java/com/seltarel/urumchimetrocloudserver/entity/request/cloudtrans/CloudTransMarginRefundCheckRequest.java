/*
 * Request object naming one card by number, card type and city code. The constructor tags it with
 * the margin-refund-check API name, so only the three fields and the inherited userId need
 * filling. It holds the same fields as the refund request and differs from it only in that API
 * name.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.cloudtrans;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

/**
 * Checks whether the deposit of a card can be refunded.
 */
public class CloudTransMarginRefundCheckRequest extends CloudBaseRequest implements Serializable {

    /**
     * Fixed stream version: a different value breaks deserialization of instances written with
     * this one.
     */
    private static final long serialVersionUID = -4051913414707347013L;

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

    public CloudTransMarginRefundCheckRequest() {
        setApiName(ApiNameConstant.CLOUD_TRANS_MARGIN_REFUND_CHECK);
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
     * Prints userId and all three card fields unmasked; a field never set shows as 'null'.
     */
    @Override
    public String toString() {
        return "CloudTransMarginRefundCheckRequest{" +
                "userId='" + userId + '\'' +
                ", cardNo='" + cardNo + '\'' +
                ", cardCode='" + cardCode + '\'' +
                ", cityCode='" + cityCode + '\'' +
                '}';
    }
}
