// Stand-in for the CCB pay SDK (not served): only the members this project calls.
package com.symetor.ccbnetpay.platform;

import android.content.Context;

/**
 * Holds the WeChat app id the CCB pay SDK uses when a payment is routed through WeChat.
 */
public class CCBWXPayAPI {

    private static CCBWXPayAPI instance;

    private Context context;
    private String appId;

    public static synchronized CCBWXPayAPI getInstance() {
        if (instance == null) {
            instance = new CCBWXPayAPI();
        }
        return instance;
    }

    public void init(Context context, String appId) {
        this.context = context == null ? null : context.getApplicationContext();
        this.appId = appId;
    }
}
