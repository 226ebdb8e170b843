/*
 * Receives a string value, which WelfareActivity loads as a page URL.
 */
package com.seltarel.urumqimetro.activity.web.inovice;

public interface ParamCallback {
    void onParamReceived(String paramValue);
}
