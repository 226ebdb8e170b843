package com.brivono.liveness.impl;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

/**
 * 活体检测接口
 */
public interface LivenessInterface {

    byte[] getLivenessEncryptImages(Intent data);

    byte[] getLivenessOriginImages(Intent data);

    List<byte[]> getLivenessResultImages(Intent data, int width);

    String getLivenessSignImages(Intent data);

    int[] getSequences(int count);

    String getVersion();

    void startLivenessActivityForResult(Activity activity, int requestCode, int difficulty, boolean voice, int[] sequences, int facing);

    void startLivenessActivityForResult(Activity activity, int requestCode, int difficulty, boolean voice, int[] sequences);

    String getLivenessErrorMessage(int errCode);
}
