package com.seltarel.urumqimetro.utils.security;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.seltarel.urumchimetrocloudserver.security.MD5;
import com.seltarel.urumqimetro.application.MetroApplication;


import cn.com.brivotia.mobile.android.IMSSdk;

/**
 * App-side security helpers: the password digest sent to the server (entryType MD5) and the
 * set-up of the certificate SDK.
 */
public class SecurityUtils {

    /**
     * Password digest sent instead of the typed text: lowercase hex MD5 of the UTF-8 bytes.
     * A null text is digested as "".
     */
    public static String getMac(String text) {
        return MD5.encode(text == null ? "" : text);
    }

    /**
     * Points the certificate SDK at the app's server. The SDK calls
     * PROTOCOL://HOST/APP_NAME/cert/..., so the values come from the host URL of the environment,
     * e.g. "http://devhost.example:18083/metroHceService/service" gives "http",
     * "devhost.example:18083" and "metroHceService".
     */
    public static void initIMSSdk(Context context) {
        if (context == null) {
            return;
        }
        IMSSdk.mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        MetroApplication application = MetroApplication.getMetroApplication();
        if (application == null) {
            return;
        }
        String hostUrl = application.getEnvironment().gethostUrl();
        if (TextUtils.isEmpty(hostUrl)) {
            return;
        }
        Uri uri = Uri.parse(hostUrl);
        if (TextUtils.isEmpty(uri.getScheme()) || TextUtils.isEmpty(uri.getHost())) {
            return;
        }
        IMSSdk.PROTOCOL = uri.getScheme();
        IMSSdk.HOST = uri.getPort() > 0 ? uri.getHost() + ":" + uri.getPort() : uri.getHost();
        if (!uri.getPathSegments().isEmpty()) {
            IMSSdk.APP_NAME = uri.getPathSegments().get(0);
        }
    }
}
