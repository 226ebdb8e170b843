package com.seltarel.urumchimetrocloudserver.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Helpers of the cloud library: debug logging, request parameter maps and the form/sign texts.
 */
public class AppUtil {

    private static final String TAG = "CloudServer";

    /**
     * Debug switch; print, printDebug and printException write nothing while it is false.
     */
    public static boolean APP_DBG = true;

    public static void print(String msg) {
        if (APP_DBG) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void printDebug(String msg) {
        if (APP_DBG) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void printException(Throwable e) {
        if (APP_DBG && e != null) {
            Log.e(TAG, e.toString(), e);
        }
    }

    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * Opens a file of the app's assets.
     */
    public static InputStream loadFile(String fileName, Context context) throws IOException {
        return context.getAssets().open(fileName);
    }

    /**
     * Version name of the installed app, or "" when it cannot be read.
     */
    public static String getSoftVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            printException(e);
        }
        return "";
    }

    /**
     * Turns a map, or the fields of an object (superclass fields first), into a map of texts.
     * Null values, static fields and the runtime's shadow$ fields are left out; numbers keep no
     * trailing ".0" when whole; other nested values become JSON text.
     */
    public static Map<String, String> toMap(Object object) {
        Map<String, String> result = new HashMap<>();
        if (object == null) {
            return result;
        }
        if (object instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) object).entrySet()) {
                String value = valueToString(entry.getValue());
                if (entry.getKey() != null && value != null) {
                    result.put(String.valueOf(entry.getKey()), value);
                }
            }
            return result;
        }
        List<Field> fields = new ArrayList<>();
        Class<?> clazz = object.getClass();
        while (clazz != null && clazz != Object.class) {
            fields.addAll(0, Arrays.asList(clazz.getDeclaredFields()));
            clazz = clazz.getSuperclass();
        }
        for (Field field : fields) {
            String name = field.getName();
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic() || name.startsWith("shadow$")) {
                continue;
            }
            try {
                field.setAccessible(true);
                String value = valueToString(field.get(object));
                if (value != null) {
                    result.put(name, value);
                }
            } catch (IllegalAccessException e) {
                printException(e);
            }
        }
        return result;
    }

    private static String valueToString(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof String) {
            return (String) value;
        }
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            if (!Double.isInfinite(d) && !Double.isNaN(d)) {
                return new BigDecimal(value.toString()).stripTrailingZeros().toPlainString();
            }
            return value.toString();
        }
        if (value instanceof Number || value instanceof Boolean || value instanceof Character) {
            return value.toString();
        }
        if (value instanceof Map || value instanceof Iterable || value.getClass().isArray()) {
            return new Gson().toJson(value);
        }
        return value.toString();
    }

    /**
     * Form body: keys in ascending order, values URL-encoded as UTF-8, null values skipped,
     * e.g. "a=1&b=x+y".
     */
    public static String linkString(Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(entry.getKey()).append('=').append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        return builder.toString();
    }

    /**
     * The text that is signed: keys in ascending order, null values skipped, raw values,
     * e.g. "a=1&b=x y".
     */
    public static String createLinkStringByGet(Map<String, String> params) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return builder.toString();
    }
}
