/*
 * Handles password login: the login button is enabled only for an 11-character phone and a
 * password longer than five characters. A login tap clears stored user data and sends the mobile
 * number and a SecurityUtils MAC of the password through UserLoginPresenter. On success,
 * InfosecCert requests a certificate for the returned dn, and only a "000000" result stores the
 * login info and starts a user-info query. That query's result decides whether
 * PoliceCertificationActivity or IndexActivity starts, and the host activity then finishes.
 * Register and reset clear both fields and open their own activities.
 */
package com.seltarel.urumqimetro.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.brivotia.mobile.android.cert.InfosecCert;
import cn.com.brivotia.mobile.android.result.Result;

import com.seltarel.urumchimetrocloudserver.constant.LoginType;
import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.activity.PoliceCertificationActivity;
import com.seltarel.urumqimetro.activity.index.IndexActivity;
import com.seltarel.urumqimetro.activity.index.RegisterActivity;
import com.seltarel.urumqimetro.activity.index.ResetLoginPasswordActivity;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.constant.UserLoginInfo;
import com.seltarel.urumqimetro.databinding.FragmentPwdLoginBinding;
import com.seltarel.urumqimetro.mvp.present.UserInfoQueryPresenter;
import com.seltarel.urumqimetro.mvp.present.UserLoginPresenter;
import com.seltarel.urumqimetro.mvp.view.PasswordLoginView;
import com.seltarel.urumqimetro.mvp.view.QueryView;
import com.seltarel.urumqimetro.rx.responsebean.UserInfoQueryDetail;
import com.seltarel.urumqimetro.rx.responsebean.UserLoginInfoDetail;
import com.seltarel.urumqimetro.utils.DialogUtils;
import com.seltarel.urumqimetro.utils.Utils;
import com.seltarel.urumqimetro.utils.security.SecurityUtils;

public class PwdLoginFragment extends BaseFragment implements PasswordLoginView, QueryView, View.OnClickListener {
    private FragmentPwdLoginBinding binding;

    /**
     * Created on the first login tap and reused, with its fields overwritten, on later taps.
     */
    private UserLoginInfo userLoginInfo = null;

    private UserLoginPresenter loginPresenter = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pwd_login, container, false);
        binding = FragmentPwdLoginBinding.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.etLoginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 手机号11位且密码至少6位时才可登录
                binding.btnLogin.setEnabled(binding.etLoginPhone.getText().length() == 11 && binding.etLoginPassword.getText().length() > 5);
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
                // 手机号11位且密码至少6位时才可登录
                binding.btnLogin.setEnabled(binding.etLoginPhone.getText().length() == 11 && binding.etLoginPassword.getText().length() > 5);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.btnLogin.setOnClickListener(this);
        binding.btnRegister.setOnClickListener(this);
        binding.btnReset.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 密码每次都清空
        binding.etLoginPassword.setText("");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                // Stored user data is cleared on every login attempt, before any request is sent.
                MetroApplication.getMetroApplication().cleanAllUserData(getBaseActivity());

                if (userLoginInfo == null) {
                    userLoginInfo = new UserLoginInfo();
                }
                userLoginInfo.setMobile(binding.etLoginPhone.getText().toString());
                // Only the MAC of the typed password from SecurityUtils.getMac is stored and sent,
                // not the raw text.
                userLoginInfo.setPassword(SecurityUtils.getMac(binding.etLoginPassword.getText().toString()));
                userLoginInfo.setLoginType(LoginType.LOGIN_FOR_PASSWORD);

                if (loginPresenter == null) {
                    loginPresenter = new UserLoginPresenter(this);
                }
                // The result comes back through loginSuccess or loginFailed on this fragment.
                loginPresenter.login(getBaseActivity(), userLoginInfo, getParentFragmentManager());
                break;
            case R.id.btn_register:
                if (Utils.isFastClick()) {
                    // Clearing both fields before leaving also disables the login button through
                    // the watchers.
                    binding.etLoginPhone.setText("");
                    binding.etLoginPassword.setText("");
                    Intent toRegisterIntent = new Intent();
                    toRegisterIntent.setClass(getBaseActivity(), RegisterActivity.class);
                    startActivity(toRegisterIntent);
                    getBaseActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                }
                break;
            case R.id.btn_reset:
                if (Utils.isFastClick()) {
                    binding.etLoginPhone.setText("");
                    binding.etLoginPassword.setText("");
                    Intent toResetPasswordIntent = new Intent();
                    toResetPasswordIntent.setClass(getBaseActivity(), ResetLoginPasswordActivity.class);
                    startActivity(toResetPasswordIntent);
                    getBaseActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                }
                break;
        }
    }

    @Override
    public void loginSuccess(UserLoginInfoDetail data) {
        String dn = data.getDn();
        // The certificate request is asynchronous; nothing is stored until handleResult runs.
        new InfosecCert().requestCert(dn, "SM3WithSM2", 256, "123456", new Result.ResultListener() {
            @Override
            public void handleResult(Result result) {
                // Any result ID other than "000000" shows a re-login dialog, and the login data is
                // not stored.
                if ("000000".equals(result.getResultID())) {
                    MetroApplication.getMetroApplication().setLoginUserInfo(data);
                    // The query reports back through userInfoQuerySuccess or userInfoQueryFailed.
                    new UserInfoQueryPresenter(PwdLoginFragment.this).query(getBaseActivity(), data.getUserId(), data.getUserToken(), getParentFragmentManager());
                } else {
                    DialogUtils.showSingleButtonDialog(getBaseActivity(), "提示", "证书加载失败，请重新登录", null, 3);
                }
            }
        });
    }

    @Override
    public void loginFailed(String errCode, String errMsg) {
        DialogUtils.showSingleButtonDialog(getBaseActivity(), "提示", errMsg, null, 3);
    }

    @Override
    public void userInfoQuerySuccess() {
        UserInfoQueryDetail detail = MetroApplication.getMetroApplication().getQueryUserInfo();
        String realNameOrNot = detail.getRealNameOrNot();
        String cerType = detail.getRealNameType();
        // Routing: "0" goes to police certification; "1" with type "2" goes to the index; "1" with
        // any other type goes to police certification; any other value starts no activity.
        if ("0".equals(realNameOrNot)) {
            Bundle policeCertBundle = new Bundle();
            // Marks this fragment as the caller for the certification screen.
            policeCertBundle.putString("routerCome", "PwdLoginFragment");
            startTargetActivity(PoliceCertificationActivity.class, policeCertBundle);
        } else if ("1".equals(realNameOrNot)) {
            if ("2".equals(cerType)) {
                startTargetActivity(IndexActivity.class, null);
            } else {
                Bundle policeCertBundle = new Bundle();
                policeCertBundle.putString("routerCome", "PwdLoginFragment");
                startTargetActivity(PoliceCertificationActivity.class, policeCertBundle);
            }
        }
        // The host activity is finished in every branch, including the one that starts nothing,
        // once it is non-null.
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void userInfoQueryFailed(String errCode, String errMsg) {
        DialogUtils.showSingleButtonDialog(getBaseActivity(), "提示", errMsg, null, 3);
    }
}
