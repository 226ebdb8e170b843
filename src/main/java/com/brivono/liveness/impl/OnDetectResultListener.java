package com.brivono.liveness.impl;

public interface OnDetectResultListener {

    /**
     * 认证结果图片回调
     */
    void onImageBack(String pic, String fileBase64, String sign);

    /**
     * 活体检测回调
     */
    void onDetectResult(String code, String msg);

    /**
     * 活体检测错误反馈
     */
    void onDetectError(boolean flag, String sysState, String msg);
}
