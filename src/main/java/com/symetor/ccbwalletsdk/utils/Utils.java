package com.symetor.ccbwalletsdk.utils;

import android.content.Context;

/**
 * 钱包SDK内部校验
 */
public class Utils {

    /**
     * Checks the context handed to a public SDK entry before any work starts with it.
     */
    public static void a(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("CCBWalletSDK: context is null");
        }
    }
}
