/*
 * Callback through which FaceWayImpl reports each result code and message.
 */
package com.cq.faceway.impl;

public interface OnWayResultListener {

    void onWayResult(String code, String msg);

}
