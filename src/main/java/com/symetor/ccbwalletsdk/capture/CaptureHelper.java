package com.symetor.ccbwalletsdk.capture;

import android.app.Activity;
import android.content.Intent;

import java.io.File;

/**
 * 拍照调度：打开拍照页面，拍得的图片文件交给当前的 captureTask
 */
public class CaptureHelper {

    private static CaptureHelper instance;

    /**
     * The task that receives the next captured file. Set by CaptureManager before each capture.
     */
    public ImageCaptureTask captureTask;

    public static synchronized CaptureHelper getInstance() {
        if (instance == null) {
            instance = new CaptureHelper();
        }
        return instance;
    }

    /**
     * Opens the capture page, which writes the photo to out. label is one of "bankCard",
     * "IDCardFront", "IDCardBack" and "general" and picks the page's title. A file left from an
     * earlier capture is deleted first, so an old photo is never handed on.
     */
    public void startCapture(Activity activity, File out, String label) {
        if (out.exists() && !out.delete()) {
            return;
        }
        Intent intent = new Intent(activity, CaptureAct.class);
        intent.putExtra(CaptureAct.EXTRA_OUTPUT, out.getAbsolutePath());
        intent.putExtra(CaptureAct.EXTRA_LABEL, label);
        activity.startActivity(intent);
    }

    /** Called by the capture page with the written photo; the task is used once. */
    void onCaptured(String path) {
        ImageCaptureTask task = captureTask;
        captureTask = null;
        if (task != null) {
            task.onFileReady(path);
        }
    }

    /**
     * Work to run on a captured photo.
     */
    public abstract static class ImageCaptureTask {

        public abstract void onFileReady(String path);
    }
}
