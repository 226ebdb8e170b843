package com.brivono.liveness.impl;

public interface OnCompareResultListener {

    /**
     * 比对结果
     */
    void onCompareResult(String code, String msg);
}
