package com.symetor.ccbwalletsdk.helper;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * 图片压缩：按给定质量编码为JPEG
 */
public class ImageCompressor {

    /**
     * quality is clamped to 0..100. The bitmap is left as it is; the caller recycles it.
     */
    public static byte[] compress(Bitmap bitmap, int quality) {
        int q = Math.max(0, Math.min(100, quality));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, q, out);
        return out.toByteArray();
    }
}
