package com.brivono.liveness.impl;

public interface OnFaceResultListener {

    /**
     * 检测成功
     * @param jsonString Base64 的 JSON {pic, fileBase64, sign}
     */
    void onDetectOver(String jsonString);

    /**
     * 检测失败
     * @param isTimeOut 是否超时
     * @param errorCode 结果编号
     * @param errorMsg  信息
     * @param json      原图 Base64（可为空）
     */
    void onErrorOver(boolean isTimeOut, String errorCode, String errorMsg, String json);
}
