package com.seltarel.urumqimetro.utils;

import java.util.Locale;

/**
 * 十六进制转换 for card data and APDUs.
 */
public class Util {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /**
     * Bytes to upper-case hex, two characters per byte; null gives "".
     */
    public static String toHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            int v = bytes[i] & 0xFF;
            out[i * 2] = HEX[v >>> 4];
            out[i * 2 + 1] = HEX[v & 0x0F];
        }
        return new String(out);
    }

    /**
     * Hex to bytes; spaces are ignored and an odd last character is dropped. Null or empty gives
     * an empty array.
     */
    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null) {
            return new byte[0];
        }
        String hex = hexString.replace(" ", "").toUpperCase(Locale.ROOT);
        byte[] d = new byte[hex.length() / 2];
        for (int i = 0; i < d.length; i++) {
            d[i] = (byte) (Character.digit(hex.charAt(i * 2), 16) << 4
                    | Character.digit(hex.charAt(i * 2 + 1), 16));
        }
        return d;
    }
}
