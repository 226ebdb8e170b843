/*
 * Turns a string into a QR code bitmap. ZXing's QRCodeWriter produces a BitMatrix at the requested
 * size, and each set module becomes a black pixel and each clear one a white pixel. The pixel
 * array is then copied into an ARGB_8888 bitmap. It is a single static method with no shared
 * state.
 */
package com.seltarel.urumqimetro.encoding;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * 二维码生成
 */
public class EncodingUtils {

    /**
     * Draws text as a black-on-white QR code of the given size (UTF-8, error correction H, a
     * one-module quiet zone). Empty text or a failure gives null.
     */
    public static Bitmap createQRCodeWithoutLogo(String content, int widthPix, int heightPix) {
        // Rejecting zero or negative sizes up front keeps invalid dimensions away from the
        // encoder, the pixel array and createBitmap.
        if (TextUtils.isEmpty(content) || widthPix <= 0 || heightPix <= 0) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // A margin of 1 keeps the quiet zone to one module, so more of the bitmap is taken by
            // the code itself.
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            // Row-major order: pixel (x, y) sits at y * widthPix + x, so in a 200-pixel-wide code
            // (3, 2) is index 403.
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    pixels[y * widthPix + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            // The stride of widthPix matches the row-major fill above, so every row lands on the
            // right line.
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
