/*
 * Holds the verification form values and the result as lazily created LiveData, and sends the
 * user-auth request. userAuthor runs requestUserAuth on the io scheduler and delivers the response
 * on the main thread. On success it posts "success" and copies the ID number and the name,
 * converted with StringUtils.string2Unicode, into the cached login info. On failure it posts the
 * server's message.
 */
package com.seltarel.urumqimetro.activity.qrcode;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.rx.ApiService;
import com.seltarel.urumqimetro.rx.ConvertRequestBody;
import com.seltarel.urumqimetro.rx.MyObserver;
import com.seltarel.urumqimetro.rx.RetrofitManager;
import com.seltarel.urumqimetro.rx.requestbean.UserAuthRequest;
import com.seltarel.urumqimetro.rx.responsebean.UserAuthResponse;
import com.seltarel.urumqimetro.rx.responsebean.UserLoginInfoDetail;
import com.seltarel.urumqimetro.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CertificationViewModel extends ViewModel {

    private MutableLiveData<String> certificationResult;

    private MutableLiveData<String> userName;

    private MutableLiveData<String> idNo;


    /**
     * Each getter creates its LiveData on first call and returns the same instance afterwards.
     * That shared instance is what lets the activity's observer see the setValue calls made here.
     */
    public MutableLiveData<String> getCertificationResult() {
        if (certificationResult == null) {
            certificationResult = new MutableLiveData<>();
        }
        return certificationResult;
    }

    public MutableLiveData<String> getUserName() {
        if (userName == null) {
            userName = new MutableLiveData<>();
        }
        return userName;
    }

    public MutableLiveData<String> getIdNo() {
        if (idNo == null) {
            idNo = new MutableLiveData<>();
        }
        return idNo;
    }

    /**
     * context must be a FragmentActivity, or the cast for the fragment manager throws
     * ClassCastException.
     */
    public void userAuthor(UserAuthRequest request, Context context) {
        MyObserver observer = new MyObserver<UserAuthResponse>(
                context, true,
                ((FragmentActivity) context).getSupportFragmentManager()) {
            @Override
            public void onSuccess(UserAuthResponse demo) {
                //实名制认证成功
                getCertificationResult().setValue("success");
                // setValue above runs active observers at once, so the activity reacts before this
                // cached info is updated. Both steps happen within the same main-thread callback.
                UserLoginInfoDetail userLoginInfoDetail = MetroApplication.getMetroApplication().getLoginUserInfo();
                userLoginInfoDetail.setUserCertNo(getIdNo().getValue());

                // The name is stored after string2Unicode conversion, while the ID number is
                // stored exactly as entered.
                userLoginInfoDetail.setUserName(StringUtils.string2Unicode(getUserName().getValue()));

                MetroApplication.getMetroApplication().setLoginUserInfo(userLoginInfoDetail);
            }

            @Override
            public void onFailure(String code, String msg) {
                getCertificationResult().setValue(msg);
            }
        };

        RetrofitManager.getApiService(ApiService.class).requestUserAuth(ConvertRequestBody.getRequestBody(request))
                .subscribeOn(Schedulers.io())//生产事件在io
                .observeOn(AndroidSchedulers.mainThread())//消费事件在UI线程
                .subscribe(observer);
    }


}
