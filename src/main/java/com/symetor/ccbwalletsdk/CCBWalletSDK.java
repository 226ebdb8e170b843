/*
 * Static entry point for the wallet SDK. The H5 method first checks by reflection that the
 * open-banking SDK class can be loaded, then adds the wallet version to the caller's map and hands
 * the call to CCBSDK. Each of the four camera methods passes the activity to Utils.a and then
 * calls the matching CaptureManager singleton method; the result later reaches the listener as a
 * JSON string. initContext and destroy forward to the same CaptureManager singleton, so every
 * capture call shares one manager.
 */
package com.symetor.ccbwalletsdk;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.symetor.ccbwalletsdk.capture.CaptureManager;
import com.symetor.ccbwalletsdk.utils.Utils;
import com.ccbsdk.api.CCBSDK;

import java.util.Map;

/**
 * Description : 钱包SDK<br>
 * 包括：<br>
 * <br>
 *   1.开放平台SDK<br>
 *   2.储蓄卡OCR<br>
 *   3.身份证正面OCR<br>
 *   4.身份证反面OCR<br>
 *   5.通用拍照<br>
 * <br>
 *  基础类，所有的注意事项与使用请参见其函数说明<br>
 */
public class CCBWalletSDK {

    /**
     * 钱包SDK版本名
     */
    private static final String version = "1.1";
    /**
     * 钱包SDK版本号
     */
    private static final int versionCode = 20200119;

    /**
     * 检查sdk是否添加，未添加时显示提示并返回true
     */
    public static boolean sdkInit(String className, Toast toast) {
        // Class.forName only has to find the class: success means the SDK is on the classpath, so
        // false comes back and the toast is never shown. Example: with "com.ccbsdk.api.CCBSDK"
        // absent, ClassNotFoundException is printed, the toast is shown and true is returned. The
        // caller builds the Toast before this check, even when it is never shown.
        try {
            Class.forName(className);
            return false;

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            toast.show();
            return true;
        }
    }

    /**
     * 通过开放银行SDK打开定制H5页面，map不为空时会附带钱包SDK版本<br>
     *
     * @param context Activity的context即可<br>
     * @param url     页面接口返回的url<br>
     */
    public static void intoCustomizedH5Activity(Context context, String url, String symbol, Map map, String release) {

        // 检测开放银行SDK是否添加
        if (sdkInit("com.ccbsdk.api.CCBSDK", Toast.makeText(context, "请添加开放银行SDK", Toast.LENGTH_SHORT))) {
            // Returning here means CCBSDK is never referenced when the check failed.
            return;
        }

        // The map is a raw Map, so it takes any key. A non-null map gets "version" set to
        // "20201102" from getVersion, replacing any caller value under that key. A null map is
        // passed on unchanged.
        if (map != null) {
            map.put("version", getVersion());
        }


        CCBSDK.instance().intoCustomizedH5Activity(context, url, symbol, map, release);
    }

    /**
     * 通用相机拍照页面，若用户以拍照页进行正常进程操作而非退回，会返回一段json string<br>
     *
     * @param activity 启动类，使用activity<br>
     * @param listener 回调接口，用于接收回调获取的string<br>
     */
    public static void openCommonCamera(final Activity activity, CCBWalletSDKResultListener listener) {
        Utils.a(activity);
        CaptureManager.getInstance().captureCommonPhoto(activity, listener);
    }

    /**
     * 银行 卡OCR拍照页面，若用户以拍照页进行正常进程操作而非退回，会返回一段json string<br>
     *
     * @param activity 启动类，使用activity<br>
     * @param listener 回调接口，用于接收回调获取的string<br>
     */
    public static void openOcrBankCard(Activity activity, CCBWalletSDKResultListener listener) {
        Utils.a(activity);
        CaptureManager.getInstance().captureBankCard(activity, listener);
    }


    /**
     * 身份证OCR反面拍照页面，若用户以拍照页进行正常进程操作而非退回，会返回一段json string<br>
     *
     * @param activity 启动类，使用activity<br>
     * @param listener 回调接口，用于接收回调获取的string<br>
     */
    public static void openOcrBack(Activity activity, CCBWalletSDKResultListener listener) {
        Utils.a(activity);
        CaptureManager.getInstance().captureIdCardBack(activity, listener);
    }

    /**
     * 身份证OCR正面拍照页面，若用户以拍照页进行正常进程操作而非退回，会返回一段json string<br>
     *
     * @param activity 启动类，使用activity<br>
     * @param listener 回调接口，用于接收回调获取的string<br>
     */
    public static void openOcrFront(Activity activity, CCBWalletSDKResultListener listener) {
        Utils.a(activity);
        CaptureManager.getInstance().captureIdCardFront(activity, listener);
    }


    /**
     * 释放钱包SDK
     */
    public static void destroy() {
        CaptureManager.getInstance().release();
    }

    /**
     * 初始化上下文
     *
     * @param context 上下文
     */
    public static void initContext(Context context) {
        Utils.a(context);
        CaptureManager.getInstance().init(context);
    }

    /**
     * This fixed string is used only for the H5 map entry. It is separate from the version and
     * versionCode values returned by the two getters below.
     */
    public static final String getVersion() {
        return "20201102";
    }

    /**
     * @return 钱包SDK版本号
     */
    public static String getCCBWalletVersionName() {
        return version;
    }

    /**
     * @return 钱包SDK版本Code
     */
    public static int getCCBWalletVersionCode() {
        return versionCode;
    }

}
