/*
 * Connects a caller to the motion liveness screen. The caller sets a static listener, then starts
 * this activity with difficulty, voice, motion and camera-facing extras. onCreate launches the
 * liveness screen for a result, and onActivityResult turns that result into listener calls and
 * then finishes. The listener is taken and cleared on each result, so it must be set again before
 * each run.
 */
package com.symetor.facelib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import com.brivono.liveness.impl.LivenessInstance;
import com.brivono.liveness.impl.LivenessInterface;
import com.brivono.liveness.impl.OnDetectResultListener;
import com.brivono.liveness.motion.ActivityUtils;
import com.brivono.liveness.motion.MotionLivenessActivity;

/**
 * 核身活体：以参数启动动作活体界面，把结果图片或错误交给核身监听。
 */
public class CcbIntentActivity extends Activity {

    private static final int REQUEST_LIVENESS = 1;
    private static OnDetectResultListener onDetectResultListener;

    public static void setOnDetectResultListener(OnDetectResultListener listener) {
        onDetectResultListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity is still waiting on the liveness screen it started, so launching
        // again would open a second one.
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = getIntent();
        // Defaults when an extra is absent: difficulty 3, voice off, facing 1; motions stays null.
        int difficulty = intent.getIntExtra("FACE_DIFFICULTY", 3);
        boolean voice = intent.getBooleanExtra("FACE_VOICE", false);
        int[] motions = intent.getIntArrayExtra("FACE_COUNT");
        int facing = intent.getIntExtra("EXTRA_FACING", 1);
        // Results come back through onActivityResult, not through the screen's static listener.
        MotionLivenessActivity.setOnFaceResultListener(null);
        LivenessInstance.getInstance().startLivenessActivityForResult(this, REQUEST_LIVENESS, difficulty, voice, motions, facing);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_LIVENESS) {
            return;
        }
        LivenessInterface liveness = LivenessInstance.getInstance();
        OnDetectResultListener listener = onDetectResultListener;
        onDetectResultListener = null;
        byte[] origin = liveness.getLivenessOriginImages(data);
        // The screen reports success as 0 with the images; 0 without them is a plain close.
        int code = resultCode == 0 && origin == null ? 1100 : resultCode;
        if (listener != null) {
            if (code == 0) {
                listener.onImageBack(Base64.encodeToString(origin, Base64.NO_WRAP),
                        Base64.encodeToString(liveness.getLivenessEncryptImages(data), Base64.NO_WRAP),
                        liveness.getLivenessSignImages(data));
            } else {
                String msg = ActivityUtils.getLivenessErrorMessage(code, this);
                listener.onDetectResult(ActivityUtils.getLivessCode(code), msg);
                // Both error calls fire for one failure; the first argument of onDetectError is
                // true only for code 6000.
                listener.onDetectError(code == 6000, ActivityUtils.getLivessCode(code), msg);
            }
        }
        finish();
    }
}
