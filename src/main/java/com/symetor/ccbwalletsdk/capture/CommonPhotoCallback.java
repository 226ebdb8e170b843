/*
 * Turns a general captured photo into a JSON string. The file is decoded to a bitmap, passed to
 * ImageCompressor.compress with 30 and Base64-encoded. The result is stored under "IdCardPicture",
 * the same key the ID card callbacks use, and given to the listener of the owning CommonPhotoTask.
 */
package com.symetor.ccbwalletsdk.capture;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.symetor.ccbwalletsdk.helper.ImageCompressor;
import com.symetor.ccbwalletsdk.image.ImageCallback;

import java.io.File;

import org.json.JSONObject;

/**
 * 将通用拍照图片转为Base64并以json返回给调用方
 */
public class CommonPhotoCallback implements ImageCallback {

    public final CommonPhotoTask task;

    public CommonPhotoCallback(CommonPhotoTask task) {
        this.task = task;
    }


    @Override
    public void onCaptureStart() {

    }

    @Override
    public void onImageCaptured(File file) {

        try {

            final Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            // With Base64.DEFAULT the encoded text contains line breaks, which appear escaped as
            // \n in the JSON value.
            final String cipher = Base64.encodeToString(ImageCompressor.compress(bitmap, 30), Base64.DEFAULT);
            final JSONObject object = new JSONObject();
            object.put("IdCardPicture", cipher);
            final String json = object.toString();

            if (task.listener != null) {
                task.listener.onResult(json);
            }

            // Recycling waits until onResult has returned, since the JSON string already holds
            // everything the caller gets.
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        } catch (Exception e) {
            // An exception before onResult leaves the listener without any call; it is only
            // printed.
            e.printStackTrace();
        }

    }

    @Override
    public void onCaptureError(Throwable throwable) {

    }
}
