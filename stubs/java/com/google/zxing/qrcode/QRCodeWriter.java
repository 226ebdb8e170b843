// Stand-in for the QR writer of the patched ZXing that the company's QR library (com.wick.zxinglibrary)
// ships (not served): ZXing core's QRCodeWriter plus the encode(byte[] ...) the app calls, which
// carries the bytes one to one in byte mode. It takes the place of core's class of the same name and
// hands the encoding on to core's Encoder.
package com.google.zxing.qrcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;

import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.Map;

public final class QRCodeWriter implements Writer {

    private static final int QUIET_ZONE_SIZE = 4;

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height,
                            Map<EncodeHintType, ?> hints) throws WriterException {
        if (contents == null || contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }
        if (format != BarcodeFormat.QR_CODE) {
            throw new IllegalArgumentException("Can only encode QR_CODE, but got " + format);
        }
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions are too small: " + width + 'x' + height);
        }
        ErrorCorrectionLevel level = ErrorCorrectionLevel.L;
        int quietZone = QUIET_ZONE_SIZE;
        if (hints != null) {
            Object ec = hints.get(EncodeHintType.ERROR_CORRECTION);
            if (ec != null) {
                level = ec instanceof ErrorCorrectionLevel ? (ErrorCorrectionLevel) ec : ErrorCorrectionLevel.valueOf(ec.toString());
            }
            Object margin = hints.get(EncodeHintType.MARGIN);
            if (margin != null) {
                quietZone = Integer.parseInt(margin.toString());
            }
        }
        return render(Encoder.encode(contents, level, hints).getMatrix(), width, height, quietZone);
    }

    /** The bytes as they are, in byte mode (ISO-8859-1 maps each byte to one character); the hints' character set is not used. */
    public BitMatrix encode(byte[] contents, BarcodeFormat format, int width, int height,
                            Map<EncodeHintType, ?> hints) throws WriterException {
        Map<EncodeHintType, Object> byteHints = new EnumMap<>(EncodeHintType.class);
        if (hints != null) {
            byteHints.putAll(hints);
        }
        byteHints.put(EncodeHintType.CHARACTER_SET, "ISO-8859-1");
        return encode(new String(contents, StandardCharsets.ISO_8859_1), format, width, height, byteHints);
    }

    /** Scales the modules by a whole factor into width x height, centred, with the quiet zone around. */
    private static BitMatrix render(ByteMatrix input, int width, int height, int quietZone) {
        int inputWidth = input.getWidth();
        int inputHeight = input.getHeight();
        int qrWidth = inputWidth + quietZone * 2;
        int qrHeight = inputHeight + quietZone * 2;
        int outputWidth = Math.max(width, qrWidth);
        int outputHeight = Math.max(height, qrHeight);
        int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
        int leftPadding = (outputWidth - inputWidth * multiple) / 2;
        int topPadding = (outputHeight - inputHeight * multiple) / 2;
        BitMatrix output = new BitMatrix(outputWidth, outputHeight);
        for (int y = 0; y < inputHeight; y++) {
            for (int x = 0; x < inputWidth; x++) {
                if (input.get(x, y) == 1) {
                    output.setRegion(leftPadding + x * multiple, topPadding + y * multiple, multiple, multiple);
                }
            }
        }
        return output;
    }
}
