/*
 * Compresses a batch of image files to JPEG copies in the activity's cache directory, off the main
 * thread. A Builder collects the sources, the quality, an optional filter and a callback; start
 * creates a loader whose launch snapshots the sources, reports the start, then runs one worker
 * thread over the items in order. Each item is decoded, compressed through ImageCompressor and
 * written to its target, and its outcome is posted to the main looper.
 */
package com.symetor.ccbwalletsdk.image;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.symetor.ccbwalletsdk.helper.ImageCompressor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片加载压缩：在工作线程中按质量压缩每张图片，结果在主线程回调
 */
public class ImageLoader {

    private final Builder builder;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ImageLoader(Builder builder) {
        this.builder = builder;
    }

    public static Builder builder(Activity activity) {
        return new Builder(activity);
    }

    private void launch() {
        // This is a copy, so sources added to the builder after start are not part of this run;
        // the filter, unlike the callback, is still read from the builder for each item.
        final List<ImageItem> items = new ArrayList<>(builder.sources);
        final ImageCallback callback = builder.callback;
        if (callback != null) {
            // Runs on the thread that called start, before any item is processed.
            callback.onCaptureStart();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (ImageItem item : items) {
                    if (builder.filter != null && !builder.filter.accept(item.getPath())) {
                        continue;
                    }
                    try {
                        File out = compress(item);
                        post(callback, out, null);
                    } catch (IOException e) {
                        // A failing item is reported and the loop carries on with the next one, so
                        // one unreadable file does not stop the batch.
                        post(callback, null, e);
                    }
                }
            }
        }, "ccbwallet-image").start();
    }

    private File compress(ImageItem item) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(item.getPath());
        if (bitmap == null) {
            throw new IOException("not a readable image: " + item.getPath());
        }
        try {
            byte[] jpeg = ImageCompressor.compress(bitmap, builder.quality);
            File target = item.getTarget();
            try (FileOutputStream out = new FileOutputStream(target)) {
                out.write(jpeg);
            }
            return target;
        } finally {
            // Recycled once the bytes are written, and also when compressing or writing fails.
            bitmap.recycle();
        }
    }

    private void post(final ImageCallback callback, final File file, final Throwable error) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    callback.onCaptureError(error);
                } else {
                    callback.onImageCaptured(file);
                }
            }
        });
    }

    public static class Builder {

        final Activity activity;
        public final List<ImageItem> sources = new ArrayList<>();
        /** JPEG quality, 0..100. */
        public int quality = 60;
        public ImageFilter filter;
        public ImageCallback callback;

        Builder(Activity activity) {
            this.activity = activity;
        }

        /** Compresses every accepted source; results arrive through callback. */
        public void start() {
            new ImageLoader(this).launch();
        }
    }
}
