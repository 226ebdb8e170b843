// Stand-in for the Bangcle Everisk risk SDK (not served): only the members this project calls.
package com.bangcle.everisk.core;

import android.content.Context;
import android.text.TextUtils;

/**
 * Starts the device-risk engine with the app's licence key. The engine itself (native device
 * checks and reporting) is not present: init only records a usable context and key.
 */
public class RiskStubAPI {

    private static Context appContext;
    private static String licenceKey;

    /** True once the engine has a context and a licence key. */
    public static synchronized boolean initBangcleEverisk(Context context, String key) {
        if (context == null || TextUtils.isEmpty(key)) {
            return false;
        }
        appContext = context.getApplicationContext();
        licenceKey = key;
        return true;
    }
}
