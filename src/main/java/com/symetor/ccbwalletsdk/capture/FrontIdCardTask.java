/*
 * Second stage of a front-of-ID capture. Once the file path is ready, it loads that single file
 * through an ImageLoader with quality 100 and a filter that rejects GIF paths. It attaches a
 * FrontIdCardCallback, which uses this task's listener to deliver the JSON.
 */
package com.symetor.ccbwalletsdk.capture;

import android.app.Activity;
import android.text.TextUtils;

import com.symetor.ccbwalletsdk.CCBWalletSDKResultListener;
import com.symetor.ccbwalletsdk.image.ImageFilter;
import com.symetor.ccbwalletsdk.image.ImageItem;
import com.symetor.ccbwalletsdk.image.ImageLoader;

import java.io.File;

/**
 * 身份证正面拍照完成后压缩图片，结果交给 FrontIdCardCallback
 */
public class FrontIdCardTask extends CaptureHelper.ImageCaptureTask {

    public final Activity activity;
    public final CCBWalletSDKResultListener listener;

    public FrontIdCardTask(CaptureManager manager, Activity activity, CCBWalletSDKResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onFileReady(String path) {
        final File file = new File(path);

        ImageLoader.Builder builder = ImageLoader.builder(activity);
        builder.sources.add(new ImageItem(builder, file));
        // The front and back ID tasks both use quality 100, while bank card and common photo tasks
        // use 30.
        builder.quality = 100;
        builder.filter = new ImageFilter() {

            @Override
            public boolean accept(String path) {
                // After toLowerCase the ".gif" suffix test ignores case: "ID.GIF" is rejected,
                // "id_card_1.jpg" is kept, and null or empty paths fail.
                return path != null && !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
            }
        };
        builder.callback = new FrontIdCardCallback(this);
        builder.start();
    }
}
