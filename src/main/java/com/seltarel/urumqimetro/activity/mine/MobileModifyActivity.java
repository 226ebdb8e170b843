/*
 * Lets the logged-in user change the account's mobile number: they type the new number, request an
 * SMS code, then enter the code and the account password. Three text watchers keep the confirm
 * button enabled only when the code has 6 characters, the phone 11, and the password at least 6.
 * smsSend and mobileModify each build a request from the application's login info and subscribe a
 * MyObserver held in a field. onDestroy cancels both requests. After a successful change, the
 * cached user info in the application gets the new number before the activity closes.
 */
package com.seltarel.urumqimetro.activity.mine;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.aries.ui.view.title.TitleBarView;
import com.seltarel.urumchimetrocloudserver.constant.SMSType;
import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.databinding.ActivityMobileModifyBinding;
import com.seltarel.urumqimetro.rx.ApiService;
import com.seltarel.urumqimetro.rx.ConvertRequestBody;
import com.seltarel.urumqimetro.rx.MyObserver;
import com.seltarel.urumqimetro.rx.RetrofitManager;
import com.seltarel.urumqimetro.rx.requestbean.CloudComnSmsSendRequest;
import com.seltarel.urumqimetro.rx.requestbean.CloudUserMobileModifyRequest;
import com.seltarel.urumqimetro.rx.responsebean.CloudComnSmsSendResponse;
import com.seltarel.urumqimetro.rx.responsebean.CloudUserMobileModifyResponse;
import com.seltarel.urumqimetro.rx.responsebean.UserInfoQueryDetail;
import com.seltarel.urumqimetro.rx.responsebean.UserLoginInfoDetail;
import com.seltarel.urumqimetro.utils.DialogUtils;
import com.seltarel.urumqimetro.utils.security.SecurityUtils;
import com.seltarel.urumqimetro.widget.sweetdialog.SweetAlertDialog;
import com.seltarel.urumqimetro.widget.verification.VerificationCodeView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MobileModifyActivity extends BaseActivity implements VerificationCodeView.CodeViewClickListener {
    private ActivityMobileModifyBinding binding;
    private Context mContext;
    private UserInfoQueryDetail userInfoQueryDetail;
    /**
     * Both observers stay null until their request is first made; onDestroy checks for that.
     */
    private MyObserver<CloudComnSmsSendResponse> comnSmsSendResponseMyObserver;
    private MyObserver<CloudUserMobileModifyResponse> cloudUserMobileModifyResponseMyObserver;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMobileModifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;
        initView();
    }

    private void initView() {
        TitleBarView commonToolbar = binding.toolbar.commonToolbar;
        commonToolbar.setTitleMainText("手机号码修改");
        commonToolbar.setLeftText("返回");
        commonToolbar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The code view gets both a click listener and a code-view listener. clickCodeView has an
        // empty body, so the work happens in onClick.
        binding.getVerification.setOnClickListener(this);
        binding.btConfirm.setOnClickListener(this);
        binding.getVerification.setCodeViewClickListener(this);
        binding.etVerification.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The same three-field test is repeated in each watcher, so the button reflects
                // all fields whichever one changes. For example, with code "123456", 11 phone
                // digits and password "abc12" the button is disabled, and one more password
                // character enables it.
                if (binding.etVerification.getText().length() == 6 && binding.etPhone.getText().length() == 11 && binding.etUserPassword.getText().length() > 5) {
                    binding.btConfirm.setEnabled(true);
                } else {
                    binding.btConfirm.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a number of exactly 11 characters makes the code button clickable. Any
                // other length calls cancelTick and blocks it.
                if (s.length() == 11) {
                    binding.getVerification.setClickable(true);
                } else {
                    binding.getVerification.cancelTick();
                    binding.getVerification.setClickable(false);
                }
                if (binding.etVerification.getText().length() == 6 && binding.etPhone.getText().length() == 11 && binding.etUserPassword.getText().length() > 5) {
                    binding.btConfirm.setEnabled(true);
                } else {
                    binding.btConfirm.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etUserPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.etVerification.getText().length() == 6 && binding.etPhone.getText().length() == 11 && binding.etUserPassword.getText().length() > 5) {
                    binding.btConfirm.setEnabled(true);
                } else {
                    binding.btConfirm.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.get_verification:// 获取验证码
                // This check accepts 11 or more characters, while the watcher above allows clicks
                // only at exactly 11.
                if (!TextUtils.isEmpty(binding.etPhone.getText()) && binding.etPhone.getText().length() >= 11) {
                    smsSend(SMSType.SMS_CHANGE_PHONE_NUMBER, binding.etPhone.getText().toString());
                } else {
                    // cancelTick is called on the code view here, as it is in smsSend's failure
                    // path.
                    binding.getVerification.cancelTick();
                    Toast.makeText(mContext, "手机号码不正确", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.bt_confirm:
                // The password goes through SecurityUtils.getMac before sending; the phone and
                // code are sent as typed.
                mobileModify(binding.etPhone.getText().toString(), SecurityUtils.getMac(binding.etUserPassword.getText().toString()), binding.etVerification.getText().toString());
                break;
        }
    }

    private void smsSend(String smsType, String mobile) {
        comnSmsSendResponseMyObserver = new MyObserver<CloudComnSmsSendResponse>(this,
                false, getSupportFragmentManager()) {
            @Override
            public void onSuccess(CloudComnSmsSendResponse demo) {
                Toast.makeText(mContext, "验证码申请成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String code, String errorMsg) {
                // A failed send resets the code view with cancelTick and shows the server's
                // message.
                binding.getVerification.cancelTick();
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        };
        UserLoginInfoDetail loginUserInfo = MetroApplication.getMetroApplication().getLoginUserInfo();
        CloudComnSmsSendRequest cloudComnSmsSendRequest = new CloudComnSmsSendRequest();
        // With no logged-in user none of the four fields are set, and the request is still sent.
        if (loginUserInfo != null) {
            cloudComnSmsSendRequest.setUserId(loginUserInfo.getUserId());
            cloudComnSmsSendRequest.setUserToken(loginUserInfo.getUserToken());
            cloudComnSmsSendRequest.setSmsType(smsType);
            cloudComnSmsSendRequest.setMobile(mobile);
        }

        RetrofitManager.getApiService(ApiService.class).
                requestCloudComnSmsSend(ConvertRequestBody.getRequestBody(cloudComnSmsSendRequest))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(comnSmsSendResponseMyObserver);
    }

    private void mobileModify(String Mobile, String userPassword, String verification) {
        cloudUserMobileModifyResponseMyObserver = new MyObserver<CloudUserMobileModifyResponse>
                (this, true, getSupportFragmentManager()) {
            @Override
            public void onSuccess(CloudUserMobileModifyResponse demo) {
                DialogUtils.showSingleButtonDialog(mContext, "确定", "手机号码修改成功", new DialogUtils.ConfirmListener() {
                    @Override
                    public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                        // The cached query info must exist, because it is modified without a
                        // check. The stored number is read from the field when the dialog is
                        // confirmed, not from the Mobile argument.
                        UserInfoQueryDetail queryUserInfo = MetroApplication.getMetroApplication().getQueryUserInfo();
                        queryUserInfo.setUserMobile(binding.etPhone.getText().toString());
                        // The updated info is saved back into the application so other screens see
                        // the new number.
                        MetroApplication.getMetroApplication().setQueryUserInfo(MobileModifyActivity.this, queryUserInfo);
                        finish();
                    }
                }, 2);
            }

            @Override
            public void onFailure(String code, String errorMsg) {
                DialogUtils.showSingleButtonDialog(mContext, "确定", errorMsg, new DialogUtils.ConfirmListener() {
                    @Override
                    public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                }, 3);
            }
        };
        // A logged-in user is required, since the token and id are read directly.
        UserLoginInfoDetail loginUserInfo = MetroApplication.getMetroApplication().getLoginUserInfo();
        CloudUserMobileModifyRequest cloudUserMobileModifyRequest = new CloudUserMobileModifyRequest();
        cloudUserMobileModifyRequest.setUserToken(loginUserInfo.getUserToken());
        cloudUserMobileModifyRequest.setUserId(loginUserInfo.getUserId());
        cloudUserMobileModifyRequest.setUserMobile(Mobile);
        cloudUserMobileModifyRequest.setUserPassword(userPassword);
        cloudUserMobileModifyRequest.setVerficationCode(verification);
        RetrofitManager.getApiService(ApiService.class).
                requestCloudUserMobileModify(ConvertRequestBody.getRequestBody(cloudUserMobileModifyRequest))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(cloudUserMobileModifyResponseMyObserver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each observer is cancelled only if its request was ever started.
        if (comnSmsSendResponseMyObserver != null) {
            comnSmsSendResponseMyObserver.cancleRequest();
        }
        if (cloudUserMobileModifyResponseMyObserver != null) {
            cloudUserMobileModifyResponseMyObserver.cancleRequest();
        }
    }

    /**
     * Left empty; code-view clicks are handled in onClick instead.
     */
    @Override
    public void clickCodeView() {
    }
}
