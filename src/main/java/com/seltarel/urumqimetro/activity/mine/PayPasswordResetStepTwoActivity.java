/*
 * Second step of the payment-password reset: the user types a new payment password into a
 * code-style input, and once it is complete it goes straight to the server with no confirmation
 * entry. setUpPay builds the set request from the cached login info and the entered value. On
 * success it updates the queried user info held by MetroApplication before a dialog closes the
 * screen. Errors appear below the input and are cleared by the next edit.
 */
package com.seltarel.urumqimetro.activity.mine;

import android.os.Bundle;
import android.view.View;

import com.aries.ui.view.title.TitleBarView;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.databinding.ActivityPayPasswordResetStepTwoBinding;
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
 * 支付密码重置步骤2
 */
public class PayPasswordResetStepTwoActivity extends BaseActivity {

    private ActivityPayPasswordResetStepTwoBinding binding;
    /**
     * Observer of the latest set request; replaced on each setUpPay call and cancelled in onStop.
     */
    private MyObserver<CloudUserPayPasswordSetResponse> payPasswordSetResponseMyObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPayPasswordResetStepTwoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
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

        // Clearing tvError on any edit removes a message left there by onFailure.
        binding.etPasswordNew.setCodeChangedListener(new SmsCodeView.CodeChangeListener() {
            @Override
            public void codeChanged() {
                binding.tvError.setText("");
            }
        });

        // The request starts as soon as the input is full; there is no separate submit button.
        binding.etPasswordNew.setOnCodeFinishListener(new SmsCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(String content) {
                //设置支付密码
                setUpPay(content);
            }
        });
    }

    private void setUpPay(String password) {
        // Success sets the havePayPassword flag on the cached user info to "0" and passes it to
        // setQueryUserInfo with this activity as context. Only then does it show the dialog whose
        // confirm finishes the activity.
        payPasswordSetResponseMyObserver = new MyObserver<CloudUserPayPasswordSetResponse>(this, true, getSupportFragmentManager()) {
            @Override
            public void onSuccess(CloudUserPayPasswordSetResponse demo) {
                //更新本地用户的支付密码状态
                UserInfoQueryDetail userInfoQueryDetail =
                        MetroApplication.getMetroApplication().getQueryUserInfo();
                userInfoQueryDetail.setHavePayPassword("0");
                MetroApplication.getMetroApplication().setQueryUserInfo(
                        PayPasswordResetStepTwoActivity.this, userInfoQueryDetail);
                DialogUtils.showSingleButtonDialog(PayPasswordResetStepTwoActivity.this, "提示",
                        "支付密码设置成功", new DialogUtils.ConfirmListener() {
                            @Override
                            public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                                PayPasswordResetStepTwoActivity.this.finish();
                            }
                        }, 2);
            }

            @Override
            public void onFailure(String code, String errorMsg) {
                // Puts the server message below the input instead of in a dialog; typing a new
                // password clears it.
                binding.tvError.setText(errorMsg);
            }
        };
        CloudUserPayPasswordSetRequest request = new CloudUserPayPasswordSetRequest();
        UserLoginInfoDetail loginDetail =
                MetroApplication.getMetroApplication().getLoginUserInfo();
        // Fields are filled only when login info is held; otherwise the request is still sent
        // without them.
        if (loginDetail != null) {
            request.setUserId(loginDetail.getUserId());
            request.setUserToken(loginDetail.getUserToken());
            //进行加密处理
            request.setNewPassword(SecurityUtils.getMac(password));
            request.setSetType("0");
        }
        // The network call runs on the io scheduler and the observer is called back on the main
        // thread, so it can touch tvError and show dialogs.
        RetrofitManager.getApiService(ApiService.class)
                .requestCloudUserPayPasswordSet(ConvertRequestBody.getRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(payPasswordSetResponseMyObserver);
    }

    @Override
    protected void onStop() {
        super.onStop();
        //取消请求
        if (payPasswordSetResponseMyObserver != null) {
            payPasswordSetResponseMyObserver.cancleRequest();
        }
    }

}
