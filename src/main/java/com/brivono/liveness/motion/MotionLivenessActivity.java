/*
 * Runs an interactive face liveness check in which the user performs a sequence of motions.
 * onCreate checks permissions, copies the model and license assets into FILES_PATH, builds the
 * camera and initialises InteractiveLivenessApi with mLivenessListener. The listener callbacks
 * then drive the screen: throttled hints while the face is being found, step highlighting and
 * voice prompts per motion, and an exit through onDetectOver or onError. Each outcome is reported
 * twice: as an activity result code with intent extras, and through the static
 * OnFaceResultListener, which is shared by every instance.
 */
package com.brivono.liveness.motion;

import android.Manifest;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sensetime.senseid.ccb.sdk.liveness.interactive.InteractiveLivenessApi;
import com.sensetime.senseid.ccb.sdk.liveness.interactive.OnLivenessListener;
import com.sensetime.senseid.ccb.sdk.liveness.interactive.common.type.ResultCode;
import com.sensetime.senseid.ccb.sdk.liveness.interactive.common.util.FileUtil;
import com.sensetime.senseid.ccb.sdk.liveness.interactive.type.FaceOcclusion;
import com.brivono.liveness.R;
import com.brivono.liveness.bean.Base64StrBean;
import com.brivono.liveness.impl.OnFaceResultListener;
import com.brivono.liveness.motion.ui.camera.SenseCamera;
import com.brivono.liveness.motion.ui.camera.SenseCameraPreview;
import com.brivono.liveness.motion.util.MediaController;

import java.io.File;
import java.util.List;

public class MotionLivenessActivity extends AbstractCommonMotionLivingActivity {
    private OnLivenessListener mLivenessListener = new OnLivenessListener() {

        // Starts at 0, so the first status update is not throttled.
        private long mLastStatusUpdateTime = 0L;

        @Override
        public void onStatusUpdate(int status, FaceOcclusion faceOcclusion, int faceDistance) {
            // Throttle hint updates unless the status is back to normal (0)
            if (SystemClock.elapsedRealtime() - mLastStatusUpdateTime < 300 && (status != 0)) {
                return;
            }
            // 3: face covered; occlusion state 2: part covered
            if (status == 3) {
                StringBuffer buffer = new StringBuffer();
                boolean flag = false;
                if (faceOcclusion.getBrowOcclusionState() == 2) {
                    flag = true;
                    buffer.append(getString(R.string.common_covered_brow));
                }
                if (faceOcclusion.getEyeOcclusionState() == 2) {
                    flag = true;
                    buffer.append(getString(R.string.common_covered_eye));
                }
                if (faceOcclusion.getNoseOcclusionState() == 2) {
                    buffer.append(flag ? "、" : "");
                    flag = true;
                    buffer.append(getString(R.string.common_covered_nose));
                }
                if (faceOcclusion.getMouthOcclusionState() == 2) {
                    buffer.append(flag ? "、" : "").append(getString(R.string.common_covered_mouth));
                }
                mNoteTextView.setText(getString(R.string.common_face_covered));
            } else if (faceDistance == -1) {
                mNoteTextView.setText(R.string.common_face_too_close);
            } else if (faceDistance == 1) {
                mNoteTextView.setText(R.string.common_face_too_far);
            } else if (status != 0) {
                mNoteTextView.setText(R.string.common_tracking_missed);
            }
            // Set only for calls that were not dropped, so the 300 ms window counts from the last
            // hint that got through.
            mLastStatusUpdateTime = SystemClock.elapsedRealtime();
        }

        @Override
        public void onError(ResultCode resultCode) {
            // Stops frame input and marks detection as finished before reporting. The result code
            // is converted once for the activity result and again for each listener argument. No
            // image is passed.
            startInputData = false;
            isDetected = true;
            MotionLivenessActivity.this.setResult(ActivityUtils.convertResultCode(resultCode));
            if (onFaceResultListener != null) {
                onFaceResultListener.onErrorOver(false, ActivityUtils.getLivessCode(ActivityUtils.convertResultCode(resultCode)), ActivityUtils.getLivenessErrorMessage(ActivityUtils.convertResultCode(resultCode), MotionLivenessActivity.this), "");
            }
            MotionLivenessActivity.this.finish();
        }

        @Override
        public void onInitialized() {
            // Frame input stays off from onCreate until the API reports it is ready.
            startInputData = true;
        }

        @Override
        public void onAligned() {
            // Flashes the success background and pauses input for 500 ms on the main looper, then
            // restores both.
            background.setImageDrawable(getResources().getDrawable(R.drawable.common_background_success));
            startInputData = false;
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    startInputData = true;
                    background.setImageDrawable(getResources().getDrawable(R.drawable.common_background));
                }
            }, 500);
            // Restarts the API with the configured motion sequence; onCreate started it with null
            // sequences.
            InteractiveLivenessApi.start(mSequences, mDifficulty);
            mNoteTextView.setVisibility(View.GONE);
            mDetectLayout.setVisibility(View.VISIBLE);
            mAnimationView.setCurrentItem(0, false);
            // An index above -1 means a step was already highlighted, for example when the face is
            // aligned again after tracking was lost. That step is reset to its normal image.
            if (mCurrentMotionIndex > -1) {
                ((ImageView) mStepsView.getChildAt(mCurrentMotionIndex)).
                        setImageResource(STEP_PIC_NORMAL[mCurrentMotionIndex]);
            }
        }

        @Override
        public void onMotionSet(int index, int sequence) {
            // Example: index 2 restores step 1 to its normal image and selects step 2.
            // STEP_PIC_NORMAL and STEP_PIC_SELECTED must have an entry for every step view.
            mCurrentMotionIndex = index;
            mAnimationView.setCurrentItem(index, true);

            if (index > 0) {
                ((ImageView) mStepsView.getChildAt(index - 1)).
                        setImageResource(STEP_PIC_NORMAL[index - 1]);
            }
            ((ImageView) mStepsView.getChildAt(index)).
                    setImageResource(STEP_PIC_SELECTED[index]);
            // The timer restarts for each motion, so each motion gets its own time limit.
            if (mTimerViewContoller != null) {
                mTimerViewContoller.start(true);
            }
            if (mIsVoiceOn) {
                MediaController mController = MediaController.getInstance();
                if (mController != null) {
                    // The prompt follows the sequence entry at the current index, so mSequences
                    // must be at least as long as the number of steps.
                    mController.playNotice(MotionLivenessActivity.this,
                            mSequences[mCurrentMotionIndex]);
                }
            }
        }

        @Override
        public void onDetectOver(ResultCode resultCode, byte[] encryptData,
                                 List<byte[]> originData, List<String> signData, Rect faceRect) {
            // Both flags are set before the branches, so input stops whichever code arrives.
            startInputData = false;
            isDetected = true;
            Intent intent;
            switch(resultCode) {
                case OK:
                    // 关闭计时器
                    if (null != mTimerViewContoller) {
                        // The timer's callback is cleared and the timer dropped before finishing,
                        // so it cannot fire after a success.
                        mTimerViewContoller.setCallBack(null);
                        mTimerViewContoller.hide();
                        mTimerViewContoller = null;
                    }

                    // If any payload is null or empty, this path sets no result and calls no
                    // listener before finish().
                    if (encryptData != null && encryptData.length > 0
                            && originData != null && originData.size() > 0
                            && signData != null && signData.size() > 0) {
                        intent = new Intent();
                        // Only the first element of originData and of signData is used.
                        intent.putExtra("extra_origin_data", originData.get(0));
                        intent.putExtra("extra_origin_data_encrypt", encryptData);
                        intent.putExtra("extra_data_sign", signData.get(0));

                        MotionLivenessActivity.this.setResult(0, intent);
                        // NO_WRAP keeps each Base64 string on one line without line breaks.
                        String base64StrToByte = Base64.encodeToString(originData.get(0), Base64.NO_WRAP);
                        String base64StrEncodeToStr = Base64.encodeToString(encryptData, Base64.NO_WRAP);
                        if (onFaceResultListener != null) {
                            onFaceResultListener.onDetectOver(getBase64StrBean(base64StrToByte, base64StrEncodeToStr, signData.get(0)));
                        }
                    }
                    break;
                // The listener's first argument is true only when the converted code is 6000.
                default:
                    intent = new Intent();
                    if (encryptData != null && encryptData.length > 0
                            && originData != null && originData.size() > 0
                            && signData != null && signData.size() > 0) {
                        intent.putExtra("extra_origin_data", originData.get(0));
                        intent.putExtra("extra_origin_data_encrypt", encryptData);
                        intent.putExtra("extra_data_sign", signData.get(0));
                        // On failure with full payloads, the listener still receives the Base64 of
                        // the first origin image.
                        String base64StrToByte = Base64.encodeToString(originData.get(0), Base64.NO_WRAP);
                        if (onFaceResultListener != null) {
                            onFaceResultListener.onErrorOver(ActivityUtils.convertResultCode(resultCode) == 6000, ActivityUtils.getLivessCode(ActivityUtils.convertResultCode(resultCode)), ActivityUtils.getLivenessErrorMessage(ActivityUtils.convertResultCode(resultCode), MotionLivenessActivity.this), base64StrToByte);
                        }
                    } else {
                        if (onFaceResultListener != null) {
                            onFaceResultListener.onErrorOver(ActivityUtils.convertResultCode(resultCode) == 6000, ActivityUtils.getLivessCode(ActivityUtils.convertResultCode(resultCode)), ActivityUtils.getLivenessErrorMessage(ActivityUtils.convertResultCode(resultCode), MotionLivenessActivity.this), "");
                        }
                    }
                    // The intent is always attached here, even with no extras when payloads are
                    // missing.
                    MotionLivenessActivity.this.setResult(ActivityUtils.convertResultCode(resultCode), intent);
                    break;
            }
            MotionLivenessActivity.this.finish();
        }
    };

    /**
     * Packs the picture, encrypted data and sign into a bean and serialises it with Gson. The JSON
     * text is then Base64-encoded as a whole.
     */
    private String getBase64StrBean(String base64StrToByte,
                                    String base64StrEncodeToStr,
                                    String sign) {
        Base64StrBean base64StrBean = new Base64StrBean();
        base64StrBean.pic = base64StrToByte;
        base64StrBean.fileBase64 = base64StrEncodeToStr;
        base64StrBean.sign = sign;
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(base64StrBean);
        return Base64.encodeToString(json.getBytes(), Base64.NO_WRAP);
    }

    /**
     * Static, so one listener serves all instances; it must be set before the detection callbacks
     * run.
     */
    public static void setOnFaceResultListener(OnFaceResultListener resultListener) {
        onFaceResultListener = resultListener;
    }
    @Override
    public void onBackPressed() {
        // Routes the system back key through the back button's handler, so both report
        // cancellation the same way.
        btn_back.callOnClick();
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Clears results left by an earlier session before this one starts.
        FileUtil.deleteResultDir(RESULT_PATH);

        // Both permissions are required. A denial returns 1201 without notifying the listener.
        if (!checkPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // 1201: permission denied
            MotionLivenessActivity.this.setResult(1201);
            MotionLivenessActivity.this.finish();
            return;
        }

        setContentView(R.layout.common_activity_liveness_motion);
        background = findViewById(R.id.background);
        background.setImageDrawable(getResources().getDrawable(R.drawable.common_background));
        Intent intent = getIntent();
        // Defaults when extras are absent: voice on, difficulty 3, facing 1.
        mIsVoiceOn = intent.getBooleanExtra("extra_voice", true);
        mDifficulty = intent.getIntExtra("extra_difficulty", 3);
        mFacing = intent.getIntExtra("extra_facing", 1);
        int[] sequences = intent.getIntArrayExtra("extra_sequences");

        // A missing or empty sequence extra keeps the inherited value of mSequences.
        if (sequences != null && sequences.length > 0) {
            mSequences = sequences;
        }

        btn_back = findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1100: cancelled by the user
                setResult(1100);
                if (onFaceResultListener != null) {
                    onFaceResultListener.onErrorOver(false, ActivityUtils.getLivessCode(1100), ActivityUtils.getLivenessErrorMessage(1100, MotionLivenessActivity.this), "");
                }
                MotionLivenessActivity.this.finish();
            }
        });

        View voiceView = findViewById(R.id.btn_voice);
        voiceView.setBackgroundResource(mIsVoiceOn ? R.drawable.common_ic_voice : R.drawable.common_ic_mute);
        voiceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling voice replays or stops the prompt only while a valid motion index is
                // active.
                mIsVoiceOn = !mIsVoiceOn;
                v.setBackgroundResource(mIsVoiceOn ? R.drawable.common_ic_voice : R.drawable.common_ic_mute);
                if (mCurrentMotionIndex > -1 && mSequences != null && mCurrentMotionIndex < mSequences.length) {
                    if (mIsVoiceOn) {
                        MediaController.getInstance().playNotice(MotionLivenessActivity.this,
                                mSequences[mCurrentMotionIndex]);
                    } else {
                        MediaController.getInstance().release();
                    }
                }
            }
        });

        mNoteTextView = (TextView) findViewById(R.id.txt_note);
        mLoadingView = (View) findViewById(R.id.pb_loading);
        mCameraPreviewView = (SenseCameraPreview) findViewById(R.id.camera_preview);
        mDetectLayout = findViewById(R.id.layout_detect);

        initDetectLayout();

        // The directory must exist before the assets are copied into it.
        File file = new File(FILES_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }

        // These target paths must match the paths passed to InteractiveLivenessApi.init below.
        FileUtil.copyAssetsToFile(this, "M_Detect_Hunter_SmallFace.model", FILES_PATH + "M_Detect_Hunter_SmallFace.model");
        FileUtil.copyAssetsToFile(this, "M_Align_occlusion.model", FILES_PATH + "M_Align_occlusion.model");
        FileUtil.copyAssetsToFile(this, "M_Liveness_Cnn_half.model", FILES_PATH + "M_Liveness_Cnn_half.model");
        FileUtil.copyAssetsToFile(this, "M_Liveness_Antispoofing.model", FILES_PATH + "M_Liveness_Antispoofing.model");
        FileUtil.copyAssetsToFile(this, "Liveness_Interactive.lic",
                FILES_PATH + "Liveness_Interactive.lic");

        // Requests a 640x480 preview from the chosen camera.
        mSenseCamera = new SenseCamera.Builder(this)
                .setFacing(mFacing)
                .setRequestedPreviewSize(640, 480)
                .build();

        // Keeps frames out until onInitialized turns input back on.
        startInputData = false;
        InteractiveLivenessApi.init(this, FILES_PATH + "Liveness_Interactive.lic", FILES_PATH + "M_Detect_Hunter_SmallFace.model",
                FILES_PATH + "M_Align_occlusion.model", FILES_PATH + "M_Liveness_Cnn_half.model", FILES_PATH + "M_Liveness_Antispoofing.model",
                mLivenessListener);
        // Starts without sequences; onAligned restarts the API with mSequences once the face is
        // aligned.
        InteractiveLivenessApi.start(null, mDifficulty);
    }
}
