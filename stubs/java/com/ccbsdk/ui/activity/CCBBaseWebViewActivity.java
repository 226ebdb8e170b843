// Stand-in for the CCB open-banking SDK (not served): only the members this project calls.
package com.ccbsdk.ui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ccbsdk.api.CCBSDK;
import com.ccbsdk.api.ResponseThirdSDKListener;
import com.ccbsdk.api.SDKInitListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Web page activity for the bank's H5 scenes. The page talks to the app through the
 * "CCBSDKBridge" JavaScript object, which hands its requests to the listener given at init.
 */
public class CCBBaseWebViewActivity extends Activity {

    private static final String BRIDGE_NAME = "CCBSDKBridge";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        TextView back = new TextView(this);
        back.setText("返回");
        back.setGravity(Gravity.CENTER_VERTICAL);
        back.setPadding(32, 24, 32, 24);
        back.setTextColor(Color.WHITE);
        back.setBackgroundColor(barColor(getIntent().getStringExtra(CCBSDK.EXTRA_BACK_COLOR)));
        back.setOnClickListener(v -> onBackPressed());
        root.addView(back, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        webView = new WebView(this);
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.addJavascriptInterface(new Bridge(), BRIDGE_NAME);

        String url = getIntent().getStringExtra(CCBSDK.EXTRA_URL);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.removeJavascriptInterface(BRIDGE_NAME);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    private static int barColor(String color) {
        if (!TextUtils.isEmpty(color)) {
            try {
                return Color.parseColor(color.startsWith("#") ? color : "#" + color);
            } catch (IllegalArgumentException ignored) {
                // falls back to the default colour
            }
        }
        return Color.parseColor("#1E64B4");
    }

    /** Calls from the page arrive on a WebView thread; each is handed on on the main thread. */
    private class Bridge {

        @JavascriptInterface
        public void invokeOtherSDK(final String eventId, final String params) {
            mainHandler.post(() -> {
                SDKInitListener listener = CCBSDK.instance().getListener();
                if (listener == null) {
                    return;
                }
                listener.invokeOtherSDKWithHandle(eventId, params, new ResponseThirdSDKListener() {
                    @Override
                    public void onRespSDKWithHandle(String result) {
                        mainHandler.post(() -> {
                            if (webView != null) {
                                webView.evaluateJavascript("window.ccbSdkCallback && window.ccbSdkCallback("
                                        + JSONObject.quote(eventId) + "," + JSONObject.quote(result) + ")", null);
                            }
                        });
                    }
                });
            });
        }

        @JavascriptInterface
        public void openH5(final String pdId, final String scnId, final String backColor, final String params) {
            mainHandler.post(() -> {
                SDKInitListener listener = CCBSDK.instance().getListener();
                if (listener != null) {
                    listener.invokeOtherSDKWithHandle(pdId, scnId, backColor, toMap(params));
                }
            });
        }

        @JavascriptInterface
        public void closeH5(final String data) {
            mainHandler.post(() -> {
                SDKInitListener listener = CCBSDK.instance().getListener();
                if (listener != null) {
                    listener.onReceiveH5Result(data);
                }
                finish();
            });
        }
    }

    private static Map<String, String> toMap(String json) {
        Map<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(json)) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.optString(key));
            }
        } catch (JSONException ignored) {
            // a malformed parameter object opens the scene without parameters
        }
        return map;
    }
}
