// Stand-in for the Alipay SDK (not served): only the members this project calls.
package com.alipay.sdk.app;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Alipay order payment. There is no Alipay app or cashier here, so every well-formed order ends as
 * cancelled by the user and is never paid.
 */
public class PayTask {

    private static final String STATUS_USER_CANCELLED = "6001";
    private static final String STATUS_ORDER_INVALID = "4000";

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Blocks like the real cashier, so callers run it off the main thread. The map holds
     * resultStatus, result and memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        if (activity == null || !isOrder(orderInfo)) {
            result.put("resultStatus", STATUS_ORDER_INVALID);
            result.put("memo", "订单参数错误");
        } else {
            result.put("resultStatus", STATUS_USER_CANCELLED);
            result.put("memo", "用户取消支付");
        }
        result.put("result", "");
        return result;
    }

    /** An order string is a non-empty list of key=value pairs joined by '&'. */
    private static boolean isOrder(String orderInfo) {
        if (TextUtils.isEmpty(orderInfo)) {
            return false;
        }
        for (String pair : orderInfo.split("&")) {
            if (pair.indexOf('=') <= 0) {
                return false;
            }
        }
        return true;
    }
}
