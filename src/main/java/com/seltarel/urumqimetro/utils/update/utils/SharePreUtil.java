/*
 * Reads and writes simple values in one private preferences file, keyed by the caller's strings.
 * Each call looks the file up through the application context, so an Activity passed in is never
 * kept. Writes use apply(): the value is visible to reads at once, and the disk write happens in
 * the background.
 */
package com.seltarel.urumqimetro.utils.update.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small flags and picks of the app (notice flags, date-picker choices) in one preferences file.
 */
public final class SharePreUtil {

    private static final String SP_NAME = "share_pre_data";

    private SharePreUtil() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    /**
     * A null value removes the key, so getString returns the default again.
     */
    public static void putString(Context context, String key, String value) {
        if (value == null) {
            // Removing the key instead of storing null means any later getString returns the
            // caller's default.
            sp(context).edit().remove(key).apply();
        } else {
            sp(context).edit().putString(key, value).apply();
        }
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }
}
