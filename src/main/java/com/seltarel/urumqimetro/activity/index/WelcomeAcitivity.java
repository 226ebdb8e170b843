/*
 * Gates app start on the privacy agreement, a version check and a device check. The stored version
 * number is compared with the current version name with its dots removed. On first install or
 * after an update, the agreement flag is forced on and the protocol dialog must be accepted before
 * AppVersionQueryPresenter is queried. Query success, or any failure other than code 92, runs the
 * root/emulator check and then ifShow. ifShow either goes to IndexActivity or, on a version
 * change, saves the version, clears user data and asks the server whether to show GuideActivity or
 * PermissionApplyActivity. Code 92 shows the server's message and exits.
 */
package com.seltarel.urumqimetro.activity.index;

import android.content.pm.PackageManager;
import android.os.Bundle;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.fragment.BottomWebViewDialogFragment;
import com.seltarel.urumqimetro.mvp.present.AppVersionQueryPresenter;
import com.seltarel.urumqimetro.mvp.view.AppVersionQueryView;
import com.seltarel.urumqimetro.rx.ApiService;
import com.seltarel.urumqimetro.rx.ConvertRequestBody;
import com.seltarel.urumqimetro.rx.MyObserver;
import com.seltarel.urumqimetro.rx.RetrofitManager;
import com.seltarel.urumqimetro.rx.requestbean.CloudComnLeadPageRequest;
import com.seltarel.urumqimetro.rx.responsebean.CloudComnLeadPageResponse;
import com.seltarel.urumqimetro.utils.CommonUtils;
import com.seltarel.urumqimetro.utils.DialogUtils;
import com.seltarel.urumqimetro.utils.RootUtils;
import com.seltarel.urumqimetro.utils.SimulatorUtils;
import com.seltarel.urumqimetro.utils.androidutils.Utils;
import com.seltarel.urumqimetro.widget.sweetdialog.SweetAlertDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WelcomeAcitivity extends BaseActivity implements AppVersionQueryView {

    /**
     * Keys for the values Utils stores: the last seen version number and whether the privacy
     * protocol still needs agreeing.
     */
    private static final String STORE_VERSION_CODE = "storeVersionCode";
    private static final String DO_NOT_AGREE = "doNotAgree";

    private String lastVersion;
    /**
     * Lead-page flag from the server; "1" selects GuideActivity, any other value
     * PermissionApplyActivity.
     */
    private String Flag = "1";
    /**
     * The version name with dots removed, e.g. "2.1.3" becomes "213"; it stays "0" if the package
     * lookup fails.
     */
    private String currentVersionCode = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucent(this);
        setContentView(R.layout.activity_welcome);
        Utils.init(MetroApplication.getMetroApplication());
        // The check runs without saving, so a new version re-asks for agreement and ifShow still
        // sees the change later.
        if (versionNotSame(false)) {
            Utils.putBoolean(this, DO_NOT_AGREE, true);
        }
        // The default is true, so a fresh install with nothing stored always shows the dialog.
        if (Utils.getBoolean(this, DO_NOT_AGREE, true)) {
            showProtocolDialog();
        } else {
            AppVersionQueryPresenter appVersionQueryPresenter = new AppVersionQueryPresenter(this);
            appVersionQueryPresenter.query(this);
        }
    }

    private void showProtocolDialog() {
        BottomWebViewDialogFragment bottomWebViewDialogFragment = BottomWebViewDialogFragment.newInstance();
        bottomWebViewDialogFragment.setConfirmDescription(getString(R.string.normal_protocol_agree));
        bottomWebViewDialogFragment.setCancelDescription(getString(R.string.normal_protocol_disagree));
        // Builds the privacy page URL by swapping the service path in the host URL; if that
        // segment is absent, String.replace leaves the URL unchanged.
        bottomWebViewDialogFragment.setUrl(CommonUtils.getEnvironment(this).gethostUrl().replace("metroHceService/service", "RecordFile/metroh5/protocol/privacy.html"));
        bottomWebViewDialogFragment.setConfirmClickListener(new BottomWebViewDialogFragment.ClickListener() {
            @Override
            public void confirmButtonClick() {
                //检查版本
                AppVersionQueryPresenter appVersionQueryPresenter = new AppVersionQueryPresenter(WelcomeAcitivity.this);
                appVersionQueryPresenter.query(WelcomeAcitivity.this);
                // Agreement is recorded and the application's delayed setup runs only after the
                // user accepts.
                Utils.putBoolean(WelcomeAcitivity.this, DO_NOT_AGREE, false);
                MetroApplication.getMetroApplication().delayInit();
            }

            @Override
            public void cancelButtonClick() {
                finish();
                // Declining ends the whole process, not just this screen.
                System.exit(0);
            }
        });
        bottomWebViewDialogFragment.show(getSupportFragmentManager(), "WelcomeAcitivity");
    }

    //版本号不一致时触发清除缓存
    private void ifShow() {
        // Passing true stores the current version, so the next launch compares equal and goes
        // straight to IndexActivity.
        boolean isClear = versionNotSame(true);
        if (isClear) {
            // getLeadPage is asynchronous, so the user data is cleared right after the request is
            // sent, before its response arrives.
            getLeadPage();
            MetroApplication.getMetroApplication().cleanAllUserData(getApplicationContext());
        } else {
            startActivityWithFadeAnimation(IndexActivity.class, null);
            finish();
        }
    }

    //检查当前版本和存储版本号是否一致
    private boolean versionNotSame(boolean isSave) {
        boolean isNotSame = false;
        // The default "0" makes a first install count as a version change unless the current
        // number also parses to 0.
        String storedVersionCode = Utils.getStoreVersionCode(this, STORE_VERSION_CODE, "0");
        try {
            currentVersionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionName.replace(".","");
            //需要时存入当前版本号
            if (isSave) {
                Utils.putStoreVersionCode(this, STORE_VERSION_CODE, currentVersionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

        }
        // The numbers are compared as ints, so "0213" equals "213", e.g. stored 212 against
        // current 213 differ. The version name must hold only digits and dots for parseInt to
        // succeed.
        int curVerCode = Integer.parseInt(currentVersionCode);
        int stoVerCode = Integer.parseInt(storedVersionCode);
        if (curVerCode != stoVerCode) {
            isNotSame = true;
        }
        return isNotSame;
    }

    @Override
    public void versionQuerySuccess(Object object) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A rooted device or emulator gets a dialog whose confirm button exits the
                // process; the app goes no further.
                if (RootUtils.isDeviceRooted() || SimulatorUtils.isSimulator(WelcomeAcitivity.this)) {
                    DialogUtils.showSingleButtonDialog(WelcomeAcitivity.this, "提示", "您的设备存在安全隐患,请更换设备安装", new DialogUtils.ConfirmListener() {
                        @Override
                        public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                            System.exit(0);
                        }
                    }, 1);
                } else {
                    ifShow();
                }
            }
        });
    }

    @Override
    public void versionQueryFailed(int code, String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only code 92 stops the app, showing the server's message. Every other failure
                // code goes on to the same device check and ifShow as success.
                if (code == 92) {
                    DialogUtils.showSingleButtonDialog(WelcomeAcitivity.this, "提示", message, new DialogUtils.ConfirmListener() {
                        @Override
                        public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                            finish();
                            System.exit(0);
                        }
                    }, 1);
                } else {
                    if (RootUtils.isDeviceRooted() || SimulatorUtils.isSimulator(WelcomeAcitivity.this)) {
                        DialogUtils.showSingleButtonDialog(WelcomeAcitivity.this, "提示", "您的设备存在安全隐患,请更换设备安装", new DialogUtils.ConfirmListener() {
                            @Override
                            public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                                System.exit(0);
                            }
                        }, 1);
                    } else {
                        ifShow();
                    }
                }
            }
        });
    }

    private void getLeadPage() {

        CloudComnLeadPageRequest cloudComnLeadPageRequest = new CloudComnLeadPageRequest();
        RetrofitManager.getApiService(ApiService.class).requestCloudComnLeadPage(ConvertRequestBody.getRequestBody(cloudComnLeadPageRequest)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<CloudComnLeadPageResponse>(this, false,
                        getSupportFragmentManager()) {
                    @Override
                    public void onSuccess(CloudComnLeadPageResponse demo) {
                        // A null response is handled as flag "1", which shows the guide.
                        if (demo != null) {
                            Flag = demo.getFlag();
                        } else {
                            Flag = "1";
                        }
                        // Comparing with the literal first means a null flag from the server
                        // selects PermissionApplyActivity without throwing.
                        if ("1".equals(Flag)) {
                            startActivityWithFadeAnimation(GuideActivity.class, null);
                        } else {
                            startActivityWithFadeAnimation(PermissionApplyActivity.class, null);
                        }
                        finish();
                    }

                    @Override
                    public void onFailure(String code, String errorMsg) {
                        // On failure the guide is skipped and the user goes straight to
                        // PermissionApplyActivity.
                        Flag = "1";
                        startActivityWithFadeAnimation(PermissionApplyActivity.class, null);
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
