package com.cq.faceway.util;

import android.content.Context;

import com.symetor.crypto.tp.tool.eSafeLib;

/**
 * E路护航：按密钥打开加密库，供报文加解密使用。
 */
public class ESafeUtils {

    public static eSafeLib esafe;

    /**
     * Opens the library with the key; false (and no library) when it does not verify.
     */
    public static boolean initESafe(Context context, String key) {
        eSafeLib lib = new eSafeLib(context, key);
        if (!lib.verify()) {
            esafe = null;
            return false;
        }
        esafe = lib;
        return true;
    }
}
