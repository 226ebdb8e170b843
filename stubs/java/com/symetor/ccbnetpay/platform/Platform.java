// Stand-in for the CCB pay SDK (not served): only the members this project calls.
package com.symetor.ccbnetpay.platform;

import android.app.Activity;

import com.symetor.ccbnetpay.message.CcbPayResultListener;

/**
 * A configured payment, ready to run.
 */
public abstract class Platform {

    public enum PayStyle {
        APP_OR_H5_PAY
    }

    protected final Activity activity;
    protected final CcbPayResultListener listener;
    protected final String params;
    protected final PayStyle payStyle;

    protected Platform(Activity activity, CcbPayResultListener listener, String params, PayStyle payStyle) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
        this.payStyle = payStyle;
    }

    public abstract void pay();
}
