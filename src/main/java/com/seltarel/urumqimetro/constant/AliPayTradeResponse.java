/*
 * Holds only out_trade_no from the Alipay app-pay response; Gson skips the JSON's other keys when
 * parsing.
 */
package com.seltarel.urumqimetro.constant;

import java.io.Serializable;

/**
 * alipay_trade_app_pay_response inside AliPayResult.
 */
public class AliPayTradeResponse implements Serializable {

    private String out_trade_no;

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }
}
