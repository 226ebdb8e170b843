/*
 * Single entry for the four capture flows. Each capture method checks CAMERA and
 * WRITE_EXTERNAL_STORAGE through PermissionHelper. With both held, it stores a flow-specific task
 * on the shared CaptureHelper singleton and starts the capture with a fixed file under the app's
 * files directory and a type tag. Otherwise it asks PermissionHelper for both permissions: on
 * grant the method retries itself, and on denial it opens PermissionResultAct. CaptureManager is a
 * lazily created singleton with no per-capture fields; capture state lives in
 * CaptureHelper.captureTask.
 */
package com.symetor.ccbwalletsdk.capture;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.symetor.ccbwalletsdk.CCBWalletSDKResultListener;
import com.symetor.ccbwalletsdk.PermissionResultAct;
import com.symetor.ccbwalletsdk.helper.PermissionHelper;

import java.io.File;

/**
 * 拍照入口：检查相机与存储权限后启动对应的拍照任务
 */
public class CaptureManager {

    public final void init(Context context) {

    }

    public void release() {
    }

    /**
     * This public static field is shared by every caller of getInstance.
     */
    public static CaptureManager instance;

    /**
     * synchronized, so two threads calling this on first use cannot each create a separate
     * instance.
     */
    public static synchronized CaptureManager getInstance() {
        if (instance == null) {
            instance = new CaptureManager();
        }
        return instance;
    }

    /**
     * 信用卡 或 储蓄卡 扫描
     *
     * @param activity 页面
     * @param listener 回调接口
     */
    public final void captureBankCard(final Activity activity, final CCBWalletSDKResultListener listener) {

        // Both permissions must already be held. If either is not, both are requested together
        // below. Example: with CAMERA granted and storage not, the request still lists both.
        if (PermissionHelper.hasPermission(activity, Manifest.permission.CAMERA)
                && PermissionHelper.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

            CaptureHelper instance = CaptureHelper.getInstance();
            // captureTask is a single field on the CaptureHelper singleton, so this assignment
            // replaces any task an earlier capture left there. Two captures started back to back
            // leave only the later task stored.
            instance.captureTask = new BankCardTask(this, activity, listener);
            // The file name and the "bankCard" tag are fixed for this flow. The others use
            // id_card_1.jpg with "IDCardFront", id_card_2.jpg with "IDCardBack", and common.jpg
            // with "general".
            instance.startCapture(activity, new File(activity.getFilesDir(), "bank_card_1.jpg"), "bankCard");
            return;
        }


        // The anonymous callback holds the same activity and listener, so the flow can restart
        // without the caller doing anything more.
        PermissionHelper.getInstance().requestPermissions(activity,
                new PermissionCallback() {

                    @Override
                    public void onGranted(String... grantedPermission) {
                        // Calling the method again repeats the permission check instead of
                        // trusting the callback; on success it takes the direct branch above.
                        CaptureManager.this.captureBankCard(activity, listener);
                    }

                    @Override
                    public void onDenied(String... deniedPermission) {
                        // Any denial, even of one permission, opens PermissionResultAct, and the
                        // listener is never called for this request.
                        CaptureManager.this.showPermissionDenied(activity);
                    }
                },
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    /**
     * Every shown caller passes the Activity it received, so the new activity is started from that
     * activity.
     */
    public void showPermissionDenied(Context context) {
        Intent intent = new Intent(context, PermissionResultAct.class);
        context.startActivity(intent);
    }


    /**
     * 身份证 正面扫描 OCR识别
     *
     * @param activity 打开页面
     * @param listener 回调
     */
    public final void captureIdCardFront(final Activity activity, final CCBWalletSDKResultListener listener) {

        if (PermissionHelper.hasPermission(activity, Manifest.permission.CAMERA)
                && PermissionHelper.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

            CaptureHelper instance = CaptureHelper.getInstance();
            // Same pattern as captureBankCard, but with a FrontIdCardTask, which ends in the
            // front-of-ID JSON.
            instance.captureTask = new FrontIdCardTask(this, activity, listener);
            instance.startCapture(activity,
                    new File(activity.getFilesDir(), "id_card_1.jpg"),
                    "IDCardFront");

            return;
        }


        PermissionHelper.getInstance().requestPermissions(activity,
                new PermissionCallback() {

                    @Override
                    public void onGranted(String... grantedPermission) {
                        CaptureManager.this.captureIdCardFront(activity, listener);
                    }

                    @Override
                    public void onDenied(String... deniedPermission) {
                        CaptureManager.this.showPermissionDenied(activity);
                    }
                },
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }



    /**
     * 身份证 背面扫描 OCR识别
     *
     * @param activity 页面
     * @param listener 回调接口
     */
    public final void captureIdCardBack(final Activity activity, final CCBWalletSDKResultListener listener) {

        if (PermissionHelper.hasPermission(activity, Manifest.permission.CAMERA)
                && PermissionHelper.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

            CaptureHelper instance = CaptureHelper.getInstance();
            instance.captureTask = new BackIdCardTask(this, activity, listener);
            // The back-of-ID flow writes to id_card_2.jpg, so it does not share a file with the
            // front flow's id_card_1.jpg.
            instance.startCapture(activity, new File(activity.getFilesDir(), "id_card_2.jpg"), "IDCardBack");
            return;
        }


        PermissionHelper.getInstance().requestPermissions(activity,
                new PermissionCallback() {

                    @Override
                    public void onGranted(String... grantedPermission) {
                        CaptureManager.this.captureIdCardBack(activity, listener);
                    }

                    @Override
                    public void onDenied(String... deniedPermission) {
                        CaptureManager.this.showPermissionDenied(activity);
                    }
                },
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    /**
     * 通用OCR照相机
     *
     * @param activity 页面
     * @param listener 回调接口
     */
    public final void captureCommonPhoto(final Activity activity, final CCBWalletSDKResultListener listener) {

        if (PermissionHelper.hasPermission(activity, Manifest.permission.CAMERA)
                && PermissionHelper.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

            final CaptureHelper instance = CaptureHelper.getInstance();
            // General photo flow. CommonPhotoTask loads the image at quality 30, as the bank card
            // flow does.
            instance.captureTask = new CommonPhotoTask(this, activity, listener);
            instance.startCapture(activity, new File(activity.getFilesDir(), "common.jpg"), "general");
            return;
        }


        PermissionHelper.getInstance().requestPermissions(activity,
                new PermissionCallback() {

                    @Override
                    public void onGranted(String... grantedPermission) {
                        CaptureManager.this.captureCommonPhoto(activity, listener);
                    }

                    @Override
                    public void onDenied(String... deniedPermission) {
                        CaptureManager.this.showPermissionDenied(activity);
                    }
                },
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
