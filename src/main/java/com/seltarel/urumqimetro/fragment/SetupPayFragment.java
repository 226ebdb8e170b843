/*
 * Reads a pay password from an SmsCodeView and, when all digits are in, sends a pay-password-set
 * request for the logged-in user, then hides the keyboard. The response arrives on the main
 * thread. On success the cached user info has its pay-password flag set to "0" and is saved back,
 * and true is posted on EventBus under the tag "SetupPaySuccess". On failure the server message is
 * shown in a dialog. The fragment is registered with EventBus from onCreateView to onDestroyView,
 * and onStop cancels the pending request.
 */
package com.seltarel.urumqimetro.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.databinding.FragmentSetupPayBinding;
import com.seltarel.urumqimetro.rx.ApiService;
import com.seltarel.urumqimetro.rx.ConvertRequestBody;
import com.seltarel.urumqimetro.rx.MyObserver;
import com.seltarel.urumqimetro.rx.RetrofitManager;
import com.seltarel.urumqimetro.rx.requestbean.CloudUserPayPasswordSetRequest;
import com.seltarel.urumqimetro.rx.responsebean.CloudUserPayPasswordSetResponse;
import com.seltarel.urumqimetro.rx.responsebean.UserInfoQueryDetail;
import com.seltarel.urumqimetro.rx.responsebean.UserLoginInfoDetail;
import com.seltarel.urumqimetro.utils.DialogUtils;
import com.seltarel.urumqimetro.utils.security.SecurityUtils;
import com.seltarel.urumqimetro.widget.smsinput.SmsCodeView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.simple.eventbus.EventBus;

public class SetupPayFragment extends BaseFragment {


    private FragmentSetupPayBinding binding;
    /**
     * Holds only the most recent observer: each completed password replaces it, so onStop can
     * cancel just the latest request.
     */
    private MyObserver<CloudUserPayPasswordSetResponse> payPasswordSetResponseMyObserver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_setup_pay, container, false);
        binding = FragmentSetupPayBinding.bind(view);
        // Registered once per view creation and paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        return  view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.scvPassword.setOnCodeFinishListener(new SmsCodeView.OnCodeFinishListener() { //密码输入完成监听
            @Override
            public void onComplete(String content) {
                setUpPay(content);
                // The request is already on its way before the keyboard is hidden.
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);//隐藏输入软键盘
            }

        });
    }

    private void setUpPay(String payPassword) {

        // onSuccess and onFailure run on the main thread because of the observeOn call below, so
        // they may touch views and show dialogs directly.
        payPasswordSetResponseMyObserver = new MyObserver<CloudUserPayPasswordSetResponse>(getContext(),true,getParentFragmentManager()) {
            @Override
            public void onSuccess(CloudUserPayPasswordSetResponse cloudUserPayPasswordSetResponse) {
                UserInfoQueryDetail userInfo = MetroApplication.getMetroApplication().getQueryUserInfo();
                // After a successful set, the cached flag is written as "0" and the whole object
                // is stored again through setQueryUserInfo with this fragment's context.
                userInfo.setHavePayPassword("0");
                MetroApplication.getMetroApplication().setQueryUserInfo(SetupPayFragment.this.getContext(),userInfo);
                // Subscribers registered for the "SetupPaySuccess" tag receive the value true.
                EventBus.getDefault().post(true,"SetupPaySuccess");
            }

            @Override
            public void onFailure(String result, String msg) {
                DialogUtils.showSingleButtonDialog(SetupPayFragment.this.getContext(), "提示", msg, null, 3);
            }

        };

        CloudUserPayPasswordSetRequest request = new CloudUserPayPasswordSetRequest();
        UserLoginInfoDetail loginUserInfo = MetroApplication.getMetroApplication().getLoginUserInfo();
        // When no user is logged in, the request is still sent, but with none of its fields set.
        if(loginUserInfo != null){
            request.setUserId(loginUserInfo.getUserId());
            request.setUserToken(loginUserInfo.getUserToken());
            // The typed digits are never placed in the request; only the result of
            // SecurityUtils.getMac is.
            request.setNewPassword(SecurityUtils.getMac(payPassword));
            request.setSetType("0");
        }
        // The network call runs on the io scheduler and its result is delivered to the observer on
        // the Android main thread.
        RetrofitManager.getApiService(ApiService.class)
                .requestCloudUserPayPasswordSet(ConvertRequestBody.getRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(payPasswordSetResponseMyObserver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The field is null until the first password is completed. Hiding the dialog and
        // cancelling here stops a late response from reaching a stopped fragment.
        if(payPasswordSetResponseMyObserver != null){
            payPasswordSetResponseMyObserver.hidDialog();
            payPasswordSetResponseMyObserver.cancleRequest();
        }
    }
}
