// Stand-in for the UnionPay payment control (not served): only the members this project calls.
package com.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * Starts the UnionPay payment control for a transaction number. There is no UnionPay control
 * here, so the caller's onActivityResult receives the "pay_result" extra "cancel" (or "fail" for
 * a malformed request) and nothing is paid.
 */
public class UPPayAssistEx {

    private static final String TAG = "UPPayAssistEx";
    /** Request code of the result; the app only reads the "pay_result" extra. */
    private static final int REQUEST_CODE = 10;

    public static void startPay(Activity activity, String spId, String sysProvider, String tn, String mode) {
        if (activity == null) {
            return;
        }
        // Mode "00" is production and "01" the test environment.
        boolean valid = !TextUtils.isEmpty(tn) && ("00".equals(mode) || "01".equals(mode));
        Intent data = new Intent();
        data.putExtra("pay_result", valid ? "cancel" : "fail");
        deliver(activity, REQUEST_CODE, Activity.RESULT_CANCELED, data);
    }

    /** Hands the result to the activity on the main thread, as a finished control would. */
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
