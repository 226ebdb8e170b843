package com.brivono.liveness.motion;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brivono.liveness.R;
import com.brivono.liveness.impl.OnFaceResultListener;
import com.brivono.liveness.motion.ui.TimerViewController;
import com.brivono.liveness.motion.ui.camera.SenseCamera;
import com.brivono.liveness.motion.ui.camera.SenseCameraPreview;
import com.brivono.liveness.motion.util.MediaController;
import com.sensetime.senseid.ccb.sdk.liveness.interactive.InteractiveLivenessApi;

/**
 * 动作活体界面的公共部分：相机预览、帧输入、动作步骤与动画、倒计时。
 */
public abstract class AbstractCommonMotionLivingActivity extends Activity {

    /** 每个动作限时（秒） */
    private static final int MOTION_SECONDS = 10;

    protected static OnFaceResultListener onFaceResultListener;

    protected final int[] STEP_PIC_NORMAL = {R.drawable.common_step_normal, R.drawable.common_step_normal,
            R.drawable.common_step_normal, R.drawable.common_step_normal};
    protected final int[] STEP_PIC_SELECTED = {R.drawable.common_step_selected, R.drawable.common_step_selected,
            R.drawable.common_step_selected, R.drawable.common_step_selected};
    private static final int[] MOTION_NAMES = {R.string.common_blink, R.string.common_mouth,
            R.string.common_nod, R.string.common_yaw};

    protected String FILES_PATH;
    protected String RESULT_PATH;

    /** 为 true 时相机帧送入活体库 */
    protected volatile boolean startInputData = false;
    protected boolean isDetected = false;
    protected TextView mNoteTextView;
    protected ImageView background;
    protected int[] mSequences = {0, 2, 3};
    protected int mDifficulty = 3;
    protected int mFacing = 1;
    protected boolean mIsVoiceOn = true;
    protected int mCurrentMotionIndex = -1;
    protected View mDetectLayout;
    protected View mLoadingView;
    protected SenseCameraPreview mCameraPreviewView;
    protected SenseCamera mSenseCamera;
    protected View btn_back;
    protected ViewPager mAnimationView;
    protected ViewGroup mStepsView;
    protected TimerViewController mTimerViewContoller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FILES_PATH = getFilesDir().getAbsolutePath() + "/liveness/";
        RESULT_PATH = FILES_PATH + "result/";
    }

    protected boolean checkPermission(String... permissions) {
        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 按动作序列生成步骤图和动作动画，并准备倒计时。
     */
    protected void initDetectLayout() {
        mStepsView = findViewById(R.id.layout_steps);
        mStepsView.removeAllViews();
        int size = getResources().getDimensionPixelSize(R.dimen.common_step_size);
        for (int i = 0; i < mSequences.length; i++) {
            ImageView step = new ImageView(this);
            step.setImageResource(STEP_PIC_NORMAL[i]);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            mStepsView.addView(step, params);
        }
        mAnimationView = findViewById(R.id.pager_action);
        mAnimationView.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mSequences.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                TextView motion = new TextView(AbstractCommonMotionLivingActivity.this);
                motion.setText(MOTION_NAMES[mSequences[position] % MOTION_NAMES.length]);
                motion.setTextSize(20);
                motion.setGravity(android.view.Gravity.CENTER);
                container.addView(motion);
                return motion;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        mTimerViewContoller = new TimerViewController((TextView) findViewById(R.id.txt_timer), MOTION_SECONDS);
        mTimerViewContoller.setCallBack(new TimerViewController.CallBack() {
            @Override
            public void onTimeEnd() {
                // 4000: 检测超时
                startInputData = false;
                isDetected = true;
                setResult(4000);
                if (onFaceResultListener != null) {
                    onFaceResultListener.onErrorOver(true, ActivityUtils.getLivessCode(4000),
                            ActivityUtils.getLivenessErrorMessage(4000, AbstractCommonMotionLivingActivity.this), "");
                }
                finish();
            }
        });
        mDetectLayout.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mSenseCamera != null && !isDetected) {
            mSenseCamera.start(mCameraPreviewView, new SenseCamera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, int format, int width, int height) {
                    if (startInputData && !isDetected) {
                        InteractiveLivenessApi.inputData(data, format, width, height);
                    }
                }
            });
        }
    }

    @Override
    protected void onPause() {
        if (mSenseCamera != null) {
            mSenseCamera.stop();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mTimerViewContoller != null) {
            mTimerViewContoller.hide();
        }
        if (mSenseCamera != null) {
            mSenseCamera.release();
        }
        InteractiveLivenessApi.release();
        MediaController.getInstance().release();
        super.onDestroy();
    }
}
