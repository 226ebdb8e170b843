// Stand-in for the CCB open-banking SDK (not served): only the members this project calls.
package com.ccbsdk.entity;

import android.app.Application;

/**
 * Settings of the SDK's extended functions (the face-verification module).
 */
public class ExtensionConfig {

    private Application application;
    private String faceSDK_appSecretS;
    private String faceSDK_chnlId;
    private String faceSDK_chnlTxnCd;
    private boolean faceSDK_isDeteExepInfo;
    private boolean faceSDK_isDetectFailReg;

    public void setApplication(Application application) {
        this.application = application;
    }

    public void setFaceSDK_appSecretS(String faceSDK_appSecretS) {
        this.faceSDK_appSecretS = faceSDK_appSecretS;
    }

    public void setFaceSDK_chnlId(String faceSDK_chnlId) {
        this.faceSDK_chnlId = faceSDK_chnlId;
    }

    public void setFaceSDK_chnlTxnCd(String faceSDK_chnlTxnCd) {
        this.faceSDK_chnlTxnCd = faceSDK_chnlTxnCd;
    }

    public void setFaceSDK_isDeteExepInfo(boolean faceSDK_isDeteExepInfo) {
        this.faceSDK_isDeteExepInfo = faceSDK_isDeteExepInfo;
    }

    public void setFaceSDK_isDetectFailReg(boolean faceSDK_isDetectFailReg) {
        this.faceSDK_isDetectFailReg = faceSDK_isDetectFailReg;
    }
}
