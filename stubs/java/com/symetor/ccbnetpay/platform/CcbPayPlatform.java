// Stand-in for the CCB pay SDK (not served): only the members this project calls.
package com.symetor.ccbnetpay.platform;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.symetor.ccbnetpay.message.CcbPayResultListener;

import java.util.HashMap;
import java.util.Map;

/**
 * CCB payment through the CCB app or its H5 cashier. Neither exists here, so a well-formed order
 * comes back unpaid, cancelled by the user (SUCCESS "N"); malformed parameters fail.
 */
public class CcbPayPlatform extends Platform {

    private CcbPayPlatform(Builder builder) {
        super(builder.activity, builder.listener, builder.params, builder.payStyle);
    }

    @Override
    public void pay() {
        if (listener == null) {
            return;
        }
        final Map<String, String> order = parse(params);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (activity == null || payStyle == null || order == null) {
                    listener.onFailed("支付参数错误");
                    return;
                }
                Map<String, String> result = new HashMap<>();
                result.put("SUCCESS", "N");
                result.put("ERRORMSG", "用户取消支付");
                String orderId = order.get("ORDERID");
                if (orderId != null) {
                    result.put("ORDERID", orderId);
                }
                listener.onSuccess(result);
            }
        });
    }

    /** The order is a list of key=value pairs joined by '&'; null when it is not. */
    private static Map<String, String> parse(String params) {
        if (TextUtils.isEmpty(params)) {
            return null;
        }
        Map<String, String> map = new HashMap<>();
        for (String pair : params.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                return null;
            }
            map.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        return map;
    }

    public static class Builder {
        private Activity activity;
        private CcbPayResultListener listener;
        private String params;
        private Platform.PayStyle payStyle;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setListener(CcbPayResultListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setParams(String params) {
            this.params = params;
            return this;
        }

        public Builder setPayStyle(Platform.PayStyle payStyle) {
            this.payStyle = payStyle;
            return this;
        }

        public Platform build() {
            return new CcbPayPlatform(this);
        }
    }
}
