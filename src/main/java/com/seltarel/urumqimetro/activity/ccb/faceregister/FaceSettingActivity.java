/*
 * Offers two actions to a registered user. One reopens the guide with TYPE_REFRESH so the face is
 * taken again. The other asks for confirmation, then posts a close-face request built from the
 * logged-in user's id and token, shows a toast and finishes on success. The request's observer is
 * kept in a field so that onPause can cancel it when the screen is finishing.
 */
package com.seltarel.urumqimetro.activity.ccb.faceregister;

import android.os.Bundle;
import android.widget.Toast;

import com.aries.ui.view.title.TitleBarView;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.activity.ccb.walletnet.CloseFaceRequest;
import com.seltarel.urumqimetro.activity.ccb.walletnet.CloseFaceResponse;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.databinding.ActivityFaceSettingBinding;
import com.seltarel.urumqimetro.rx.ApiService;
import com.seltarel.urumqimetro.rx.ConvertRequestBody;
import com.seltarel.urumqimetro.rx.MyObserver;
import com.seltarel.urumqimetro.rx.RetrofitManager;
import com.seltarel.urumqimetro.rx.responsebean.UserLoginInfoDetail;
import com.seltarel.urumqimetro.utils.DialogUtils;
import com.seltarel.urumqimetro.utils.Utils;
import com.seltarel.urumqimetro.widget.sweetdialog.SweetAlertDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Face ride settings for a registered user: take the face again, or switch face rides off.
 */
public class FaceSettingActivity extends BaseActivity {

    private ActivityFaceSettingBinding binding;
    /**
     * Holds the observer of the latest close request. It stays null until closeFace runs, which is
     * why onPause checks for null.
     */
    private MyObserver<CloseFaceResponse> closeObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFaceSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        TitleBarView toolbar = binding.toolbar.commonToolbar;
        toolbar.setTitleMainText("刷脸设置");
        toolbar.setLeftText("返回");
        toolbar.setOnLeftTextClickListener(v -> finish());

        binding.updateFace.setOnClickListener(v -> {
            if (Utils.isFastClick()) {
                Bundle bundle = new Bundle();
                bundle.putString(FaceRegisterGuideActivity.TYPE, FaceRegisterGuideActivity.TYPE_REFRESH);
                startTargetActivity2(FaceRegisterGuideActivity.class, bundle);
            }
        });
        binding.closeFace.setOnClickListener(v -> {
            if (Utils.isFastClick()) {
                // The positive button runs closeFace. The negative callback has an empty body, so
                // choosing cancel triggers no request.
                DialogUtils.showDoubleButtonDialog(this, "提示", "关闭后将无法刷脸进出站，是否关闭？", "取消", "关闭",
                        sweetAlertDialog -> closeFace(), () -> {
                        });
            }
        });
    }

    private void closeFace() {
        UserLoginInfoDetail user = MetroApplication.getMetroApplication().getLoginUserInfo();
        CloseFaceRequest request = new CloseFaceRequest();
        request.setUserId(user.getUserId());
        request.setUserToken(user.getUserToken());
        // A new observer replaces the field on each call, so only the latest request is cancelled
        // in onPause.
        closeObserver = new MyObserver<CloseFaceResponse>(this, true, getSupportFragmentManager()) {
            @Override
            public void onSuccess(CloseFaceResponse response) {
                Toast.makeText(FaceSettingActivity.this, "刷脸乘车已关闭", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onFailure(String errCode, String errorMsg) {
                DialogUtils.showSingleButtonDialog(FaceSettingActivity.this, "提示", errorMsg, null, SweetAlertDialog.WARNING_TYPE);
            }
        };
        // The request is turned into a body, sent on the io scheduler and answered on the main
        // thread, where the observer shows the toast or the error dialog.
        RetrofitManager.getApiService(ApiService.class).requestCloseFace(ConvertRequestBody.getRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(closeObserver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling only when finishing keeps the call running across a pause that does not close
        // the screen, such as another app coming to the front.
        if (isFinishing() && closeObserver != null) {
            closeObserver.cancleRequest();
        }
    }
}
