// Stand-in for the SenseTime interactive liveness SDK (not served): its listener.
package com.sensetime.senseid.ccb.sdk.liveness.interactive;

import android.graphics.Rect;

import com.sensetime.senseid.ccb.sdk.liveness.interactive.common.type.ResultCode;
import com.sensetime.senseid.ccb.sdk.liveness.interactive.type.FaceOcclusion;

import java.util.List;

public interface OnLivenessListener {
    void onStatusUpdate(int status, FaceOcclusion faceOcclusion, int faceDistance);

    void onError(ResultCode resultCode);

    void onInitialized();

    void onAligned();

    void onMotionSet(int index, int sequence);

    void onDetectOver(ResultCode resultCode, byte[] encryptData, List<byte[]> originData, List<String> signData, Rect faceRect);
}
