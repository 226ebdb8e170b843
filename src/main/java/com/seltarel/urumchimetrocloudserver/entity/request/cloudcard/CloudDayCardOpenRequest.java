/*
 * Request that opens a bought day card on the phone, naming it by order number and card number
 * next to the inherited user id; the constructor fixes the API name.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.cloudcard;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

/**
 * Opens a bought day (time) card on this phone.
 */
public class CloudDayCardOpenRequest extends CloudBaseRequest implements Serializable {

    private static final long serialVersionUID = 2845145067812534001L;

    /**
     * 订单号
     */
    public String orderNo;

    /**
     * 卡号
     */
    public String cardNo;

    /**
     * The API name is set here, so callers never set it themselves.
     */
    public CloudDayCardOpenRequest() {
        setApiName(ApiNameConstant.CLOUD_DAY_CARD_OPEN);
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

    @Override
    public String toString() {
        // Prints the user id, the order number and the card number as they are.
        return "CloudDayCardOpenRequest{" +
                "userId='" + userId + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", cardNo='" + cardNo + '\'' +
                '}';
    }
}
