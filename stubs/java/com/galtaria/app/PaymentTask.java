// Stand-in for the Bestpay SDK (not served): only the members this project calls.
package com.galtaria.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

/**
 * Bestpay order payment. There is no Bestpay app here, so the caller's onActivityResult gets
 * request code 1000 with RESULT_CANCELED (user cancelled) for a complete order, or result code 1
 * (failed) when required order fields are missing. Nothing is paid.
 */
public class PaymentTask {

    private static final String TAG = "PaymentTask";
    private static final int REQUEST_CODE = 1000;
    private static final int RESULT_FAILED = 1;
    private static final String[] REQUIRED = {"merchantNo", "sign", "tradeNo", "outTradeNo", "tradeAmt"};

    private final Activity activity;

    public PaymentTask(Activity activity) {
        this.activity = activity;
    }

    public void pay(String orderInfo) {
        if (activity == null) {
            return;
        }
        final int resultCode = isComplete(orderInfo) ? Activity.RESULT_CANCELED : RESULT_FAILED;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                try {
                    Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                    m.setAccessible(true);
                    m.invoke(activity, REQUEST_CODE, resultCode, null);
                } catch (ReflectiveOperationException e) {
                    Log.w(TAG, "result not delivered", e);
                }
            }
        });
    }

    /** Every required field must be present with a value other than empty or "null". */
    private static boolean isComplete(String orderInfo) {
        if (TextUtils.isEmpty(orderInfo)) {
            return false;
        }
        Set<String> present = new HashSet<>();
        for (String pair : orderInfo.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                String value = pair.substring(eq + 1);
                if (!value.isEmpty() && !"null".equals(value)) {
                    present.add(pair.substring(0, eq));
                }
            }
        }
        for (String key : REQUIRED) {
            if (!present.contains(key)) {
                return false;
            }
        }
        return true;
    }
}
