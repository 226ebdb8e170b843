// Stand-in for the Alipay SDK (not served): only the members this project calls.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/**
 * Opens an Alipay authorization page (for example withholding agreement signing). Without the
 * Alipay app the user never signs, so the callback always reports a cancellation.
 */
public class OpenAuthTask {

    private static final int CODE_USER_CANCELLED = 6001;
    private static final int CODE_PARAMS_INVALID = 4000;

    public enum BizType {
        Deduct
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }

    private final Activity activity;

    public OpenAuthTask(Activity activity) {
        this.activity = activity;
    }

    /** The callback runs on the main thread, after this call has returned. */
    public void execute(String scheme, BizType bizType, Map<String, String> params, final Callback callback,
                        boolean showLoading) {
        if (callback == null) {
            return;
        }
        final boolean valid = activity != null && bizType != null && params != null && !params.isEmpty();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (valid) {
                    callback.onResult(CODE_USER_CANCELLED, "用户取消授权", new Bundle());
                } else {
                    callback.onResult(CODE_PARAMS_INVALID, "授权参数错误", new Bundle());
                }
            }
        });
    }
}
