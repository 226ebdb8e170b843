// Stand-in for the CCB open-banking SDK (not served): only the members this project calls.
package com.ccbsdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.ccbsdk.entity.ExtensionConfig;
import com.ccbsdk.ui.activity.CCBBaseWebViewActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

/**
 * Entry of the open-banking SDK: it is initialised with the merchant's keys and opens the bank's
 * H5 scenes in a web page activity. The bank's servers are not reachable here: init checks the
 * arguments locally, and the pages are opened at their addresses under the S-side URL.
 */
public class CCBSDK {

    private static final String TAG = "CCBSDK";
    public static final String EXTRA_URL = "ccbsdk_url";
    public static final String EXTRA_BACK_COLOR = "ccbsdk_back_color";

    private static CCBSDK instance;
    private static ExtensionConfig extensionConfig;

    private SDKInitListener listener;
    private String sPublicUrl;
    private boolean initialized;

    public static synchronized CCBSDK instance() {
        if (instance == null) {
            instance = new CCBSDK();
        }
        return instance;
    }

    public static void configureExtendFuncParam(ExtensionConfig config) {
        extensionConfig = config;
    }

    /**
     * Checks the app key, both URLs and both RSA public keys. The result goes to the listener on
     * the main thread: onSuccess, or onFailed with a {"Head":{...}} message.
     */
    public void initSDK(Context context, String appKey, String bPublicUrl, String bPublicKey,
                        String sPublicUrl, String sPublicKey, SDKInitListener listener) {
        this.listener = listener;
        String error = null;
        if (context == null) {
            error = "上下文为空";
        } else if (TextUtils.isEmpty(appKey)) {
            error = "应用标识为空";
        } else if (!isHttpUrl(bPublicUrl) || !isHttpUrl(sPublicUrl)) {
            error = "证书地址无效";
        } else if (!isRsaPublicKey(bPublicKey) || !isRsaPublicKey(sPublicKey)) {
            error = "公钥无效";
        }
        initialized = error == null;
        this.sPublicUrl = initialized ? sPublicUrl : null;
        if (listener == null) {
            return;
        }
        final String message = head(initialized ? "000000" : "SDK0001", initialized ? "初始化成功" : error);
        final SDKInitListener target = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (initialized) {
                    target.onSuccess(message);
                } else {
                    target.onFailed(message);
                }
            }
        });
    }

    /** Opens a scene in the app's own subclass of CCBBaseWebViewActivity, named by class. */
    public void intoCustomizedH5Activity(Context context, String pdId, String scnId, Map params, String activityClassName) {
        if (TextUtils.isEmpty(activityClassName)) {
            Log.w(TAG, "no H5 activity named");
            return;
        }
        Intent intent = sceneIntent(context, pdId, scnId, params);
        if (intent != null) {
            intent.setClassName(context, activityClassName);
            context.startActivity(intent);
        }
    }

    /** Opens a scene in the SDK's own web page activity. */
    public void intoH5Activity(Context context, String pdId, String scnId, Map params, String backColor) {
        Intent intent = sceneIntent(context, pdId, scnId, params);
        if (intent != null) {
            intent.setClass(context, CCBBaseWebViewActivity.class);
            intent.putExtra(EXTRA_BACK_COLOR, backColor);
            context.startActivity(intent);
        }
    }

    /** The listener given at init; the H5 pages pass their requests to it. */
    public SDKInitListener getListener() {
        return listener;
    }

    private Intent sceneIntent(Context context, String pdId, String scnId, Map params) {
        if (context == null) {
            return null;
        }
        if (!initialized) {
            Toast.makeText(context, "开放银行SDK未初始化", Toast.LENGTH_SHORT).show();
            return null;
        }
        Uri.Builder url = Uri.parse(sPublicUrl).buildUpon()
                .appendQueryParameter("pdId", pdId)
                .appendQueryParameter("scnId", scnId);
        if (params != null) {
            for (Object key : new HashMap<Object, Object>(params).keySet()) {
                Object value = params.get(key);
                url.appendQueryParameter(String.valueOf(key), value == null ? "" : String.valueOf(value));
            }
        }
        Intent intent = new Intent();
        intent.putExtra(EXTRA_URL, url.build().toString());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    private static boolean isHttpUrl(String url) {
        return url != null && (url.startsWith("https://") || url.startsWith("http://"));
    }

    private static boolean isRsaPublicKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        try {
            KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static String head(String code, String info) {
        try {
            JSONObject head = new JSONObject();
            head.put("Sys_Evt_Trace_Id", "SDK" + System.currentTimeMillis());
            head.put("Txn_Rsp_Inf", info);
            head.put("Txn_Rsp_Cd_Dsc", code);
            return new JSONObject().put("Head", head).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
