/*
 * Lets the user set a payment password by filling a code-entry view, then sends it to the server.
 * When the input is complete, setUpPay builds a request from the cached login's user id and token
 * and the value SecurityUtils.getMac returns for the entered digits. The request runs on an IO
 * thread, and its observer reports back on the main thread. Confirming the success dialog updates
 * the cached user info, returns result code 200 and closes the screen. onStop hides the observer's
 * dialog and cancels a request that is still pending.
 */
package com.seltarel.urumqimetro.activity;

import android.os.Bundle;

import com.aries.ui.view.title.TitleBarView;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.databinding.ActivitySetPayPasswordBinding;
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
import com.seltarel.urumqimetro.widget.sweetdialog.SweetAlertDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 设置支付密码
 * */
public class SetPayPasswordActivity extends BaseActivity {

    private ActivitySetPayPasswordBinding binding;
    private MyObserver<CloudUserPayPasswordSetResponse> payPasswordSetResponseMyObserver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySetPayPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TitleBarView commonToolbar = binding.toolbar.commonToolbar;
        commonToolbar.setOnLeftTextClickListener(view -> {
            finish();
        });
        commonToolbar.setLeftText("返回");
        commonToolbar.setTitleMainText("设置支付密码");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is registered in onResume rather than onCreate, so it is set again each
        // time the screen returns to the foreground. onComplete starts a new request every time
        // the code view is filled.
        binding.scvPassword.setOnCodeFinishListener(new SmsCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(String content) {
                setUpPay(content);
            }
        });
    }

    private void setUpPay(String content) {
        // Each submission creates a new observer and overwrites this field, so onStop can only
        // hide and cancel the most recent request.
        payPasswordSetResponseMyObserver = new MyObserver<CloudUserPayPasswordSetResponse>(this, true,getSupportFragmentManager()) {
            @Override
            public void onSuccess(CloudUserPayPasswordSetResponse demo) {
                // 支付密码设置成功
                DialogUtils.showSingleButtonDialog(SetPayPasswordActivity.this, "提示", "支付密码设置成功", new DialogUtils.ConfirmListener() {
                    @Override
                    public void confirmClick(SweetAlertDialog sweetAlertDialog) {

                        // The cached user info is read, changed and then stored back through the
                        // application, so later screens that read it see the new havePayPassword
                        // value.
                        UserInfoQueryDetail queryUserInfo = MetroApplication.getMetroApplication().getQueryUserInfo();
                        queryUserInfo.setHavePayPassword("0");
                        MetroApplication.getMetroApplication().setQueryUserInfo(SetPayPasswordActivity.this,queryUserInfo);

                        // The caller receives result code 200 only after the user has confirmed
                        // the success dialog, not at the moment the server replies.
                        setResult(200);
                        finish();
                    }
                }, 2);
            }

            @Override
            public void onFailure(String code, String errorMsg) {
                // On failure the server's error message is shown and the screen stays open, so the
                // user can enter the code again.
                DialogUtils.showSingleButtonDialog(SetPayPasswordActivity.this, "提示", errorMsg, null, 3);
            }
        };

        CloudUserPayPasswordSetRequest request = new  CloudUserPayPasswordSetRequest();

        UserLoginInfoDetail loginUserInfo = MetroApplication.getMetroApplication().getLoginUserInfo();
        // When no login info is cached, none of the fields are set, but the request is still sent
        // below.
        if(loginUserInfo !=null) {
            request.setUserId(loginUserInfo.getUserId());
            request.setUserToken(loginUserInfo.getUserToken());
            request.setNewPassword(SecurityUtils.getMac(content));
            request.setSetType("0");
        }
        RetrofitManager.getApiService(ApiService.class).requestCloudUserPayPasswordSet(ConvertRequestBody.getRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(payPasswordSetResponseMyObserver);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onStop() {
        super.onStop();
        // The field stays null until the first complete entry, so stopping before any submission
        // has nothing to cancel.
        if (payPasswordSetResponseMyObserver != null) {
            payPasswordSetResponseMyObserver.hidDialog();
            payPasswordSetResponseMyObserver.cancleRequest();
        }
    }
}
