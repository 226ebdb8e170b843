// Stand-in for the UnionPay authorization SDK (not served): only the members this project calls.
package com.out;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * UnionPay no-password signing. Without the UnionPay app the user never authorizes, so the
 * caller's onActivityResult receives status_code "01" (cancelled), or "02" for missing arguments.
 * UPAuthActivityResult reads such a result back.
 */
public class UPAuthStart {

    private static final String TAG = "UPAuthStart";
    private static final int REQUEST_CODE = 30;

    public static void nonSecertSigning(Activity activity, String appId, String scope, String planId) {
        if (activity == null) {
            return;
        }
        Intent data = new Intent();
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(scope)) {
            data.putExtra("status_code", "02");
            data.putExtra("errorcode", "01");
        } else {
            data.putExtra("status_code", "01");
        }
        deliver(activity, REQUEST_CODE, Activity.RESULT_CANCELED, data);
    }

    /** Null when there is no result data; otherwise the status_code, authcode and errorcode present. */
    public static HashMap<String, String> UPAuthActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        Bundle extras = data.getExtras();
        if (extras == null || !extras.containsKey("status_code")) {
            return null;
        }
        HashMap<String, String> result = new HashMap<>();
        for (String key : new String[]{"status_code", "authcode", "errorcode"}) {
            String value = extras.getString(key);
            if (value != null) {
                result.put(key, value);
            }
        }
        return result;
    }

    private static void deliver(final Activity activity, final int requestCode, final int resultCode, final Intent data) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                try {
                    Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                    m.setAccessible(true);
                    m.invoke(activity, requestCode, resultCode, data);
                } catch (ReflectiveOperationException e) {
                    Log.w(TAG, "result not delivered", e);
                }
            }
        });
    }
}
