// Stand-in for com.wick.zxinglibrary (not served): only the members this project calls.
package com.wick.zxinglibrary.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.Map;

/**
 * QR code images drawn with ZXing core.
 */
public class CodeUtils {

    /**
     * Draws the bytes as a black-on-white QR code of w x h pixels, binary payload carried 1:1 in
     * byte mode, with the logo (may be null) scaled into the middle. Null for empty content or
     * when the bytes do not fit.
     */
    public static Bitmap createImage(byte[] content, int w, int h, Bitmap logo) {
        if (content == null || content.length == 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // ISO-8859-1 maps every byte to one char and back.
        hints.put(EncodeHintType.CHARACTER_SET, "ISO-8859-1");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(new String(content, StandardCharsets.ISO_8859_1),
                    BarcodeFormat.QR_CODE, w, h, hints);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        if (logo != null && logo.getWidth() > 0 && logo.getHeight() > 0) {
            // The logo covers at most a fifth of each side, which level H corrects.
            float scale = Math.min(w / 5f / logo.getWidth(), h / 5f / logo.getHeight());
            Canvas canvas = new Canvas(bitmap);
            canvas.translate(w / 2f, h / 2f);
            canvas.scale(scale, scale);
            canvas.drawBitmap(logo, -logo.getWidth() / 2f, -logo.getHeight() / 2f, null);
        }
        return bitmap;
    }
}
