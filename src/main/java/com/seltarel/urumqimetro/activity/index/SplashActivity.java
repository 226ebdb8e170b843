/*
 * Shows a splash advert before sending the user on. When online, it asks
 * ObtainAdvertismentPresenter for the "01" adverts and shows the first one's image, with a
 * countdown on the skip button. Tapping the image opens the advert's link. Skipping, the countdown
 * ending, a missing or blank advert, or an error all end in gotoLoginOrMainActivity. That method
 * picks LoginActivity or IndexActivity from the user id read in onCreate. Offline or on request
 * failure it goes straight to IndexActivity. The jump flag, set on pause or restart, makes the
 * next onResume leave at once.
 */
package com.seltarel.urumqimetro.activity.index;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.seltarel.urumchimetrocloudserver.entity.info.commondetail.AdDetail;
import com.seltarel.urumchimetrocloudserver.entity.info.commondetail.ComnADPicQueryDetail;
import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.databinding.ActivitySplashBinding;
import com.seltarel.urumqimetro.mvp.present.ObtainAdvertismentPresenter;
import com.seltarel.urumqimetro.mvp.view.ObtainAdvertismentView;
import com.seltarel.urumqimetro.utils.androidutils.NetworkUtils;
import com.seltarel.urumqimetro.utils.androidutils.Utils;
import com.seltarel.urumqimetro.utils.cache.DiskLruCacheHelper;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SplashActivity extends BaseActivity {
    private ActivitySplashBinding binding;
    private List<AdDetail> adDetailList;
    private AdDetail adDetail;
    /**
     * Set once the screen has been paused or restarted. onResume then goes straight to
     * LoginActivity or IndexActivity, for example on returning from the ad page.
     */
    boolean jump = false;
    private String userId;
    // 倒计时显示在跳过按钮上，结束后自动跳转
    private CountDownTimer countDownTimer = new CountDownTimer(5200, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 4999 ms remaining shows as "4s".
            binding.btnSplashForceFinish.setText(millisUntilFinished / 1000 + "s |点击跳过");
        }

        @Override
        public void onFinish() {
            binding.btnSplashForceFinish.setText("0s |点击跳过");
            gotoLoginOrMainActivity();
        }
    };
    private DiskLruCacheHelper diskLruCacheHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置布局内容
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.init(MetroApplication.getMetroApplication());
        // Read once here; a null or empty id later sends the user to LoginActivity and not
        // IndexActivity.
        userId = MetroApplication.getMetroApplication().getLoginUserInfo().getUserId();
        showAndDownSplash();
        binding.ivSplashImage.setOnClickListener(this);
        binding.btnSplashForceFinish.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_splash_force_finish) {
            gotoLoginOrMainActivity();
        } else if (i == R.id.iv_splash_image) {
            gotoWebActivity();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from firing after destruction and starting another activity.
        countDownTimer.cancel();
    }

    /**
     * 展示闪屏页面
     */
    private void showAndDownSplash() {
        if (NetworkUtils.isConnected()) {
            startImageDownLoad();
        } else {
            // With no network the advert and the login check are both skipped, so IndexActivity
            // opens even for a user who is not logged in.
            startActivityWithFadeAnimation(IndexActivity.class,null);
            finish();
        }
    }

    private void startImageDownLoad() {
        ObtainAdvertismentPresenter obtainAdvertismentPresenter = new ObtainAdvertismentPresenter(new ObtainAdvertismentView() {
            @Override
            public void obtainAdvertismentSuccess(String caller, Object object) {
                ComnADPicQueryDetail comnADPicQueryDetail = (ComnADPicQueryDetail) object;
                adDetailList = comnADPicQueryDetail.getAdDetailList();
                // Covers failures such as get(0) on an empty list; any exception here still moves
                // the user on instead of leaving the splash stuck.
                try {
                    if (adDetailList != null) {
                        adDetail = adDetailList.get(0);
                        // The view changes and the timer start are posted with runOnUiThread so
                        // they run on the main thread, whatever thread delivers the callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.btnSplashForceFinish.setVisibility(View.VISIBLE);
                                // A blank address (after trim) leaves at once; the countdown
                                // starts only when there is an image to show.
                                if (!adDetail.getPicAddress().trim().equals("")) {
                                    Picasso.with(SplashActivity.this).load(adDetail.getPicAddress()).into(binding.ivSplashImage);
                                    countDownTimer.start();
                                } else {
                                    gotoLoginOrMainActivity();
                                }
                            }
                        });
                    } else {
                        gotoLoginOrMainActivity();
                    }
                } catch (Exception e) {
                    gotoLoginOrMainActivity();
                }
            }

            @Override
            public void obtainAdvertismentFailed(int errorCode, Object object) {
                // A failed request goes to IndexActivity whatever the login state, as the offline
                // branch does.
                Log.i("fail", object.toString());
                startActivityWithFadeAnimation(IndexActivity.class,null);
                finish();
            }
        });
        obtainAdvertismentPresenter.getAdvertisment(this, "01");
    }

    /**
     * 进入登录或主页界面
     */
    private void gotoLoginOrMainActivity() {
        // Cancelled first so a pending onFinish cannot call this again and start a second
        // activity.
        countDownTimer.cancel();
        if (TextUtils.isEmpty(userId)) {
            startActivityWithFadeAnimation(LoginActivity.class,null);
        } else {
            startActivityWithFadeAnimation(IndexActivity.class,null);
        }
        finish();
    }

    //跳转广告页面
    private void gotoWebActivity() {
        if (NetworkUtils.isConnected()) {
            // The link must be non-null, non-empty and not only whitespace. Otherwise the tap is
            // ignored and the countdown keeps running.
            if (adDetail != null && !TextUtils.isEmpty(adDetail.getPicHyperlink()) && !TextUtils.isEmpty(adDetail.getPicHyperlink().trim())) {
                // Stopping the timer keeps it from navigating away while the web page is open; on
                // return, onResume sees jump set and leaves.
                countDownTimer.cancel();
                startTargetWeb(adDetail.getPicHyperlink(), "");
            }
        }
    }

    /**
     * 是否跳过等待时间
     */
    @Override
    protected void onResume() {
        super.onResume();
        // jump is false on the first resume, so the advert shows at launch; any later resume skips
        // the remaining wait.
        if (jump) {
            gotoLoginOrMainActivity();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        jump = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        jump = true;
    }

}
