/*
 * Response to a recharge order. It extends CommonResponse with a payment parameter text and a
 * trade number.
 */
package com.seltarel.urumqimetro.rx.responsebean;

import java.io.Serializable;

/**
 * Recharge order: pay_parameters is a JSON text holding WeiXinPayParameters.
 */
public class AllCityCardRechargeResponse extends CommonResponse implements Serializable {

    /**
     * Holds JSON as a string, so it must be parsed again to reach the payment fields. The
     * underscore names follow the reply's keys.
     */
    private String pay_parameters;
    /**
     * Trade number of the recharge order.
     */
    private String trade_no;

    public String getPay_parameters() {
        return pay_parameters;
    }

    public void setPay_parameters(String pay_parameters) {
        this.pay_parameters = pay_parameters;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }
}
