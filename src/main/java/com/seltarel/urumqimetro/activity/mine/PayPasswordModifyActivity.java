/*
 * Lets a logged-in user change the six-digit payment password by entering the old and the new one.
 * Two text watchers keep the confirm button enabled only while both fields hold exactly six
 * characters. A click builds a modify request from the cached login info and both entries, then
 * sends it through Retrofit. setObserver runs before each subscribe because it creates the
 * observer that both gets the result and is cancelled later in onStop. On success a dialog's
 * confirm closes the screen; on failure the server message is shown.
 */
package com.seltarel.urumqimetro.activity.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.aries.ui.view.title.TitleBarView;
import com.seltarel.urumchimetrocloudserver.constant.PasswordType;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.constant.InputPasswordType;
import com.seltarel.urumqimetro.databinding.ActivityPayPasswordModifyBinding;
import com.seltarel.urumqimetro.rx.ApiService;
import com.seltarel.urumqimetro.rx.ConvertRequestBody;
import com.seltarel.urumqimetro.rx.MyObserver;
import com.seltarel.urumqimetro.rx.RetrofitManager;
import com.seltarel.urumqimetro.rx.requestbean.CloudUserPasswordModifyRequest;
import com.seltarel.urumqimetro.rx.responsebean.CloudUserPasswordModifyResponse;
import com.seltarel.urumqimetro.rx.responsebean.UserLoginInfoDetail;
import com.seltarel.urumqimetro.utils.CommonUtils;
import com.seltarel.urumqimetro.utils.DialogUtils;
import com.seltarel.urumqimetro.utils.security.SecurityUtils;
import com.seltarel.urumqimetro.widget.sweetdialog.SweetAlertDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 支付密码修改
 */
public class PayPasswordModifyActivity extends BaseActivity implements View.OnClickListener {

    /**
     * View binding inflated in onCreate; every listener reads the input fields and the button
     * through it, so it has to be set before initView runs.
     */
    private ActivityPayPasswordModifyBinding binding;
    /**
     * Holds only the observer of the most recent request; each click replaces it, so onStop can
     * cancel only that latest one.
     */
    private MyObserver<CloudUserPasswordModifyResponse> myObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPayPasswordModifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        TitleBarView titleBarView = binding.toolbar.commonToolbar;
        titleBarView.setTitleMainText("支付密码修改");
        titleBarView.setLeftText("返回");
        titleBarView.setOnLeftTextClickListener(v -> {
            finish();
        });
        //处理密码框
        CommonUtils.setCheckEye(binding.etPasswordNew, binding.checkEyeNew, InputPasswordType.PASSWORDTYPE_NUMBER);
        CommonUtils.setCheckEye(binding.etPasswordOld, binding.checkEyeOld, InputPasswordType.PASSWORDTYPE_NUMBER);
        // Both fields get the same check, so editing either one re-evaluates the button: with six
        // digits in the old field and five in the new one it stays disabled until the sixth new
        // digit is typed.
        binding.etPasswordNew.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads both fields' current text rather than s, because s only holds the field
                // that just changed.
                if ((binding.etPasswordNew.getText().length() == 6) && (binding.etPasswordOld.getText().length() == 6)) {
                    binding.btConfirm.setEnabled(true);
                } else {
                    binding.btConfirm.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etPasswordOld.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if ((binding.etPasswordNew.getText().length() == 6) && (binding.etPasswordOld.getText().length() == 6)) {
                    binding.btConfirm.setEnabled(true);
                } else {
                    binding.btConfirm.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //确定按钮
        binding.btConfirm.setOnClickListener(this);
    }

    /**
     * Reached from the confirm button. User id and token come from the login info held by
     * MetroApplication, and the password type marks the request as a payment-password change.
     */
    @Override
    public void onClick(View v) {
        UserLoginInfoDetail userLoginInfoDetail = MetroApplication.getMetroApplication().getLoginUserInfo();
        CloudUserPasswordModifyRequest request = new CloudUserPasswordModifyRequest();
        request.setUserId(userLoginInfoDetail.getUserId());
        request.setUserToken(userLoginInfoDetail.getUserToken());
        //进行加密处理
        request.setNewPassword(SecurityUtils.getMac(binding.etPasswordNew.getText().toString()));
        // The old password goes through the same SecurityUtils.getMac call as the new one, so both
        // reach the request in the same form.
        request.setOldPassword(SecurityUtils.getMac(binding.etPasswordOld.getText().toString()));
        request.setPasswordType(PasswordType.password_type_pay);
        // A fresh observer has to exist before subscribe below, or the stream would be handed the
        // previous or a null observer.
        setObserver();
        // The request runs on the io scheduler and its result is delivered on the Android main
        // thread, so the observer's callbacks can show dialogs directly.
        RetrofitManager.getApiService(ApiService.class)
                .requestCloudUserPasswordModify(ConvertRequestBody.getRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(myObserver);
    }

    /**
     * onSuccess ignores the response body and shows a single-button dialog whose confirm finishes
     * the activity. onFailure shows errorMsg in a dialog with no confirm listener, so the user
     * stays on the page and can try again.
     */
    private void setObserver() {
        myObserver = new MyObserver<CloudUserPasswordModifyResponse>(this, true, getSupportFragmentManager()) {
            @Override
            public void onSuccess(CloudUserPasswordModifyResponse demo) {
                DialogUtils.showSingleButtonDialog(PayPasswordModifyActivity.this,
                        "提示", "支付密码修改成功", new DialogUtils.ConfirmListener() {
                            @Override
                            public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                                PayPasswordModifyActivity.this.finish();
                            }
                        }, 2);

            }

            @Override
            public void onFailure(String code, String errorMsg) {
                DialogUtils.showSingleButtonDialog(PayPasswordModifyActivity.this,
                        "提示", errorMsg, null, 3);
            }
        };
    }

    /**
     * When the screen stops, hidDialog and cancleRequest are called on the current observer; the
     * null check covers the case where no request was ever sent.
     */
    @Override
    protected void onStop() {
        super.onStop();
        //取消请求
        if (myObserver != null) {
            myObserver.hidDialog();
            myObserver.cancleRequest();
        }
    }
}
