package cn.com.brivotia.mobile.android;

import android.content.Context;

/**
 * SDK-wide settings. The host app fills them before the first request (the app does it in
 * SecurityUtils.initIMSSdk): requests go to PROTOCOL://HOST/APP_NAME/cert/... and /otp/...
 */
public class IMSSdk {

    /** Application context used for the request queue, preferences and the device id. */
    public static Context mContext;

    /** "http" or "https"; "https" pins the server certificate HTTPS_CERT. */
    public static String PROTOCOL = "https";

    /** Host name with an optional ":port". */
    public static String HOST;

    /** First path segment of the server application. */
    public static String APP_NAME;

    /** PEM text of the server certificate trusted when PROTOCOL is "https". */
    public static String HTTPS_CERT;
}
