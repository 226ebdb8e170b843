/*
 * Lets the logged-in user change the login password from an old-password field and a new-password
 * field, each with a visibility toggle. The text watchers enable the confirm button based on field
 * lengths. A click then checks the new password's strength before sending the request. Both
 * passwords pass through SecurityUtils.getMac, and the user id and token come from the
 * application's login info. The result is shown in a dialog, and success closes the activity after
 * confirmation. onStop hides the observer's dialog and cancels any pending request.
 */
package com.seltarel.urumqimetro.activity.mine;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.aries.ui.view.title.TitleBarView;
import com.seltarel.urumchimetrocloudserver.constant.PasswordType;
import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.constant.InputPasswordType;
import com.seltarel.urumqimetro.databinding.ActivityLoginPasswordModifyBinding;
import com.seltarel.urumqimetro.rx.ApiService;
import com.seltarel.urumqimetro.rx.ConvertRequestBody;
import com.seltarel.urumqimetro.rx.MyObserver;
import com.seltarel.urumqimetro.rx.RetrofitManager;
import com.seltarel.urumqimetro.rx.requestbean.CloudUserPasswordModifyRequest;
import com.seltarel.urumqimetro.rx.responsebean.CloudUserPasswordModifyResponse;
import com.seltarel.urumqimetro.rx.responsebean.UserLoginInfoDetail;
import com.seltarel.urumqimetro.utils.CommonUtils;
import com.seltarel.urumqimetro.utils.DialogUtils;
import com.seltarel.urumqimetro.utils.StringUtils;
import com.seltarel.urumqimetro.utils.security.SecurityUtils;
import com.seltarel.urumqimetro.widget.sweetdialog.SweetAlertDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginPasswordModifyActivity extends BaseActivity {
    private ActivityLoginPasswordModifyBinding binding;
    private Context mContext;
    private MyObserver<CloudUserPasswordModifyResponse> myObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginPasswordModifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        mContext = this;
        TitleBarView commonToolbar = binding.toolbar.commonToolbar;
        commonToolbar.setTitleMainText("登录密码修改");
        commonToolbar.setLeftText("返回");
        commonToolbar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        CommonUtils.setCheckEye(binding.etPasswordNew, binding.checkEyeNew, InputPasswordType.PASSWORDTYPE_TEXT);
        CommonUtils.setCheckEye(binding.etPasswordOld, binding.checkEyeOld, InputPasswordType.PASSWORDTYPE_TEXT);

        binding.etPasswordNew.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Editing the new field requires at least 8 characters in the new field and 6 in
                // the old.
                binding.btConfirm.setEnabled(binding.etPasswordNew.getText().length() > 7 && binding.etPasswordOld.getText().length() > 5);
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
                // Editing the old field requires 6 characters in each field, so the button state
                // depends on which field changed last. With 6 characters in both, typing in the
                // old field enables it, but typing in the new field disables it. The strength
                // check in onClick still applies either way.
                binding.btConfirm.setEnabled(binding.etPasswordNew.getText().length() > 5 && binding.etPasswordOld.getText().length() > 5);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Clicks are handled by the onClick override below.
        binding.btConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bt_confirm) {
            // If the check fails, clearing the new field fires its watcher, which disables the
            // button again.
            if (StringUtils.isStrongPassword(binding.etPasswordNew.getText().toString())) {
                loginPasswordModify();
            } else {
                Toast.makeText(this, "请输入8-16位密码(数字+大小写字母)", Toast.LENGTH_SHORT).show();
                binding.etPasswordNew.setText("");
            }
        }
    }

    private void loginPasswordModify() {
        // A user must be logged in, since the id and token are read from this object directly.
        UserLoginInfoDetail loginUserInfo = MetroApplication.getMetroApplication().getLoginUserInfo();

        CloudUserPasswordModifyRequest cloudUserPasswordModifyRequest = new CloudUserPasswordModifyRequest();
        cloudUserPasswordModifyRequest.setUserId(loginUserInfo.getUserId());
        cloudUserPasswordModifyRequest.setUserToken(loginUserInfo.getUserToken());
        // Neither password is sent as typed; each request field holds what getMac returns for the
        // text.
        cloudUserPasswordModifyRequest.setNewPassword(SecurityUtils.getMac(binding.etPasswordNew.getText().toString()));
        cloudUserPasswordModifyRequest.setOldPassword(SecurityUtils.getMac(binding.etPasswordOld.getText().toString()));
        cloudUserPasswordModifyRequest.setPasswordType(PasswordType.password_type_login);
        // Kept in a field so onStop can hide its dialog and cancel the request.
        myObserver = new MyObserver<CloudUserPasswordModifyResponse>(LoginPasswordModifyActivity.this,
                true, getSupportFragmentManager()) {
            @Override
            public void onSuccess(CloudUserPasswordModifyResponse demo) {
                DialogUtils.showSingleButtonDialog(LoginPasswordModifyActivity.this, "提示",
                        "密码修改成功", new DialogUtils.ConfirmListener() {
                            @Override
                            public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                                finish();
                            }
                        }, 2);

            }

            @Override
            public void onFailure(String code, String errorMsg) {
                DialogUtils.showSingleButtonDialog(LoginPasswordModifyActivity.this, "提示", errorMsg, null, 3);
            }
        };
        // The request runs on an io thread, and the callbacks run on the main thread so the
        // dialogs can touch the UI.
        RetrofitManager.getApiService(ApiService.class).
                requestCloudUserPasswordModify(ConvertRequestBody.getRequestBody(cloudUserPasswordModifyRequest)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(myObserver);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The field is null until the first confirm click.
        if (myObserver != null) {
            myObserver.hidDialog();
            myObserver.cancleRequest();
        }
    }
}
