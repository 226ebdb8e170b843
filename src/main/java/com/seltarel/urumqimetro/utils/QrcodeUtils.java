/*
 * Renders byte data as a QR code bitmap of exactly w by h pixels, with an optional logo pasted in
 * the middle. getScaleLogo shrinks the logo to fit within a fifth of the code's size.
 * createImageWithColor then writes every pixel itself: the logo pixel inside the logo box and the
 * QR module color everywhere else.
 */
package com.seltarel.urumqimetro.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.wick.zxinglibrary.utils.CodeUtils;

import java.util.Hashtable;

public class QrcodeUtils extends CodeUtils {

    /**
     * 创建二维码Bitmap，利用ZXing来创建二维码Bitmap
     * @param s  待编码的字节数组
     * @param w 生成二维码宽度
     * @param h 生成二维码高度
     * @param logo 中心logo
     * @return Bitmap
     */
    public static Bitmap createImageWithColor(byte[] s, int w, int h, Bitmap logo) {
        // An empty payload yields null without calling the encoder; an encoding failure also ends
        // in null below.
        if (s.length == 0) {
            return null ;
        }
        try {
            Bitmap scaleLogo=getScaleLogo(logo,w,h);
            int logoWidth=0,logoHeight=0;
            // Without a logo the box has zero width and height, so the test in the pixel loop
            // never matches. With w=h=500 and a 100x50 scaled logo, the box starts at logoX=200,
            // logoY=225.
            int logoX = w/2,logoY = h/2;
            if(null!=scaleLogo)
            {
                logoWidth=scaleLogo.getWidth();
                logoHeight=scaleLogo.getHeight();
                logoX=(w-logoWidth)/2;
                logoY=(h-logoHeight)/2;
            }
            //配置参数
            Hashtable hst = new Hashtable();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // High error correction lets the code still be read with its center covered by the
            // logo. Margin 0 drops the quiet border, so the code fills the whole bitmap.
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hst.put(EncodeHintType.MARGIN, 0);
            // 生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
            BitMatrix matrix = new QRCodeWriter().encode(s, BarcodeFormat.QR_CODE, w, h,hst);
            //二维矩阵转为一维像素数组（一直横着排）
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    if (x >= logoX && x < logoX + logoWidth && y >= logoY && y < logoY + logoHeight) {
                        int pixel=scaleLogo.getPixel(x-logoX,y-logoY);
                        // A logo pixel equal to 0 (fully transparent black) is treated as a hole,
                        // and the QR module under it shows through.
                        if(pixel==0)
                        {
                            if (matrix.get(x, y)) {
                                pixel=0xff066239;
                            }else {
                                pixel=0xffffffff;
                            }
                        }
                        // Pixels are stored row by row at index y * w + x, matching the stride w
                        // passed to setPixels.
                        pixels[y * w + x] = pixel;
                    }else {
                        if (matrix.get(x, y)) {
                            pixels[y * w + x] = 0xff066239;
                        }else {
                            pixels[y * w + x] = 0xffffffff;
                        }
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return  null ;

    }

    private static Bitmap getScaleLogo(Bitmap bitmap, int qrWidth, int qrHeight) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        // Uses the smaller ratio so the logo keeps its aspect and fits within w/5 by h/5. For
        // example, a 200x100 logo on a 500x500 code gives min(0.5, 1.0) = 0.5, so it becomes
        // 100x50.
        float scaleFactor = Math.min(qrWidth * 1.0f / 5 / bitmap.getWidth(), qrHeight * 1.0f / 5 / bitmap.getHeight());
        matrix.postScale(scaleFactor, scaleFactor);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

}
