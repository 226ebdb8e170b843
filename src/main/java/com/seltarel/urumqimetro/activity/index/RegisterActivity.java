/*
 * Runs the registration screen, which takes a phone number, a password and an SMS verification
 * code. A register-protocol web dialog opens first, and declining it closes the activity. Three
 * text watchers share one length rule that turns the register button on or off. A click on the
 * verification view checks the inputs and posts an SMS request. A click on register builds a
 * UserRegisterInfo and posts the registration. Both calls run on the io scheduler and report on
 * the main thread through MyObserver subclasses kept in fields. A successful registration opens
 * LoginActivity.
 */
package com.seltarel.urumqimetro.activity.index;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.aries.ui.view.title.TitleBarView;
import com.seltarel.urumchimetrocloudserver.constant.SMSType;
import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.activity.mine.HelpActivity;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.constant.UserRegisterInfo;
import com.seltarel.urumqimetro.databinding.ActivityRegisterBinding;
import com.seltarel.urumqimetro.fragment.BottomWebViewDialogFragment;
import com.seltarel.urumqimetro.rx.ApiService;
import com.seltarel.urumqimetro.rx.ConvertRequestBody;
import com.seltarel.urumqimetro.rx.MyObserver;
import com.seltarel.urumqimetro.rx.RetrofitManager;
import com.seltarel.urumqimetro.rx.requestbean.CloudComnSmsSendRequest;
import com.seltarel.urumqimetro.rx.requestbean.CloudUserRegisteredRequest;
import com.seltarel.urumqimetro.rx.responsebean.CloudComnSmsSendResponse;
import com.seltarel.urumqimetro.rx.responsebean.CloudUserRegisteredResponse;
import com.seltarel.urumqimetro.rx.responsebean.UserLoginInfoDetail;
import com.seltarel.urumqimetro.utils.CommonUtils;
import com.seltarel.urumqimetro.utils.DialogUtils;
import com.seltarel.urumqimetro.utils.StringUtils;
import com.seltarel.urumqimetro.utils.Utils;
import com.seltarel.urumqimetro.utils.security.SecurityUtils;
import com.seltarel.urumqimetro.widget.verification.VerificationCodeView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;


/**
 * Description: 注册页面
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener, VerificationCodeView.CodeViewClickListener {

    /**
     * Replaced with a new anonymous observer on every register() call, so it always refers to the
     * latest request.
     */
    private MyObserver<CloudUserRegisteredResponse> cloudUserRegisteredResponseMyObserver;
    private MyObserver<CloudComnSmsSendResponse> comnSmsSendResponseMyObserver;
    /**
     * Rebuilt on each valid register click; its password is the SecurityUtils.getMac result, not
     * the typed text.
     */
    private UserRegisterInfo userRegisterInfo;
    private ActivityRegisterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        // Runs on every onCreate, so the protocol dialog appears again whenever the activity is
        // recreated.
        showProtocolFragment();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Dismisses any single-button dialog still open when the screen returns, such as the one
        // register()'s onFailure shows.
        DialogUtils.closeSingleButtonDialog();
    }

    private void showProtocolFragment() {
        // Builds the protocol page URL by swapping the service path inside the environment host
        // URL. If the host URL lacks "metroHceService/service", String.replace leaves it
        // unchanged.
        String url = CommonUtils.getEnvironment(this).gethostUrl().replace(
                "metroHceService/service", "RecordFile/metroh5/protocol/register.html");
       BottomWebViewDialogFragment fragment = BottomWebViewDialogFragment.newInstance();
       fragment.setCancelDescription("不同意");
       fragment.setConfirmDescription("同意");
       fragment.setUrl(url);
       // Confirm ("同意", agree) only dismisses the dialog, while cancel ("不同意", disagree) finishes
       // the activity, so the form stays reachable only after agreeing.
       fragment.setConfirmClickListener(new BottomWebViewDialogFragment.ClickListener() {
           @Override
           public void confirmButtonClick() {
               fragment.dismiss();
           }

           @Override
           public void cancelButtonClick() {
               finish();
           }
       });
       fragment.show(getSupportFragmentManager(), RegisterActivity.class.getSimpleName());

    }

    private void initView() {
        TitleBarView titleBarView = binding.toolbar.commonToolbar;
        titleBarView.setTitleMainText("注册");
        titleBarView.setLeftText("返回");
        titleBarView.setOnLeftTextClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                finish();
            }
        });

        // All three watchers read every field from the binding rather than using s, so editing any
        // field re-checks the whole form.
        binding.etVerification.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks lengths only: a 6-character code, an 11-character phone and a password of
                // at least 6 characters. For example, phone 13800000000, password "abc123" and
                // code 123456 enable the button even though the click handler later rejects that
                // password.
                if (binding.etVerification.getText().length() == 6
                        && binding.etRegisterPhone.getText().length() == 11
                        && binding.etRegisterPassword.getText().length() > 5) {
                    binding.btnRegister.setEnabled(true);
                } else {
                    binding.btnRegister.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etRegisterPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.etVerification.getText().length() == 6
                        && binding.etRegisterPhone.getText().length() == 11
                        && binding.etRegisterPassword.getText().length() > 5) {
                    binding.btnRegister.setEnabled(true);
                } else {
                    binding.btnRegister.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etRegisterPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.etVerification.getText().length() == 6
                        && binding.etRegisterPhone.getText().length() == 11
                        && binding.etRegisterPassword.getText().length() > 5) {
                    binding.btnRegister.setEnabled(true);
                } else {
                    binding.btnRegister.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The code-view listener is a no-op (clickCodeView is empty), and the real work for this
        // view runs through onClick.
        binding.getVerification.setCodeViewClickListener(this);
        binding.getVerification.setOnClickListener(this);
        binding.btnRegister.setOnClickListener(this);
        binding.registerProtocol.setOnClickListener(this);
        binding.privateProtocol.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.get_verification:
                //获取验证码
                if (binding.etRegisterPhone.getText().toString().length() < 11) {
                    Toast.makeText(this, "手机号长度不足11位", Toast.LENGTH_LONG).show();
                    binding.getVerification.cancelTick();
                    return;
                }

                if (binding.etRegisterPassword.getText().toString().length() < 7) {
                    Toast.makeText(this, "密码长度太短", Toast.LENGTH_LONG).show();
                    binding.getVerification.cancelTick();
                    return;
                }
                if (!StringUtils.isStrongPassword(binding.etRegisterPassword.getText().toString())) {
                    Toast.makeText(this, "请输入8-16位密码(数字+大小写字母)", Toast.LENGTH_SHORT).show();
                    binding.getVerification.cancelTick();
                    return;
                }
                // Reached only when every check above passes. The typed phone number goes out as
                // the mobile with the registration SMS type.
                smsSend(SMSType.SMS_REGISTER, binding.etRegisterPhone.getText().toString());
                break;
            case R.id.btn_register:
                // The enabled button only promises a password of at least 6 characters, so
                // strength is checked again here.
                boolean strongPassword = StringUtils.isStrongPassword(binding.etRegisterPassword.getText().toString());
                //注册逻辑
                if (strongPassword) {
                    userRegisterInfo = new UserRegisterInfo();
                    userRegisterInfo.setRegisterMobile(binding.etRegisterPhone.getText().toString());
                    // Only the SecurityUtils.getMac output of the password goes into the request
                    // object.
                    userRegisterInfo.setRegisterPassword(SecurityUtils.getMac(binding.etRegisterPassword.getText().toString()));
                    userRegisterInfo.setRegisterVerificationCode(binding.etVerification.getText().toString());
                    register(userRegisterInfo);
                } else {
                    Toast.makeText(this, "请输入8-16位密码(数字+大小写字母)", Toast.LENGTH_SHORT).show();
                    // Clearing the password fires its watcher, which disables the register button
                    // again.
                    binding.etRegisterPassword.setText("");
                }

                break;

            case R.id.register_Protocol:
                //注册协议
                if (Utils.isFastClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("come", "registered_protocol");
                    startTargetActivity2(HelpActivity.class, bundle);

                }
                break;

            case R.id.private_Protocol:
                //隐私协议
                if (Utils.isFastClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("come", "private_Protocol");
                    startTargetActivity2(HelpActivity.class, bundle);
                }
                break;
            default:
                break;
        }

    }

    /**
     * The toString parameter carries the mobile number. The new observer replaces any earlier one
     * in comnSmsSendResponseMyObserver.
     */
    private void smsSend(String smsType, String toString) {
        comnSmsSendResponseMyObserver = new MyObserver<CloudComnSmsSendResponse>(this, false, getSupportFragmentManager()) {
            @Override
            public void onSuccess(CloudComnSmsSendResponse demo) {
                Toast.makeText(RegisterActivity.this, "验证码申请成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String code, String errorMsg) {
                // Stops the countdown on failure so the user can request a code again, then shows
                // the server's message.
                binding.getVerification.cancelTick();
                Toast.makeText(RegisterActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        };
        UserLoginInfoDetail loginUserInfo = MetroApplication.getMetroApplication().getLoginUserInfo();
        CloudComnSmsSendRequest cloudComnSmsSendRequest = new CloudComnSmsSendRequest();
        // All four fields, including SMS type and mobile, are set only when the application holds
        // a logged-in user. Otherwise a request with none of them set is posted.
        if (loginUserInfo != null) {
            cloudComnSmsSendRequest.setUserId(loginUserInfo.getUserId());
            cloudComnSmsSendRequest.setUserToken(loginUserInfo.getUserToken());
            cloudComnSmsSendRequest.setSmsType(smsType);
            cloudComnSmsSendRequest.setMobile(toString);
        }

        // The request runs on the io scheduler and callbacks come back on the main thread, where
        // the observers touch views and show toasts.
        RetrofitManager.getApiService(ApiService.class)
                .requestCloudComnSmsSend(ConvertRequestBody.getRequestBody(cloudComnSmsSendRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(comnSmsSendResponseMyObserver);
    }

    @Override
    public void clickCodeView() {

    }


    private void register(UserRegisterInfo userRegisterInfo) {
        // On success it shows a toast and opens LoginActivity; this activity is not finished here.
        cloudUserRegisteredResponseMyObserver = new MyObserver<CloudUserRegisteredResponse>(this, false, getSupportFragmentManager()) {
            @Override
            public void onSuccess(CloudUserRegisteredResponse demo) {
                Toast.makeText(RegisterActivity.this, "注册成功", Toast.LENGTH_SHORT).show();
                startTargetActivity2(LoginActivity.class, null);
            }

            @Override
            public void onFailure(String code, String errorMsg) {
                // Shows the error in a single-button dialog with no confirm listener. onResume
                // closes it if the user comes back to this screen.
                DialogUtils.showSingleButtonDialog(RegisterActivity.this, "提示", errorMsg, null, 3);
            }
        };
        UserLoginInfoDetail loginUserInfo = MetroApplication.getMetroApplication().getLoginUserInfo();
        CloudUserRegisteredRequest cloudUserRegisteredRequest = new CloudUserRegisteredRequest();
        // As in smsSend, mobile, password, code and the fixed entry type "MD5" and user type "00"
        // are filled only when a logged-in user exists.
        if (loginUserInfo != null) {
            cloudUserRegisteredRequest.setUserMobile(userRegisterInfo.getRegisterMobile());
            cloudUserRegisteredRequest.setEntryType("MD5");
            cloudUserRegisteredRequest.setUserPassword(userRegisterInfo.getRegisterPassword());
            cloudUserRegisteredRequest.setVerficationCode(userRegisterInfo.getRegisterVerificationCode());
            cloudUserRegisteredRequest.setUserType("00");
        }
        RetrofitManager.getApiService(ApiService.class)
                .requestUserRegister(ConvertRequestBody.getRequestBody(cloudUserRegisteredRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cloudUserRegisteredResponseMyObserver);
    }
}
