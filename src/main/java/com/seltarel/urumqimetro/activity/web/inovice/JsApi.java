package com.seltarel.urumqimetro.activity.web.inovice;

import android.content.Context;
import android.webkit.JavascriptInterface;

/**
 * Objects the welfare-ticket page calls through DWebView (default namespace).
 */
public class JsApi {

    private final ParamCallback callback;

    /** The context is the hosting screen; the page's answers go to callback. */
    public JsApi(Context context, ParamCallback callback) {
        this.callback = callback;
    }

    /**
     * The page hands over the address of the next page to open (for example the face check
     * page); the host decides whether to load it.
     */
    @JavascriptInterface
    public String sendParam(Object param) {
        if (param == null || callback == null) {
            return "fail";
        }
        callback.onParamReceived(String.valueOf(param));
        return "ok";
    }
}
