/*
 * Logs a user in with a phone number and an SMS code. The login button is enabled only while the
 * phone field holds 11 characters and the code field holds 6. Requesting a code sends an SMS_LOGIN
 * request. Tapping login clears stored user data and hands the number and code to
 * UserLoginPresenter. On login success, a certificate is requested for the returned dn; when that
 * result is "000000", the login info is stored and UserInfoQueryPresenter loads the profile.
 * userInfoQuerySuccess then picks the next activity from the real-name fields and finishes the
 * host.
 */
package com.seltarel.urumqimetro.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import cn.com.brivotia.mobile.android.cert.InfosecCert;
import cn.com.brivotia.mobile.android.result.Result;

import com.seltarel.urumchimetrocloudserver.constant.LoginType;
import com.seltarel.urumchimetrocloudserver.constant.SMSType;
import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.activity.PoliceCertificationActivity;
import com.seltarel.urumqimetro.activity.index.IndexActivity;
import com.seltarel.urumqimetro.activity.index.RegisterActivity;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.constant.UserLoginInfo;
import com.seltarel.urumqimetro.databinding.FragmentVertificateLoginBinding;
import com.seltarel.urumqimetro.mvp.present.UserInfoQueryPresenter;
import com.seltarel.urumqimetro.mvp.present.UserLoginPresenter;
import com.seltarel.urumqimetro.mvp.view.QueryView;
import com.seltarel.urumqimetro.mvp.view.VerificationLoginView;
import com.seltarel.urumqimetro.rx.ApiService;
import com.seltarel.urumqimetro.rx.ConvertRequestBody;
import com.seltarel.urumqimetro.rx.MyObserver;
import com.seltarel.urumqimetro.rx.RetrofitManager;
import com.seltarel.urumqimetro.rx.requestbean.CloudComnSmsSendRequest;
import com.seltarel.urumqimetro.rx.responsebean.CloudComnSmsSendResponse;
import com.seltarel.urumqimetro.rx.responsebean.UserInfoQueryDetail;
import com.seltarel.urumqimetro.rx.responsebean.UserLoginInfoDetail;
import com.seltarel.urumqimetro.utils.DialogUtils;
import com.seltarel.urumqimetro.utils.Utils;
import com.seltarel.urumqimetro.widget.verification.VerificationCodeView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VertificateLoginFragment extends BaseFragment implements VerificationLoginView, QueryView, View.OnClickListener {


    Dialog dialog = null;
    /**
     * Created on the first login tap and reused for later taps.
     */
    UserLoginPresenter loginPresenter = null;

    private FragmentVertificateLoginBinding binding;
    private MyObserver<CloudComnSmsSendResponse> comnSmsSendResponseMyObserver;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_vertificate_login, container, false);
        binding = FragmentVertificateLoginBinding.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        binding.getVerification.setCodeViewClickListener(new VerificationCodeView.CodeViewClickListener() {
            @Override
            public void clickCodeView() {

            }
        });

        binding.etLoginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both watchers compute the same condition, so editing either field re-evaluates
                // it. Example: an 11-digit phone with a 5-character code keeps the button disabled
                // until the sixth character is typed.
                binding.btnLogin.setEnabled(binding.etLoginPhone.getText().length() == 11 && binding.etLoginVerification.getText().length() == 6);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etLoginVerification.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.btnLogin.setEnabled(binding.etLoginPhone.getText().length() == 11 && binding.etLoginVerification.getText().length() == 6);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // All three views share this fragment's onClick, which tells them apart by view id.
        binding.getVerification.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.tvRegister.setOnClickListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown on the code view so it does not keep running after the view is gone.
        binding.getVerification.cancelTick();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.get_verification:
                // Only the length is checked, so anything of 11 or more characters reaches
                // smsSend. On the short path the tick is cancelled so no countdown runs for a
                // request that was never sent.
                if(binding.etLoginPhone.getText().toString().length()<11){
                    Toast.makeText(getContext(),"手机号长度不足11位", Toast.LENGTH_LONG).show();
                    binding.getVerification.cancelTick();
                    return;
                }
                smsSend(SMSType.SMS_LOGIN,binding.etLoginPhone.getText().toString());
                break;
            case R.id.btn_login:
                if(null != dialog) {
                    DialogUtils.closeTransparentDialog(dialog);
                }

                // Stored user data is wiped before every attempt, so a failed login leaves no
                // earlier user stored.
                MetroApplication.getMetroApplication().cleanAllUserData(getBaseActivity());
                UserLoginInfo loginInfo = new UserLoginInfo();
                loginInfo.setMobile(binding.etLoginPhone.getText().toString());
                loginInfo.setVerification(binding.etLoginVerification.getText().toString());
                loginInfo.setLoginType(LoginType.LOGIN_FOR_VERIFICATION);
                if(loginPresenter == null){

                    loginPresenter = new UserLoginPresenter(this);
                }
                loginPresenter.login(getContext(),loginInfo, getParentFragmentManager());
                break;
             case R.id.tv_register:
                 if (Utils.isFastClick()) {
                     startTargetActivity(RegisterActivity.class, null);
                 }
                 break;
        }
    }

    @Override
    public void loginSuccess(UserLoginInfoDetail userLoginInfo) {
        if(userLoginInfo != null){
            /**
             * 获取dn(证书主题拼接字符串)
             */

            String dn = userLoginInfo.getDn();
            /**
             * 第一步 调证书下载
             */
            InfosecCert mInfosecCert = new InfosecCert();

            // handleResult decides whether login continues; the result ID "000000" is the only one
            // treated as success.
            mInfosecCert.requestCert(dn, "SM3WithSM2", 256, "123456", new Result.ResultListener() {//123456 就是证书保护密码
                @Override
                public void handleResult(Result result) {
                    if ("000000".equals(result.getResultID())) {
                        System.out.println("下载证书成功");
                        // The login info is stored only after the certificate arrives; it was
                        // cleared at tap time, so a failed download leaves it unset.
                        MetroApplication.getMetroApplication().setLoginUserInfo(userLoginInfo);
                        new UserInfoQueryPresenter(VertificateLoginFragment.this)
                                .query(getContext(),userLoginInfo.getUserId(), userLoginInfo.getUserToken(), getParentFragmentManager());
                    } else {
                        System.out.println("下载证书失败");
                        // On failure the loading dialog is closed before the error dialog is
                        // shown, asking the user to log in again.
                        DialogUtils.closeLoadingDialog();
                        DialogUtils.showSingleButtonDialog(getBaseActivity(), "提示", "证书加载失败，请重新登录", null, 3);
                    }
                }
            });


        }
    }

    @Override
    public void loginFailed(String errorCode, final String errorMsg) {

       final BaseActivity activity =  getBaseActivity();
       // The error dialog is skipped when the fragment has no activity or the activity is
       // finishing.
       if(activity != null && !activity.isFinishing()){
           DialogUtils.showSingleButtonDialog(activity, "提示", errorMsg, null, 3);
       }
    }

    @Override
    public void userInfoQuerySuccess() {

        // The countdown is stopped before leaving, whichever activity is chosen next.
        binding.getVerification.cancelTick();
        UserInfoQueryDetail userInfo = MetroApplication.getMetroApplication().getQueryUserInfo();
        String realNameOrNot = userInfo.getRealNameOrNot();
        String realNameType = userInfo.getRealNameType();
        // Routing: realNameOrNot "0" goes to PoliceCertificationActivity; "1" with realNameType
        // "2" goes to IndexActivity; "1" with any other type goes to PoliceCertificationActivity;
        // any other realNameOrNot starts nothing.
        if("0".equals(realNameOrNot)){
            Bundle bundle = new Bundle();
            // Both PoliceCertificationActivity branches pass the same "routerCome" value.
            bundle.putString("routerCome","PwdLoginFragment");
            startTargetActivity(PoliceCertificationActivity.class,bundle);
        }else if("1".equals(realNameOrNot)){
            if("2".equals(realNameType)){
                startTargetActivity(IndexActivity.class,null);
            }else {
                Bundle bundle = new Bundle();
                bundle.putString("routerCome","PwdLoginFragment");
                startTargetActivity(PoliceCertificationActivity.class,bundle);
            }
        }
        // The host is finished in every case, including when no activity was started above.
        BaseActivity activity = getBaseActivity();
        if(activity != null){
            activity.finish();
        }
    }

    @Override
    public void userInfoQueryFailed(String errorCode, final String errorMsg) {
        BaseActivity activity =  getBaseActivity();
        if(activity != null){
            Toast.makeText(activity,errorMsg,Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * The observer's callbacks arrive on the main thread. On failure the countdown is cancelled
     * and the server message is shown as a toast.
     */
    private void smsSend(String verificationType,String mobile){

        comnSmsSendResponseMyObserver = new MyObserver<CloudComnSmsSendResponse>(getContext(),false,getParentFragmentManager()) {
            @Override
            public void onSuccess(CloudComnSmsSendResponse cloudComnSmsSendResponse) {
                Toast.makeText(VertificateLoginFragment.this.getContext(),"验证码申请成功",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String result, String msg) {
                binding.getVerification.cancelTick();
                Toast.makeText(VertificateLoginFragment.this.getContext(),msg,Toast.LENGTH_SHORT).show();
            }
        };

        UserLoginInfoDetail loginUserInfo = MetroApplication.getMetroApplication().getLoginUserInfo();
        CloudComnSmsSendRequest request = new CloudComnSmsSendRequest();
        // The mobile number and SMS type are set only when a login record exists; otherwise the
        // request goes out with none of its fields set.
        if(loginUserInfo != null){
            request.setUserId(loginUserInfo.getUserId());
            request.setUserToken(loginUserInfo.getUserToken());
            request.setSmsType(verificationType);
            request.setMobile(mobile);
        }
        RetrofitManager.getApiService(ApiService.class)
                .requestCloudComnSmsSend(ConvertRequestBody.getRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(comnSmsSendResponseMyObserver);
    }
}
