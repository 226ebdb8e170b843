/*
 * Callback contract through which the wallet SDK delivers its result string.
 */
package com.symetor.ccbwalletsdk;

/**
 * 钱包SDK结果回调：拍照或OCR完成后收到一段json string
 */
public interface CCBWalletSDKResultListener {

    void onResult(String sdkResult);
}
