/*
 * Builds the "mine" tab. It shows login state, a masked phone number, the nickname and a real-name
 * badge, refreshed in onResume from MetroApplication's cached user info, plus a version label
 * tagged by environment. Most rows open another activity; those that need an account send a user
 * with an empty userId to LoginActivity instead, passing a bundle that marks this fragment as the
 * origin. The update row first makes sure write-storage permission is held, then asks a presenter
 * for the latest version. If ApkUtil says an update is needed, initUpdate parses the version and
 * starts DownloadManager with a configured update dialog.
 */
package com.seltarel.urumqimetro.fragment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.BankCardManageActivity;
import com.seltarel.urumqimetro.activity.BusinessActivity;
import com.seltarel.urumqimetro.activity.PreferentialActivity;
import com.seltarel.urumqimetro.activity.QrcodeChanelActivity;
import com.seltarel.urumqimetro.activity.ccb.WalletActivity;
import com.seltarel.urumqimetro.activity.index.LoginActivity;
import com.seltarel.urumqimetro.activity.mine.HelpActivity;
import com.seltarel.urumqimetro.activity.mine.ProtocolListActivity;
import com.seltarel.urumqimetro.activity.mine.SettingActivity;
import com.seltarel.urumqimetro.activity.traderecord.TradeRecordTabActivity;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.databinding.FragmentMineBinding;
import com.seltarel.urumqimetro.mvp.present.AppVersionQueryPresenter;
import com.seltarel.urumqimetro.mvp.view.AppVersionQueryView;
import com.seltarel.urumqimetro.rx.responsebean.AppVersionDetail;
import com.seltarel.urumqimetro.rx.responsebean.UserInfoQueryDetail;
import com.seltarel.urumqimetro.utils.CommonUtils;
import com.seltarel.urumqimetro.utils.StringUtils;
import com.seltarel.urumqimetro.utils.Utils;
import com.seltarel.urumqimetro.utils.update.config.UpdateConfiguration;
import com.seltarel.urumqimetro.utils.update.listener.OnButtonClickListener;
import com.seltarel.urumqimetro.utils.update.listener.OnDownloadListenerAdapter;
import com.seltarel.urumqimetro.utils.update.manager.DownloadManager;
import com.seltarel.urumqimetro.utils.update.utils.ApkUtil;

import pub.devrel.easypermissions.EasyPermissions;

public class MineFragment extends BaseFragment implements AppVersionQueryView,
                                                          View.OnClickListener,
                                                          OnButtonClickListener {

    /**
     * Inflated in onCreateView before initClick attaches listeners to its views.
     */
    FragmentMineBinding binding;
    private String userId;
    /**
     * Captured in onCreateView and used for the version label and the permission-denied toast.
     */
    private Context mContext;
    private AppVersionDetail appVersionInfo;
    /**
     * Links the storage-permission request in onClick to its branch in onRequestPermissionsResult.
     */
    private final int RC_CAMERA_AND_LOCATION = 0;//申请请求码


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // initClick must run after the binding is inflated, since it sets listeners on the
        // binding's views.
        binding = FragmentMineBinding.inflate(inflater, container, false);
        initClick();
        binding.qrcodeTitlebar.setRightTextDrawable(R.drawable.set);
        mContext = getContext();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An empty userId means no logged-in user. The settings button then opens LoginActivity
        // and finishes the host activity instead of opening settings.
        userId = MetroApplication.getMetroApplication().getLoginUserInfo().getUserId();
        binding.qrcodeTitlebar.setOnRightTextClickListener(v -> {
            if(TextUtils.isEmpty(userId)){
                startTargetActivity(LoginActivity.class, null);
                getBaseActivity().finish();
            }else {
                startTargetActivity(SettingActivity.class, null);
            }
        });
        // The suffix follows the environment model: "PRO" gives "-P" and any other value gives
        // "-T", then "TEMP" overrides it. For example, version "1.2.0" in TEMP shows "1.2.0-TEMP".
        String appVersionName = CommonUtils.getCurrentAppVersionName(mContext);
        if("PRO".equals(CommonUtils.getEnvironmentModel(mContext))){
            //pro
            binding.tvVersionCode.setText(appVersionName+"-P");
        }else{
            //test
            binding.tvVersionCode.setText(appVersionName+"-T");
        }
        if("TEMP".equals(CommonUtils.getEnvironmentModel(mContext))){
            //temp
            binding.tvVersionCode.setText(appVersionName+"-TEMP");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume, so returning from login or logout updates both the header and
        // the checks in onClick.
        userId = MetroApplication.getMetroApplication().getLoginUserInfo().getUserId();
        if(TextUtils.isEmpty(userId)){
            binding.tvPhone.setText("点击登录");
            binding.realNameTag.setVisibility(View.GONE);
        }else {
            UserInfoQueryDetail queryUserInfo = MetroApplication.getMetroApplication().getQueryUserInfo();
             String userMobile = queryUserInfo.getUserMobile();
            String nickName = queryUserInfo.getUserName();
            //显示昵称
            if (!TextUtils.isEmpty(nickName)){
                binding.nickName.setText(StringUtils.unicode2String(nickName));
            }else {
                binding.nickName.setText("");
            }
            // Masking keeps the first three and last four digits of an eleven-digit run:
            // "13812345678" becomes "138****5678". Text without such a run is shown unchanged, and
            // an empty mobile leaves the previous text in place.
            if(!TextUtils.isEmpty(userMobile))
            binding.tvPhone.setText(userMobile.replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2") );
              //判断实名认证
               if (isRealName()){
                // The badge is visible in both cases; only its image tells real-name from not.
                binding.realNameTag.setVisibility(View.VISIBLE);
                binding.realNameTag.setImageResource(R.drawable.realname);
              }else {
                binding.realNameTag.setVisibility(View.VISIBLE);
                binding.realNameTag.setImageResource(R.drawable.unrealname);
              }
        }
    }

    /**** Fragment当前状态是否可见 ****/
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only logs the visibility change.
        Log.e("setUserVisibleHint", isVisibleToUser+"");
    }

    /**** 给监听设置点击事件 ****/
    private void initClick(){
        binding.rlPreferential.setOnClickListener(this);
        binding.rlWallet.setOnClickListener(this);
        binding.rlRecord.setOnClickListener(this);
        binding.rlLogin.setOnClickListener(this);
        binding.rlChannel.setOnClickListener(this);
        binding.rlBankcardmanager.setOnClickListener(this);
        binding.rlUpdate.setOnClickListener(this);
        binding.rlHelp.setOnClickListener(this);
        binding.tvHotline.setOnClickListener(this);
        binding.rlBusiness.setOnClickListener(this);
        binding.rlAbout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Every row acts only when Utils.isFastClick returns true. The bundle tags the launch as
        // coming from this fragment and goes to the login screen and to some rows.
        if (Utils.isFastClick()){
            Bundle bundle =new Bundle();
            bundle.putString("mineFragment","mineFragment");
            switch (view.getId()){
                case R.id.rl_login:
                    // The login row does nothing when a user is already logged in.
                    if(TextUtils.isEmpty(userId)){
                        startTargetActivity(LoginActivity.class, bundle);
                    }
                    break;
                case R.id.rl_update:
                    // The version check needs external-storage write access. Without it,
                    // permission is requested and the check resumes in onRequestPermissionsResult.
                    String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    if (EasyPermissions.hasPermissions(getBaseActivity(), perms)) {
                        new AppVersionQueryPresenter(this).query(getContext());
                    } else {
                        EasyPermissions.requestPermissions(this, getString(R.string.write_external_storage),
                                RC_CAMERA_AND_LOCATION, perms);
                    }
                    break;
                case R.id.rl_help:
                    startTargetActivity(HelpActivity.class, null);
                    break;
                case R.id.rl_bankcardmanager:
                    if(TextUtils.isEmpty(userId)){
                        startTargetActivity(LoginActivity.class, bundle);
                    }else {
                        startTargetActivity(BankCardManageActivity.class, null);
                    }
                    break;
                case R.id.rl_channel:
                    if(TextUtils.isEmpty(userId)){
                        startTargetActivity(LoginActivity.class, bundle);
                    }else {
                        startTargetActivity(QrcodeChanelActivity.class, null);
                    }
                    break;
                case R.id.rl_record:
                    if(TextUtils.isEmpty(userId)){
                        startTargetActivity(LoginActivity.class, bundle);
                    }else {
                        startTargetActivity(TradeRecordTabActivity.class, null);
                    }
                    break;
                case R.id.rl_wallet:
                    if(TextUtils.isEmpty(userId)){
                        startTargetActivity(LoginActivity.class, bundle);
                    }else {
                        // The wallet also requires real-name status; otherwise showRealNameWarning
                        // is shown instead.
                        if (isRealName()){
                            startTargetActivity(WalletActivity.class, null);
                        }else {
                            showRealNameWarning(getContext());
                        }
                    }
                    break;
                case R.id.rl_about:
                    MetroApplication.getMetroApplication().getEnvironment().gethostUrl();
                    startTargetActivity(ProtocolListActivity.class, bundle);
                    break;
                case R.id.rl_business:
                    startTargetActivity(BusinessActivity.class, bundle);
                    break;
                case R.id.rl_preferential:
                    startTargetActivity(PreferentialActivity.class, bundle);
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Only a grant of the first entry, the single storage permission requested, restarts
            // the version query. An empty result array counts as a denial.
            case RC_CAMERA_AND_LOCATION:
                //存储权限申请结果，授权后开始升级
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    new AppVersionQueryPresenter(this).query(getContext());
                } else {
                    Toast.makeText(mContext,  "没有授权继续操作", Toast.LENGTH_SHORT).show();
                }
                break;
        }


    }

    /***************************APP版本升级--start************************/
    /**
     * 版本更新查询请求成功
     * @param result
     */
    @Override
    public void versionQuerySuccess(Object result) {
        // The callback can arrive after the fragment is detached. getActivity() is then null and
        // the result is dropped.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The version is read from MetroApplication's cached detail rather than from the
                // result argument, and ApkUtil.needToUpdate compares it with the installed app.
                appVersionInfo = MetroApplication.getMetroApplication().getAppVersionDetail(getContext());
                String appVersionNo = appVersionInfo.getAppVersionNo();
                if (ApkUtil.needToUpdate(getContext(),appVersionNo)){
                    initUpdate();
                }else {
                    Toast.makeText(getContext(),"已是最新版本",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 版本更新查询请求失败
     * @param code
     * @param errorMsg
     */
    @Override
    public void versionQueryFailed(int code, String errorMsg) {
        // Same detach check as the success path, before showing the error text as a toast.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getContext(), errorMsg,Toast.LENGTH_SHORT).show();
            }
        });
    }

    private DownloadManager manager;

    /**********************************************************************************************/
    private void initUpdate() {
        // Nothing happens when the cached detail is null, when its version is empty or not numeric
        // once dots are removed, or when the download URL is empty.
        AppVersionDetail apkinfo = MetroApplication.getMetroApplication().getAppVersionDetail(getContext());
        if (apkinfo!= null){
            String downloadUrl = apkinfo.getDownLoadUrl();
            String updateContent = apkinfo.getUpdateContext();//升级内容描述
            String title = StringUtils.unicode2String(updateContent);
            //是否强制更新
            String isUpdateForce = apkinfo.getIsUpdateForce();//是否强制更新
            String appVersionNo = apkinfo.getAppVersionNo();
            if (!TextUtils.isEmpty(appVersionNo)){
                int newVersionCode;
                try {
                    // The version code is the version string with its dots removed: "2.1.3"
                    // becomes 213. "2.1.a" throws and the update is skipped.
                    newVersionCode = Integer.parseInt(appVersionNo.replace(".", ""));
                } catch (NumberFormatException e) {
                    return;
                }
                if (!TextUtils.isEmpty(downloadUrl)&&!TextUtils.isEmpty(appVersionNo)) {
                    startUpdate3(downloadUrl,newVersionCode,appVersionNo,title,isUpdateForce);
                }
            }
        }
    }

    /**********************************************************************************************/
    private void startUpdate3( String downloadUrl, int newVersionCode, String newVersionName,String title, String isUpdateForce) {
        // Forced upgrade is on only when isUpdateForce is exactly "01". Dialog button clicks come
        // back to onButtonClick and download progress goes to listenerAdapter.
        UpdateConfiguration configuration = new UpdateConfiguration()
                .setEnableLog(true)
                .setJumpInstallPage(true)
                .setDialogImage(R.drawable.update_img)
                .setDialogButtonColor(Color.parseColor("#1589E7"))
                .setDialogProgressBarColor(Color.parseColor("#1589E7"))
                .setDialogButtonTextColor(Color.WHITE)
                .setShowNotification(true)
                .setShowBgdToast(false)
                .setForcedUpgrade("01".equals(isUpdateForce))
                .setButtonClickListener((OnButtonClickListener) this)
                .setOnDownloadListener(listenerAdapter);

        // The manager is kept in a field; download() runs only after the APK name, URL, icon,
        // configuration, version and description are set.
        manager = DownloadManager.getInstance(getContext());
        manager.setApkName("ESFileExplorer.apk")
                .setApkUrl(downloadUrl)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setShowNewerToast(true)
                .setConfiguration(configuration)
                .setApkVersionCode(newVersionCode)
                .setApkVersionName(newVersionName)
                .setApkDescription(title)
                .download();
    }

    /**
     * Progress callbacks are received but ignored; other download events use the adapter's
     * defaults.
     */
    private final OnDownloadListenerAdapter listenerAdapter = new OnDownloadListenerAdapter() {

        @Override
        public void downloading(int max, int progress) {

        }
    };

    //升级回调
    @Override
    public void onButtonClick(int id) {
        // Update-dialog button clicks are only logged by their id.
        Log.e("TAG",String.valueOf(id));
    }
    /***************************APP版本升级--end************************/
}
