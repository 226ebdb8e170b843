/*
 * Runs the forgotten-password screen, which takes a phone number, a new password and an SMS
 * verification code. initView runs from onResume, so watchers and listeners are attached each time
 * the screen resumes. The reset goes through UserPasswordResetPresenter, which reports back
 * through the UserPasswordResetView callbacks. The SMS request is posted directly with Retrofit
 * and a MyObserver. Every view callback moves its work onto the UI thread with runOnUiThread. A
 * loading dialog opened before the reset is closed by either reset callback.
 */
package com.seltarel.urumqimetro.activity.index;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.aries.ui.view.title.TitleBarView;
import com.seltarel.urumchimetrocloudserver.constant.SMSType;
import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.databinding.ActivityResetLoginPasswordBinding;
import com.seltarel.urumqimetro.mvp.present.UserPasswordResetPresenter;
import com.seltarel.urumqimetro.mvp.view.SmsSendView;
import com.seltarel.urumqimetro.mvp.view.UserPasswordResetView;
import com.seltarel.urumqimetro.rx.ApiService;
import com.seltarel.urumqimetro.rx.ConvertRequestBody;
import com.seltarel.urumqimetro.rx.MyObserver;
import com.seltarel.urumqimetro.rx.RetrofitManager;
import com.seltarel.urumqimetro.rx.requestbean.CloudComnSmsSendRequest;
import com.seltarel.urumqimetro.rx.responsebean.CloudComnSmsSendResponse;
import com.seltarel.urumqimetro.rx.responsebean.UserLoginInfoDetail;
import com.seltarel.urumqimetro.utils.DialogUtils;
import com.seltarel.urumqimetro.utils.StringUtils;
import com.seltarel.urumqimetro.utils.security.SecurityUtils;
import com.seltarel.urumqimetro.widget.sweetdialog.SweetAlertDialog;
import com.seltarel.urumqimetro.widget.verification.VerificationCodeView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ResetLoginPasswordActivity extends BaseActivity implements SmsSendView, UserPasswordResetView {
    /**
     * Passed to closeTransparentDialog in both SMS callbacks.
     */
    Dialog dialog = null;
    private ActivityResetLoginPasswordBinding binding;
    private MyObserver<CloudComnSmsSendResponse> comnSmsSendResponseMyObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityResetLoginPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initView runs here rather than in onCreate, so each resume resets the button to disabled
        // and attaches another set of listeners.
        initView();
    }

    private void initView() {
        // Starts disabled until a watcher sees valid lengths in all three fields.
        binding.btnReset.setEnabled(false);
        // A no-op; the verification view's click is handled in onClick.
        binding.getVerification.setCodeViewClickListener(new VerificationCodeView.CodeViewClickListener() {
            @Override
            public void clickCodeView() {

            }
        });
        TitleBarView titleBarView = binding.toolbar.commonToolbar;
        titleBarView.setOnLeftTextClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                finish();
            }
        });
        titleBarView.setTitleMainText("忘记密码");
        titleBarView.setLeftText("返回");
        binding.etLoginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The enable rule is a phone of exactly 11 characters, a password of at least 8
                // characters and a code of exactly 6. Each watcher reads its own field through s
                // and the other two from the binding. For example, an 8-character password with
                // valid phone and code enables the button.
                if (s.length() == 11 && binding.etLoginPassword.getText().length() > 7 && binding.etVerification.getText().length() == 6) {
                    binding.btnReset.setEnabled(true);
                } else {
                    binding.btnReset.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etLoginPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.etLoginPhone.getText().length() == 11 && s.length() > 7 && binding.etVerification.getText().length() == 6) {
                    binding.btnReset.setEnabled(true);
                } else {
                    binding.btnReset.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etVerification.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.etLoginPhone.getText().length() == 11 && binding.etLoginPassword.getText().length() > 7 && s.length() == 6) {
                    binding.btnReset.setEnabled(true);
                } else {
                    binding.btnReset.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.btnReset.setOnClickListener(this);
        binding.getVerification.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_reset:
                // Strength is checked again because the watchers test length only. The loading
                // dialog opened here is closed in loginPasswordResetSuccess or
                // loginPasswordResetFailed.
                if (StringUtils.isStrongPassword(binding.etLoginPassword.getText().toString())) {
                    DialogUtils.showLoadingDialog(this, "正在重置", false);
                    UserPasswordResetPresenter userPasswordResetPresenter = new UserPasswordResetPresenter(this);
                    // A new presenter is made for each click with this activity as its view. The
                    // password is passed as its SecurityUtils.getMac result, not as typed text.
                    userPasswordResetPresenter.reset(ResetLoginPasswordActivity.this, binding.etLoginPhone.getText().toString(), SecurityUtils.getMac(binding.etLoginPassword.getText().toString()), binding.etVerification.getText().toString());
                } else {
                    Toast.makeText(this, "请输入8-16位密码(数字+大小写字母)", Toast.LENGTH_SHORT).show();
                    // Clearing the password fires its watcher, which disables the reset button.
                    binding.etLoginPassword.setText("");
                }

                break;
            case R.id.get_verification:
                //获取验证码
                if (binding.etLoginPhone.getText().toString().length() < 11) {
                    Toast.makeText(this, "手机号长度不足11位", Toast.LENGTH_LONG).show();
                    binding.getVerification.cancelTick();
                    return;
                }

                if (!StringUtils.isStrongPassword(binding.etLoginPassword.getText().toString())) {
                    {
                        Toast.makeText(this, "请输入8-16位密码(数字+大小写字母)", Toast.LENGTH_LONG).show();
                        binding.getVerification.cancelTick();
                        return;
                    }
                }
                // Requests the code with the password-reset SMS type for the typed phone number.
                smsSend(SMSType.SMS_LOGIN_PASSWORD_RESET, binding.etLoginPhone.getText().toString());
                break;
        }
    }

    @Override
    public void smsSendSuccess(String tag, Object message) {
        // Wrapped in runOnUiThread so the callback may come from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogUtils.closeTransparentDialog(dialog);
                Toast.makeText(ResetLoginPasswordActivity.this, "验证码申请成功", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void smsSendFailed(int tag, Object message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Stops the countdown so another code can be requested. The toast shows
                // message.toString(), so message must not be null.
                binding.getVerification.cancelTick();
                DialogUtils.closeTransparentDialog(dialog);
                Toast.makeText(ResetLoginPasswordActivity.this, message.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void loginPasswordResetSuccess(String tag, Object object) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogUtils.closeLoadingDialog();
                // The confirm listener opens LoginActivity. The last argument differs from the 3
                // used in the failure dialog; its meaning lives in DialogUtils.
                DialogUtils.showSingleButtonDialog(ResetLoginPasswordActivity.this, "提示", "密码修改成功", new DialogUtils.ConfirmListener() {
                    @Override
                    public void confirmClick(SweetAlertDialog alertDialog) {
                        startTargetActivity2(LoginActivity.class, null);
                    }
                }, 2);
            }

        });
    }

    @Override
    public void loginPasswordResetFailed(int tag, Object object) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogUtils.closeLoadingDialog();
                // Shows object.toString() as the error text, so object must not be null.
                DialogUtils.showSingleButtonDialog(ResetLoginPasswordActivity.this, "提示", object.toString(), null, 3);
            }
        });
    }

    private void smsSend(String smsType, String toString) {
        // The new observer replaces any earlier one. On failure it stops the countdown and shows
        // the server message; on success it only shows a toast.
        comnSmsSendResponseMyObserver = new MyObserver<CloudComnSmsSendResponse>(this, false, getSupportFragmentManager()) {
            @Override
            public void onSuccess(CloudComnSmsSendResponse demo) {
                Toast.makeText(ResetLoginPasswordActivity.this, "验证码申请成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String code, String errorMsg) {
                binding.getVerification.cancelTick();
                Toast.makeText(ResetLoginPasswordActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        };
        UserLoginInfoDetail loginUserInfo = MetroApplication.getMetroApplication().getLoginUserInfo();
        CloudComnSmsSendRequest cloudComnSmsSendRequest = new CloudComnSmsSendRequest();
        // User ID, token, SMS type and mobile are set only when a logged-in user exists. Otherwise
        // the request is posted with none of them set.
        if (loginUserInfo != null) {
            cloudComnSmsSendRequest.setUserId(loginUserInfo.getUserId());
            cloudComnSmsSendRequest.setUserToken(loginUserInfo.getUserToken());
            cloudComnSmsSendRequest.setSmsType(smsType);
            cloudComnSmsSendRequest.setMobile(toString);
        }

        // The request runs on the io scheduler and its callbacks come back on the main thread,
        // where the observer updates views.
        RetrofitManager.getApiService(ApiService.class)
                .requestCloudComnSmsSend(ConvertRequestBody.getRequestBody(cloudComnSmsSendRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(comnSmsSendResponseMyObserver);
    }
}
