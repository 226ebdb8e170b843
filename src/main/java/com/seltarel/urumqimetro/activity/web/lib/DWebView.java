package com.seltarel.urumqimetro.activity.web.lib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * WebView whose page calls Java objects by name.
 *
 * Objects are registered with addJavascriptObject under a namespace. The page calls
 * {@code _dsbridge.call("namespace.method", '{"data":arg,"_dscbstub":"cbName"}')}; without a
 * namespace the name is just "method". Only public methods annotated with @JavascriptInterface
 * are reachable. A method taking (Object) or (Object, CompletionHandler) receives the "data"
 * value; the second form answers later by calling the page function named by "_dscbstub" with
 * the value passed to complete. The call itself returns {"code":0,"data":...}, or code -1 when
 * the method does not exist.
 */
public class DWebView extends WebView {

    private static final String TAG = "DWebView";
    private static final String BRIDGE_NAME = "_dsbridge";

    private final Map<String, Object> javaScriptObjects = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Bridge(), BRIDGE_NAME);
    }

    /**
     * Registers object under namespace; null means the default namespace "". A later object
     * under the same namespace replaces the earlier one.
     */
    public void addJavascriptObject(Object object, String namespace) {
        if (object == null) {
            return;
        }
        synchronized (javaScriptObjects) {
            javaScriptObjects.put(namespace == null ? "" : namespace, object);
        }
    }

    private class Bridge {

        @JavascriptInterface
        public String call(String methodName, String argStr) {
            String namespace = "";
            String name = methodName == null ? "" : methodName.trim();
            int dot = name.lastIndexOf('.');
            if (dot >= 0) {
                namespace = name.substring(0, dot);
                name = name.substring(dot + 1);
            }
            Object target;
            synchronized (javaScriptObjects) {
                target = javaScriptObjects.get(namespace);
            }
            Object data = null;
            String callback = null;
            try {
                JSONObject args = TextUtils.isEmpty(argStr) ? new JSONObject() : new JSONObject(argStr);
                data = args.opt("data");
                callback = args.optString("_dscbstub", null);
            } catch (JSONException e) {
                return result(-1, "invalid arguments");
            }
            if (target == null) {
                return result(-1, "no object in namespace " + namespace);
            }
            try {
                Method async = findMethod(target, name, true);
                if (async != null) {
                    async.invoke(target, data, new PageCallback(callback));
                    return result(0, null);
                }
                Method sync = findMethod(target, name, false);
                if (sync != null) {
                    Object value = sync.getParameterTypes().length == 0 ? sync.invoke(target) : sync.invoke(target, data);
                    return result(0, value);
                }
            } catch (Exception e) {
                Log.w(TAG, "call " + methodName + " failed", e);
                return result(-1, String.valueOf(e.getCause() != null ? e.getCause() : e));
            }
            return result(-1, "no method " + methodName);
        }
    }

    /** Finds a public @JavascriptInterface method: (Object, CompletionHandler), or (Object) / (). */
    private static Method findMethod(Object target, String name, boolean async) {
        for (Method m : target.getClass().getMethods()) {
            if (!m.getName().equals(name) || !m.isAnnotationPresent(JavascriptInterface.class)) {
                continue;
            }
            Class<?>[] types = m.getParameterTypes();
            if (async && types.length == 2 && types[1] == CompletionHandler.class) {
                return m;
            }
            if (!async && (types.length == 0 || (types.length == 1 && types[0] == Object.class))) {
                return m;
            }
        }
        return null;
    }

    private static String result(int code, Object data) {
        try {
            JSONObject json = new JSONObject();
            json.put("code", code);
            json.put("data", data == null ? JSONObject.NULL : data);
            return json.toString();
        } catch (JSONException e) {
            return "{\"code\":-1}";
        }
    }

    /** Answers an asynchronous call by calling the page's callback function on the main thread. */
    private class PageCallback implements CompletionHandler<Object> {

        private final String function;

        PageCallback(String function) {
            this.function = function;
        }

        @Override
        public void complete() {
            send(null, true);
        }

        @Override
        public void complete(Object retValue) {
            send(retValue, true);
        }

        @Override
        public void setProgressData(Object value) {
            send(value, false);
        }

        private void send(Object value, boolean last) {
            if (TextUtils.isEmpty(function)) {
                return;
            }
            final String script;
            try {
                JSONObject json = new JSONObject();
                json.put("code", 0);
                json.put("data", value == null ? JSONObject.NULL : value);
                script = "try{" + function + "(" + JSONObject.quote(json.toString()) + ");"
                        + (last ? "delete window." + function + ";" : "") + "}catch(e){}";
            } catch (JSONException e) {
                return;
            }
            mainHandler.post(() -> evaluateJavascript(script, null));
        }
    }
}
