/*
 * Decodes GZIP-compressed server replies that arrive as text back into readable UTF-8 text. The
 * singleton holds no state.
 */
package com.seltarel.urumchimetrocloudserver.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

/**
 * GZIP helper for the server's replies.
 */
public class ZipUtil {

    private static ZipUtil instance;

    private ZipUtil() {
    }

    public static synchronized ZipUtil getInstance() {
        if (instance == null) {
            instance = new ZipUtil();
        }
        return instance;
    }

    /**
     * Unzips GZIP data held one byte per char (ISO-8859-1) and reads the result as UTF-8 text.
     */
    public String uncompress(String str) throws IOException {
        if (str == null || str.length() == 0) {
            // Null or empty input is returned unchanged rather than treated as a GZIP stream.
            return str;
        }
        // ISO-8859-1 turns each char from 0 to 255 back into exactly one byte, restoring the raw
        // compressed bytes.
        byte[] data = str.getBytes(StandardCharsets.ISO_8859_1);
        // Input that is not GZIP fails here with an IOException before anything is read.
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data));
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[4096];
            int n;
            // read returns -1 only at the end of the stream, so each chunk, including a
            // zero-length one, is copied until then.
            while ((n = in.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
