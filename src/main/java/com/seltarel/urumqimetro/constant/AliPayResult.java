/*
 * Gson target for the Alipay result text; its one field's name matches the nested JSON key
 * alipay_trade_app_pay_response.
 */
package com.seltarel.urumqimetro.constant;

import java.io.Serializable;

/**
 * The "result" text of an Alipay payment, parsed with Gson.
 */
public class AliPayResult implements Serializable {

    /**
     * Null when the text lacks that key.
     */
    private AliPayTradeResponse alipay_trade_app_pay_response;

    public AliPayTradeResponse getAlipay_trade_app_pay_response() {
        return alipay_trade_app_pay_response;
    }

    public void setAlipay_trade_app_pay_response(AliPayTradeResponse alipay_trade_app_pay_response) {
        this.alipay_trade_app_pay_response = alipay_trade_app_pay_response;
    }
}
