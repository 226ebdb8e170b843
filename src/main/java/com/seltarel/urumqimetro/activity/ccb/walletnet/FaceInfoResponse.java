/*
 * Holds a face-recognition status result as two plain string fields with getters and setters;
 * unlike most responses here, it does not extend CommonResponse.
 */
package com.seltarel.urumqimetro.activity.ccb.walletnet;

/**
 * 人脸识别状态查询
 */
public class FaceInfoResponse {

    /**
     * 人脸认证状态 0未认证，1已认证，2认证失败
     */
    private String  faceStatus;

    /**
     * 冻结标志
     */
    private String  freezeSign;

    public String getFaceStatus() {
        return faceStatus;
    }

    public void setFaceStatus(String faceStatus) {
        this.faceStatus = faceStatus;
    }

    public String getFreezeSign() {
        return freezeSign;
    }

    public void setFreezeSign(String freezeSign) {
        this.freezeSign = freezeSign;
    }
}
