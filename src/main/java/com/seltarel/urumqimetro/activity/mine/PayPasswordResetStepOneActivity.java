/*
 * Runs the first step of the payment-password reset: an SMS code is sent to the user's mobile and
 * checked before PayPasswordResetStepTwoActivity opens. initView reads the mobile from the queried
 * user info held by MetroApplication, shows it masked, starts the countdown and requests a code
 * straight away. The resend control routes to onClick, which sends again. Once the code input is
 * full, smsCheck sends the code with the same SMS type; its success opens step two and closes this
 * page. Two observer fields track the latest send and check requests so that onStop can cancel
 * them.
 */
package com.seltarel.urumqimetro.activity.mine;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.aries.ui.view.title.TitleBarView;
import com.seltarel.urumchimetrocloudserver.constant.SMSType;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.databinding.ActivityPayPasswordResetBinding;
import com.seltarel.urumqimetro.mvp.view.SmsCheckView;
import com.seltarel.urumqimetro.rx.ApiService;
import com.seltarel.urumqimetro.rx.ConvertRequestBody;
import com.seltarel.urumqimetro.rx.MyObserver;
import com.seltarel.urumqimetro.rx.RetrofitManager;
import com.seltarel.urumqimetro.rx.requestbean.CloudComnSmsCheckRequest;
import com.seltarel.urumqimetro.rx.requestbean.CloudComnSmsSendRequest;
import com.seltarel.urumqimetro.rx.responsebean.CloudComnSmsCheckResponse;
import com.seltarel.urumqimetro.rx.responsebean.CloudComnSmsSendResponse;
import com.seltarel.urumqimetro.rx.responsebean.UserInfoQueryDetail;
import com.seltarel.urumqimetro.rx.responsebean.UserLoginInfoDetail;
import com.seltarel.urumqimetro.utils.DialogUtils;
import com.seltarel.urumqimetro.utils.Utils;
import com.seltarel.urumqimetro.widget.smsinput.SmsCodeView;
import com.seltarel.urumqimetro.widget.sweetdialog.SweetAlertDialog;
import com.seltarel.urumqimetro.widget.verification.VerificationCodeView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 支付密码重置第一步
 */
public class PayPasswordResetStepOneActivity extends BaseActivity implements VerificationCodeView.CodeViewClickListener, SmsCheckView {

    private ActivityPayPasswordResetBinding binding;
    private Context mContext;
    private UserInfoQueryDetail userInfoQueryDetail;
    /**
     * Mobile cached from the queried user info in initView; onClick uses it for resends and does
     * nothing while it is empty.
     */
    private String userMobile;
    /**
     * Replaced on every smsCheck call, so only the latest check request can be cancelled.
     */
    private MyObserver<CloudComnSmsCheckResponse> comnSmsCheckResponseMyObserver;
    /**
     * Replaced on every smsSend call, so only the latest send request can be cancelled.
     */
    private MyObserver<CloudComnSmsSendResponse> comnSmsSendResponseMyObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPayPasswordResetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;
        initView();
    }

    private void initView() {
        TitleBarView titleBarView = binding.toolbar.commonToolbar;
        titleBarView.setTitleMainText("支付密码重置");
        titleBarView.setLeftText("返回");
        titleBarView.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Any edit in the code input clears the error text below it.
        binding.etVerificationInput.setCodeChangedListener(new SmsCodeView.CodeChangeListener() {
            @Override
            public void codeChanged() {
                binding.tvGetVerificationError.setText("");
            }
        });

        // Fires with the full entered code. The mobile is read again from MetroApplication here
        // instead of from the userMobile field.
        binding.etVerificationInput.setOnCodeFinishListener(new SmsCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(String content) {
                String userMobile = MetroApplication.getMetroApplication().getQueryUserInfo().getUserMobile();
                //短信验证
                smsCheck(userMobile, SMSType.SMS_PAY_PASSWORD_RESET, content);
            }
        });

        //获取验证码
        userInfoQueryDetail = MetroApplication.getMetroApplication().getQueryUserInfo();
        binding.getVerification.setCodeViewClickListener(this);
        userMobile = userInfoQueryDetail.getUserMobile();
        if (!TextUtils.isEmpty(userMobile)) {
            // The pattern keeps the first three and last four digits of an eleven-digit run and
            // masks the middle four, e.g. 12345678901 becomes 123****8901. A number that doesn't
            // match is shown unchanged.
            binding.tvSubtitle.setText("短信验证码发送至 " + userMobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
            // Starts the resend control's countdown without a click, ahead of the first request;
            // smsSend's failure path stops it again through cancelTick.
            binding.getVerification.straightSendVerificationCode();
            //申请验证码
            smsSend(SMSType.SMS_PAY_PASSWORD_RESET, userMobile);
        }
        // Clicks on the resend control land in onClick.
        binding.getVerification.setOnClickListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the resend countdown along with both pending requests once the screen is no longer
        // visible.
        binding.getVerification.cancelTickOutView();
        //取消请求
        if (comnSmsCheckResponseMyObserver != null) {
            comnSmsCheckResponseMyObserver.cancleRequest();
        }
        if (comnSmsSendResponseMyObserver != null) {
            comnSmsSendResponseMyObserver.cancleRequest();
        }
    }

    @Override
    public void onClick(View v) {
        // Returns early whenever Utils.isFastClick() is false, so a resend only goes out when that
        // check passes.
        if (!Utils.isFastClick()) {
            return;
        }
        if (TextUtils.isEmpty(userMobile)) {
            return;
        }
        //申请验证码
        smsSend(SMSType.SMS_PAY_PASSWORD_RESET, userMobile);
    }

    @Override
    public void clickCodeView() {

    }

    @Override
    public void smsCheckSuccess() {
        // Posted to the UI thread so the dialog and activity calls run there whatever thread calls
        // this. Dialogs are closed before step two opens and this page finishes.
        runOnUiThread(() -> {
            DialogUtils.closeAllDialog();
            //成功跳转至下一页
            startTargetActivity2(PayPasswordResetStepTwoActivity.class, null);
            finish();
        });
    }

    @Override
    public void smsCheckFailed(int errorCode, final String errorMsg) {
        // errorCode 10 gets a dialog whose confirm calls returnLoginChooseActivity. Every other
        // code closes the loading dialog, stops the countdown and shows errorMsg as a toast.
        runOnUiThread(() -> {
            DialogUtils.closeAllDialog();
            if (errorCode == 10) {
                DialogUtils.showSingleButtonDialog(PayPasswordResetStepOneActivity.this, "提示", errorMsg, new DialogUtils.ConfirmListener() {
                    @Override
                    public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                        returnLoginChooseActivity();
                    }
                }, 3);
            } else {
                DialogUtils.closeLoadingDialog();
                binding.getVerification.cancelTick();
                Toast.makeText(PayPasswordResetStepOneActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 申请验证码
     */
    private void smsSend(String smsType, String mobile) {
        // A new send observer is made on each call. Success only shows a toast; failure stops the
        // countdown with cancelTick and toasts the server message.
        comnSmsSendResponseMyObserver = new MyObserver<CloudComnSmsSendResponse>(this, false, getSupportFragmentManager()) {
            @Override
            public void onSuccess(CloudComnSmsSendResponse demo) {
                Toast.makeText(PayPasswordResetStepOneActivity.this, "验证码申请成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String code, String errorMsg) {
                binding.getVerification.cancelTick();
                Toast.makeText(PayPasswordResetStepOneActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        };
        UserLoginInfoDetail loginDetail = MetroApplication.getMetroApplication().getLoginUserInfo();
        CloudComnSmsSendRequest request = new CloudComnSmsSendRequest();
        // User id, token, SMS type and mobile are set only when login info is held; otherwise the
        // request is still sent with none of them set.
        if (loginDetail != null) {
            request.setUserId(loginDetail.getUserId());
            request.setUserToken(loginDetail.getUserToken());
            request.setSmsType(smsType);
            request.setMobile(mobile);
        }
        // The network call runs on the io scheduler and the callbacks run on the main thread,
        // where the toasts are shown.
        RetrofitManager.getApiService(ApiService.class)
                .requestCloudComnSmsSend(ConvertRequestBody.getRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(comnSmsSendResponseMyObserver);
    }

    /**
     * 短信验证
     */
    private void smsCheck(String mobile, String smsType, String verificationCode) {
        // Success opens step two and finishes this activity, so going back from step two skips the
        // verification page. Failure stops the countdown and toasts errorMsg.
        comnSmsCheckResponseMyObserver = new MyObserver<CloudComnSmsCheckResponse>(this, false, getSupportFragmentManager()) {
            @Override
            public void onSuccess(CloudComnSmsCheckResponse demo) {
                //成功跳转至下一页
                startTargetActivity2(PayPasswordResetStepTwoActivity.class, null);
                finish();
            }

            @Override
            public void onFailure(String code, String errorMsg) {
                binding.getVerification.cancelTick();
                Toast.makeText(PayPasswordResetStepOneActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        };
        UserLoginInfoDetail loginDetail = MetroApplication.getMetroApplication().getLoginUserInfo();
        CloudComnSmsCheckRequest request = new CloudComnSmsCheckRequest();
        // As in smsSend, the fields are filled only when login info exists; the check request is
        // sent either way.
        if (loginDetail != null) {
            request.setUserId(loginDetail.getUserId());
            request.setUserToken(loginDetail.getUserToken());
            request.setVerficationCode(verificationCode);
            request.setSmsType(smsType);
            request.setMobile(mobile);
        }
        RetrofitManager.getApiService(ApiService.class)
                .requestCloudComnSmsCheck(ConvertRequestBody.getRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(comnSmsCheckResponseMyObserver);
    }
}
