/*
 * Builds a fixed 32-character string from the device's Android ID by expanding it to at least 64
 * characters and cutting it.
 */
package cn.seltarel.gscard;

import android.content.Context;
import android.provider.Settings;

public class Util {

    /**
     * @Title: getAndroidId
     * @Description: 获取可读 android id
     * @param ctx
     * @return String 32 位字符串
     */
    public static String getAndroidId(Context ctx) {
        String androidId = Settings.System.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID).trim();

        // Each pass appends the current length modulo 3, then "Z", then a copy; for example,
        // length 16 becomes 16+2+16 = 34.
        while (androidId.length() < 64) {
            int i = androidId.length() % 3 ;
            String temp = i + "Z"  ;
            androidId += temp + androidId ;
        }
        return androidId.substring(0, 32)  ;
    }

}
