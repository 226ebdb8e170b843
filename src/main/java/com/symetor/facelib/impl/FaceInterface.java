/*
 * Contract for face verification. Setters take the key, the URL, the transaction code and the
 * request parameters, either as separate strings or as one ParamsBean. startDetect opens detection
 * with a difficulty, voice prompts, a motion array and optionally a camera id, and reports to the
 * compare listener. getSequences takes a count and returns an int array.
 */
package com.symetor.facelib.impl;

import android.app.Activity;

import com.brivono.liveness.impl.OnCompareResultListener;
import com.symetor.facelib.bean.ParamsBean;

/**
 * 人脸核身
 */
public interface FaceInterface {

    void setEsafeKey(String key);

    void setmURL(String url);

    void setTXCODE(String code);

    void setParams(String Comm_Auth_Fields, String Stm_Chnl_ID, String Stm_Chnl_Txn_CD, String Cst_ID, String Cst_Nm, String Crdt_No, String MobileNo);

    void setParams(ParamsBean paramsBean);

    void startDetect(Activity activity, int difficultyParams, boolean isVoice, int[] detectMotionsArray, OnCompareResultListener onCompareResultListener);

    void startDetect(Activity activity, int difficultyParams, boolean isVoice, int[] detectMotionsArray, int cameraId, OnCompareResultListener onCompareResultListener);

    int[] getSequences(int count);

    void setLivingDetectFailReg(boolean hackOpen);

    void setLivDeteExepInfoClet(boolean expOpen);

    String getVersion();
}
