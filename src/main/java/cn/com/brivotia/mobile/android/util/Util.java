package cn.com.brivotia.mobile.android.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;

import cn.com.brivotia.mobile.android.IMSSdk;
import cn.com.brivotia.mobile.android.otp.InfosecOTP;

import java.util.UUID;

/**
 * Device and token helpers for the request parameters. Both methods return "" rather than null,
 * since every value of a form request must be present.
 */
public class Util {

    private static final String PREFS = "ims_sdk";
    private static final String KEY_IDENTIFIER = "identifier";

    /**
     * The device id sent as "imei": the ANDROID_ID, or when the system has none, a random id made
     * once and kept in the SDK's preferences.
     */
    public static String getIdentifier(Context context) {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        SharedPreferences preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        id = preferences.getString(KEY_IDENTIFIER, null);
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString(KEY_IDENTIFIER, id).apply();
        }
        return id;
    }

    /**
     * The current one-time code of the token kept under the user name of the OTP requests
     * ("userName" in the default preferences), or "" while that token has no seed.
     */
    public static String getOtpNum() {
        Context context = IMSSdk.mContext;
        if (context == null) {
            return "";
        }
        String userName = PreferenceManager.getDefaultSharedPreferences(context).getString("userName", null);
        if (TextUtils.isEmpty(userName)) {
            return "";
        }
        InfosecOTP otp = new InfosecOTP();
        if (!otp.checkSeedExist(userName)) {
            return "";
        }
        String code = otp.genOTP(userName, null);
        return code == null ? "" : code;
    }
}
