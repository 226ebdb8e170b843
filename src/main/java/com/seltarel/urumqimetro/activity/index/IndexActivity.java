/*
 * Hosts the main screen: a three-page pager of home, QR code and mine fragments driven by a bottom
 * bar, a one-time update check, and a double-press back exit. On creation it inflates the layout,
 * makes the status bar transparent on API 21 and up, starts the security SDK, builds the pages
 * and, if the application-wide showUpdate flag is set, runs the update check. Choosing a bottom
 * bar item sets screen brightness, with a fixed value for the QR page. A new intent whose "come"
 * extra is WalletResultWarning jumps to the QR page, and onStop clears that marker.
 */
package com.seltarel.urumqimetro.activity.index;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.databinding.ActivityIndexBinding;
import com.seltarel.urumqimetro.fragment.HomeFragment;
import com.seltarel.urumqimetro.fragment.MineFragment;
import com.seltarel.urumqimetro.fragment.NewQrcodeFragment;
import com.seltarel.urumqimetro.rx.responsebean.AppVersionDetail;
import com.seltarel.urumqimetro.utils.AppManager;
import com.seltarel.urumqimetro.utils.CommonUtils;
import com.seltarel.urumqimetro.utils.StringUtils;
import com.seltarel.urumqimetro.utils.security.SecurityUtils;
import com.seltarel.urumqimetro.utils.update.config.UpdateConfiguration;
import com.seltarel.urumqimetro.utils.update.listener.OnButtonClickListener;
import com.seltarel.urumqimetro.utils.update.listener.OnDownloadListenerAdapter;
import com.seltarel.urumqimetro.utils.update.manager.DownloadManager;
import com.seltarel.urumqimetro.utils.update.utils.ApkUtil;

import java.util.ArrayList;

public class IndexActivity extends BaseActivity implements NewQrcodeFragment.ScreenBrightnessListener, OnButtonClickListener {
    private static final String DO_NOT_AGREE = "doNotAgree";
    /**
     * Static, so it is shared by every instance; it stays true for 1000 ms after the first back
     * press.
     */
    private static Boolean isExit = false;
    private final int RC_CAMERA_AND_LOCATION = 0;
    private ActivityIndexBinding binding;

    HomeFragment homeFragment;
    NewQrcodeFragment qrcodeFragment;
    MineFragment mineFragment;
    /**
     * Holds the "come" extra from the latest new intent; onStop resets it to an empty string.
     */
    private String come;
    private ArrayList<Fragment> mFragments;
    private DownloadManager manager;
    /**
     * Stays null unless startUpdate3 ran, which is why onDestroy checks it before unregistering.
     */
    private UpdateConfiguration configuration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIndexBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        SecurityUtils.initIMSSdk(this);
        initView();

        //启动版本升级检测
        if (MetroApplication.showUpdate) {
            initUpdate();
        }
    }

    private void initUpdate() {
        // The flag is cleared before any checks, so even a missing or unparsable version stops
        // later creations from checking again while the process lives.
        MetroApplication.showUpdate = false;
        MetroApplication metroApplication = MetroApplication.getMetroApplication();
        AppVersionDetail appVersionDetail = metroApplication.getAppVersionDetail(this);
        if (appVersionDetail != null) {
            String downLoadUrl = appVersionDetail.getDownLoadUrl();
            String updateContext = appVersionDetail.getUpdateContext();
            updateContext = StringUtils.unicode2String(updateContext);
            String isUpdateForce = appVersionDetail.getIsUpdateForce();
            String appVersionNo = appVersionDetail.getAppVersionNo();
            if (!TextUtils.isEmpty(appVersionNo)) {
                int toApkVersionCode;
                try {
                    // Dots are stripped and the rest is read as one number, e.g. "2.1.3" becomes
                    // 213 and is compared with the installed version code; a value such as "2.1a"
                    // throws and the method returns with no update.
                    toApkVersionCode = Integer.parseInt(appVersionNo.replace(".",""));
                } catch (NumberFormatException e) {
                    return;
                }
                if (toApkVersionCode > ApkUtil.getVersionCode(this)) {
                    // An update also needs a non-empty download URL.
                    if (!TextUtils.isEmpty(downLoadUrl) && !TextUtils.isEmpty(appVersionNo))
                        startUpdate3(downLoadUrl, toApkVersionCode, appVersionNo, updateContext, isUpdateForce);
                }
            }
        }

    }

    /**
     * Passed to the update configuration; download progress reports are received but not acted on.
     */
    private final OnDownloadListenerAdapter listenerAdapter = new OnDownloadListenerAdapter() {
        @Override
        public void downloading(int max, int progress) {

        }
    };

    private void initView() {
        // Each null and contains check keeps initView from creating or adding a fragment twice if
        // it runs again.
        if (this.mFragments == null) {
            this.mFragments = new ArrayList<>();
        }
        if (this.homeFragment == null) {
            this.homeFragment = new HomeFragment();
        }

        if (this.qrcodeFragment == null) {
            this.qrcodeFragment = new NewQrcodeFragment();
        }
        if (this.mineFragment == null) {
            this.mineFragment = new MineFragment();
        }
        // Registers this activity so the QR fragment can call screenBrightnessDown and
        // screenBrightnessUp.
        if (qrcodeFragment != null) {
            qrcodeFragment.setScreenBrightnessListener(this);
        }

        if (!this.mFragments.contains(homeFragment)) {
            this.mFragments.add(this.homeFragment);
        }
        if (!this.mFragments.contains(qrcodeFragment)) {
            this.mFragments.add(this.qrcodeFragment);
        }
        if (!this.mFragments.contains(this.mineFragment)) {
            this.mFragments.add(this.mineFragment);
        }
        ViewPager indexContent = binding.vpContent;
        indexContent.setAdapter(new IndexViewPagerAdapter(getSupportFragmentManager()));
        // With three pages, a limit of 2 keeps every page alive whichever one is showing.
        indexContent.setOffscreenPageLimit(2);

        BottomBarLayout navigation = binding.navBottom;
        // Binds the bar to the pager so that selecting an item and changing the page stay in step.
        navigation.setViewPager(indexContent);
        navigation.setOnItemSelectedListener(new BottomBarLayout.OnItemSelectedListener() {
            @Override
            public void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition) {
                // Positions follow the list order, so 1 is the QR page and gets brightness 200,
                // while home and mine pass -1.
                switch (currentPosition) {
                    case 0:
                    case 2:
                        CommonUtils.setScreenBrightnes(IndexActivity.this, -1);
                        break;
                    case 1:
                        CommonUtils.setScreenBrightnes(IndexActivity.this, 200);
                        break;
                    default:
                        break;
                }
            }
        });
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                this.come = bundle.getString("come");
            }
            // This check runs even when the intent has no extras, using whatever value come
            // already holds.
            if ("WalletResultWarning".equals(this.come)) {
                binding.navBottom.setCurrentItem(1);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clearing it here stops an old marker from counting for a later intent.
        this.come="";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pager adapter reads this same list.
        this.mFragments.clear();

        if (configuration != null) {
            // Removes this activity as the update dialog's button listener.
            configuration.unSetButtonClickListener(this);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The first press shows a toast and starts a 1000 ms timer that resets the flag; a
            // second press before then exits through AppManager and finishes this screen.
            if (!isExit) {
                isExit = true;
                Toast.makeText(IndexActivity.this, "再点一次我们就分开了", Toast.LENGTH_SHORT).show();
                this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        isExit = false;
                    }
                }, 1000);
            } else {
                AppManager.getAppManager().AppExit(getApplicationContext());
                finish();
            }
        }
        return false;
    }

    /**
     * Reads the activity's mFragments directly, so the page count and order come from that list.
     */
    class IndexViewPagerAdapter extends FragmentStatePagerAdapter {
        public IndexViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        /**
         * Because the superclass is not called, pages that leave the offscreen range are neither
         * removed nor have their state saved by the adapter.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // 不销毁页面
        }
    }

    /**
     * 软件更新
     * @param apkUrl                 下载地址
     * @param versionCode            版本更新vc
     * @param versionName            版本更新标识vn
     * @param updateContext          更新内容描述
     * @param forceUpdate            "01" 表示强制更新
     */
    private void startUpdate3(String apkUrl, int versionCode, String versionName, String updateContext, String forceUpdate){
        // A forced upgrade is set only when forceUpdate is exactly "01"; this activity is both the
        // button listener and the download listener owner.
        configuration = new UpdateConfiguration()
                .setJumpInstallPage(true)
                .setDialogImage(R.drawable.update_img)

                .setDialogButtonColor(Color.parseColor("#1589E7"))

                .setDialogProgressBarColor(Color.parseColor("#1589E7"))

                .setDialogButtonTextColor(Color.WHITE)

                .setShowNotification(true)

                .setShowBgdToast(false)

                .setForcedUpgrade("01".equals(forceUpdate))

                .setButtonClickListener(this)

                .setOnDownloadListener(listenerAdapter);
        // Every setting is applied before download(), which starts the update with this URL,
        // version code, version name and description.
        manager = DownloadManager.getInstance(this);
        manager.setApkName("ESFileExplorer.apk")

                .setApkUrl(apkUrl)

                .setSmallIcon(R.mipmap.ic_launcher)
                // 是否提示用户
                .setShowNewerToast(true)
                .setConfiguration(configuration)

                .setApkVersionCode(versionCode)

                .setApkVersionName(versionName)

                .setApkDescription(updateContext)
                .download();
    }


    @Override
    public void onButtonClick(int id) {
        // Only logs the id of the button that was clicked.
        Log.e("TAG", String.valueOf(id));
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void screenBrightnessDown() {
    }

    @Override
    public void screenBrightnessUp() {

    }
}
