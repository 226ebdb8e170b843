package com.seltarel.urumqimetro.utils.androidutils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.seltarel.urumqimetro.application.MetroApplication;

/**
 * Holds the Application for the helpers in this package, and keeps the app's own flags (the
 * consent flag, the stored version code) in one preferences file.
 */
public final class Utils {

    private static final String SP_NAME = "metro_app_config";

    private static Application sApplication;

    private Utils() {
    }

    public static void init(Application app) {
        if (app != null) {
            sApplication = app;
        }
    }

    /**
     * The Application given to init, or the running MetroApplication before that.
     */
    public static Application getApp() {
        if (sApplication != null) {
            return sApplication;
        }
        return MetroApplication.getMetroApplication();
    }

    private static SharedPreferences sp(Context context) {
        Context ctx = context != null ? context.getApplicationContext() : getApp();
        if (ctx == null) {
            ctx = context;
        }
        return ctx.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    /**
     * 获取保存的版本号, as the text it was stored with.
     */
    public static String getStoreVersionCode(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putStoreVersionCode(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    /**
     * True when at least 1000 ms passed since the last accepted click.
     */
    public static boolean isFastClick() {
        return com.seltarel.urumqimetro.utils.Utils.isFastClick();
    }
}
