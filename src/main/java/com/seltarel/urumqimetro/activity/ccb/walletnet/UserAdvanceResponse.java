/*
 * Adds to CommonResponse a single advanceUrl string, read and written only through its getter and
 * setter.
 */
package com.seltarel.urumqimetro.activity.ccb.walletnet;

import com.seltarel.urumqimetro.rx.responsebean.CommonResponse;

/**
 * 充值和交易查询
 */
public class UserAdvanceResponse  extends CommonResponse {

    /***
     * 跳转第三方充值URL跟报文
     */
    private String  advanceUrl;

    public String getAdvanceUrl() {
        return advanceUrl;
    }

    public void setAdvanceUrl(String advanceUrl) {
        this.advanceUrl = advanceUrl;
    }
}
