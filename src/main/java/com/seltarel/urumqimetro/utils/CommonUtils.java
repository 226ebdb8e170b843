/*
 * Static helpers with no shared state; each method works only on the Context or Activity it is
 * given. getEnvironmentModel builds on getEnvironment, which prefers the application's own
 * Environment and falls back to the manifest through readDevModel. apkShaCheck hashes the
 * installed package file, and isConnect and checkAppInstalled query system services. setCheckEye
 * installs a listener that calls applyPasswordType on each toggle, so a field's input type follows
 * its check box.
 */
package com.seltarel.urumqimetro.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;
import android.text.InputType;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.constant.InputPasswordType;
import com.seltarel.urumqimetro.service.MetroHceService;
import com.seltarel.urumqimetro.utils.config.Environment;
import com.seltarel.urumqimetro.utils.config.EnvironmentConfig;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * 通用工具类: environment, app version, network, screen and NFC helpers.
 */
public class CommonUtils {

    private static final String TAG = "CommonUtils";
    private static final String DEV_MODEL = "DEV_MODEL";

    /**
     * Same Environment as MetroApplication.getEnvironment(): the manifest meta-data DEV_MODEL
     * upper-cased for the lookup, the tag keeping the original text.
     */
    public static Environment getEnvironment(Context context) {
        // The application context is tested rather than the one passed in, so any Activity or
        // Service context reaches the same MetroApplication instance.
        Context app = context.getApplicationContext();
        if (app instanceof MetroApplication) {
            return ((MetroApplication) app).getEnvironment();
        }
        // Fallback when the application is not a MetroApplication. For example, the text "dev" is
        // looked up as "DEV" while the tag keeps "dev", and getEnvironmentModel then still returns
        // "DEV".
        String environment = readDevModel(context);
        Environment env = EnvironmentConfig.getEnvironment(environment.toUpperCase());
        env.setEnvironmentTag(environment);
        return env;
    }

    /**
     * 获取当前环境标识 in upper case, e.g. "PRO", "DEV", "TEST", "TEMP".
     */
    public static String getEnvironmentModel(Context context) {
        String tag = getEnvironment(context).getEnvironmentTag();
        return tag == null ? "" : tag.toUpperCase();
    }

    /**
     * Returns the DEV_MODEL meta-data text, or "TEST" when the package lookup fails, the entry is
     * absent, or the entry is not a string (Bundle.getString returns null for other types).
     */
    private static String readDevModel(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            if (applicationInfo.metaData != null && applicationInfo.metaData.getString(DEV_MODEL) != null) {
                return applicationInfo.metaData.getString(DEV_MODEL);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "获取开发模式失败", e);
        }
        return "TEST";
    }

    /**
     * 获取当前版本名, "" when it cannot be read.
     */
    public static String getCurrentAppVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // versionName can be null when the manifest sets none; that case and any lookup
            // failure both give "".
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * SHA-256 of the installed APK file as lower-case hex, "" when the file cannot be read.
     */
    public static String apkShaCheck(Context context) {
        String path = context.getPackageCodePath();
        if (path == null) {
            return "";
        }
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // Reads in 8 KB chunks so the whole APK never sits in memory; update uses len so a
            // short last read hashes only the bytes actually read.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            byte[] hash = digest.digest();
            StringBuilder sb = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // The mask turns the signed byte into 0..255 and %02x pads to two digits: byte -1
                // becomes "ff", and byte 10 becomes "0a".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure, including a missing file or algorithm, gives "", the same result as a
            // null path.
            return "";
        } finally {
            // Runs on success and failure alike; an error while closing is ignored so it cannot
            // replace the result.
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * 判断网络是否连接
     */
    public static boolean isConnect(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // getActiveNetworkInfo is null when there is no default network, and isConnected is false
        // while a network is still connecting, so both cases report false.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * dp转px, with the system display density (no context needed).
     */
    public static int dp2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest for positive values: 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28.0, which is 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 设置当前窗口亮度: 0-255, or a negative value to follow the system setting again.
     */
    public static void setScreenBrightnes(Activity activity, int brightness) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (brightness < 0) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            // Values above 255 are clamped to full brightness, and 128 maps to 128 / 255 ≈ 0.50;
            // the float divisor keeps the quotient from truncating to 0.
            lp.screenBrightness = Math.min(brightness, 255) / 255f;
        }
        // The change to lp takes effect only once it is passed back to the window.
        window.setAttributes(lp);
    }

    /**
     * Checks that MetroHceService is the default payment service for tap-and-pay. When it is not,
     * the system screen to change the default is opened and false is returned.
     */
    public static boolean checkIsDefaultApp(Activity activity) {
        try {
            NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
            if (adapter == null) {
                return false;
            }
            CardEmulation cardEmulation = CardEmulation.getInstance(adapter);
            ComponentName service = new ComponentName(activity, MetroHceService.class);
            if (cardEmulation.isDefaultServiceForCategory(service, CardEmulation.CATEGORY_PAYMENT)) {
                return true;
            }
            Intent intent = new Intent(CardEmulation.ACTION_CHANGE_DEFAULT);
            intent.putExtra(CardEmulation.EXTRA_CATEGORY, CardEmulation.CATEGORY_PAYMENT);
            intent.putExtra(CardEmulation.EXTRA_SERVICE_COMPONENT, service);
            // startActivity returns before the user chooses, so this false means only that the
            // service was not the default at the time of the call; a later call shows the outcome.
            activity.startActivity(intent);
            return false;
        } catch (Exception e) {
            // A device without a usable card-emulation service cannot change the default; the
            // HCE service still answers when selected by AID.
            Log.e(TAG, "checkIsDefaultApp", e);
            return true;
        }
    }

    /**
     * 判断应用是否安装
     */
    public static boolean checkAppInstalled(Context context, String pkgName) {
        if (context == null || pkgName == null || pkgName.isEmpty()) {
            return false;
        }
        try {
            // getPackageInfo throws NameNotFoundException for a package it cannot find, which is
            // taken as not installed.
            context.getPackageManager().getPackageInfo(pkgName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 是否安装翼支付
     */
    public static boolean isYiPayInstalled(Context context) {
        return checkAppInstalled(context, "com.chinatelecom.bestpayclient");
    }

    /**
     * 密码可见切换: the check box shows the password while checked and hides it otherwise. type is
     * InputPasswordType.PASSWORDTYPE_NUMBER or PASSWORDTYPE_TEXT.
     */
    public static void setCheckEye(final EditText editText, CheckBox checkBox, final String type) {
        // Any type other than PASSWORDTYPE_NUMBER, null included, is treated as text; calling
        // equals on the constant keeps a null type from throwing.
        final boolean number = InputPasswordType.PASSWORDTYPE_NUMBER.equals(type);
        // Applies the box's current state first, so the field matches the box before any toggle.
        applyPasswordType(editText, number, checkBox.isChecked());
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                applyPasswordType(editText, number, isChecked);
                // Keeps the cursor at the end after the input type change.
                editText.setSelection(editText.getText().length());
            }
        });
    }

    private static void applyPasswordType(EditText editText, boolean number, boolean visible) {
        if (number) {
            // The number variation masks or shows digits while the keypad stays numeric.
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | (visible
                    ? InputType.TYPE_NUMBER_VARIATION_NORMAL : InputType.TYPE_NUMBER_VARIATION_PASSWORD));
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | (visible
                    ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        }
    }
}
