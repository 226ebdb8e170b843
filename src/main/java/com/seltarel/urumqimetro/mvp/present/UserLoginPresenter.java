/*
 * Logs a user in by mobile number, using either a password or an SMS verification code. login
 * builds one CloudUserLoginRequest and posts it through the Retrofit API service on an IO thread.
 * The result is delivered on the main thread to the view the presenter was built with. Each
 * constructor sets only one of the two view fields, so the null checks in the callbacks send every
 * outcome to that one view.
 */
package com.seltarel.urumqimetro.mvp.present;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.seltarel.urumchimetrocloudserver.constant.EntryType;
import com.seltarel.urumchimetrocloudserver.constant.LoginType;
import com.seltarel.urumchimetrocloudserver.constant.SMSType;
import com.seltarel.urumchimetrocloudserver.constant.UserType;
import com.seltarel.urumchimetrocloudserver.entity.request.clouduser.CloudUserLoginRequest;
import com.seltarel.urumqimetro.constant.UserLoginInfo;
import com.seltarel.urumqimetro.mvp.view.PasswordLoginView;
import com.seltarel.urumqimetro.mvp.view.VerificationLoginView;
import com.seltarel.urumqimetro.rx.ApiService;
import com.seltarel.urumqimetro.rx.ConvertRequestBody;
import com.seltarel.urumqimetro.rx.MyObserver;
import com.seltarel.urumqimetro.rx.RetrofitManager;
import com.seltarel.urumqimetro.rx.responsebean.UserLoginInfoDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UserLoginPresenter {
    /**
     * Exactly one of these two fields is non-null, depending on which constructor was used.
     */
    private PasswordLoginView passwordLoginView;
    private VerificationLoginView verificationLoginView;

    public UserLoginPresenter(PasswordLoginView view) {
        passwordLoginView = view;
    }

    public UserLoginPresenter(VerificationLoginView view) {
        verificationLoginView = view;
    }

    public void login(Context context, UserLoginInfo userLoginInfo, FragmentManager fragmentManager) {
        MyObserver<UserLoginInfoDetail> myObserver = new MyObserver<UserLoginInfoDetail>(context,true ,fragmentManager) {
            @Override
            public void onSuccess(UserLoginInfoDetail userLoginInfoDetail) {
                if (passwordLoginView != null) {
                    passwordLoginView.loginSuccess(userLoginInfoDetail);
                }
                if (verificationLoginView != null) {
                    verificationLoginView.loginSuccess(userLoginInfoDetail);
                }
            }

            @Override
            public void onFailure(String errorcode, String errorMsg) {
                if (passwordLoginView != null) {
                    passwordLoginView.loginFailed(errorcode, errorMsg);
                }
                if (verificationLoginView != null) {
                    verificationLoginView.loginFailed(errorcode, errorMsg);
                }
            }
        };
        CloudUserLoginRequest cloudUserLoginRequest = new CloudUserLoginRequest();
        // The mobile number and the Android user type are set for both login modes, before the
        // fields specific to each mode.
        cloudUserLoginRequest.setUserMobile(userLoginInfo.getMobile());
        cloudUserLoginRequest.setUserType(UserType.USERTYPE_ANDROID);
        // Login type "0" chooses password login, with the MD5 entry type and password type "0".
        // "1" chooses verification-code login, with the SMS login type. Any other value, including
        // one with different spacing, matches no case, so the request goes out with only the
        // mobile number and user type set. A null login type makes the string switch throw
        // NullPointerException.
        switch (userLoginInfo.getLoginType()) {
            //手机密码登录
            case "0":
                cloudUserLoginRequest.setEntryType(EntryType.EntryType_MD5);
                cloudUserLoginRequest.setLoginType(LoginType.LOGIN_FOR_PASSWORD);
                cloudUserLoginRequest.setPasswordType("0");
                cloudUserLoginRequest.setUserPassword(userLoginInfo.getPassword());
                break;
            //手机验证码登录
            case "1":
                cloudUserLoginRequest.setLoginType(LoginType.LOGIN_FOR_VERIFICATION);
                cloudUserLoginRequest.setVerficationCode(userLoginInfo.getVerification());
                cloudUserLoginRequest.setSmsType(SMSType.SMS_LOGIN);
                break;
        }

        // Uses the same scheduler pairing as the other presenters: the network call on IO, the
        // callbacks on the main thread.
        RetrofitManager.getApiService(ApiService.class)
                .requestUserLoginInfo(ConvertRequestBody.getRequestBody(cloudUserLoginRequest))

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(myObserver);
    }

}
