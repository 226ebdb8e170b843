/*
 * Offers two actions on the member wallet: cancelling its payment agreement and closing it. Each
 * click first shows a two-button dialog, and only its confirm button runs the matching request.
 * Both requests carry the logged-in user's id and token; cancelling reuses the PaySign endpoint
 * with a type value. A successful cancel only shows a toast and keeps the screen open, while a
 * successful close shows a toast and finishes. Both failures show the server's message in a
 * warning dialog. The observers are kept in fields so onPause can cancel them.
 */
package com.seltarel.urumqimetro.activity.ccb;

import android.os.Bundle;
import android.widget.Toast;

import com.aries.ui.view.title.TitleBarView;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.activity.ccb.walletnet.CloseWalletRequest;
import com.seltarel.urumqimetro.activity.ccb.walletnet.CloseWalletResponse;
import com.seltarel.urumqimetro.activity.ccb.walletnet.PaySignRequest;
import com.seltarel.urumqimetro.activity.ccb.walletnet.PaySignResponse;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.constant.Constants;
import com.seltarel.urumqimetro.databinding.ActivityWalletSettingBinding;
import com.seltarel.urumqimetro.rx.ApiService;
import com.seltarel.urumqimetro.rx.ConvertRequestBody;
import com.seltarel.urumqimetro.rx.MyObserver;
import com.seltarel.urumqimetro.rx.RetrofitManager;
import com.seltarel.urumqimetro.rx.responsebean.UserLoginInfoDetail;
import com.seltarel.urumqimetro.utils.DialogUtils;
import com.seltarel.urumqimetro.utils.Utils;
import com.seltarel.urumqimetro.widget.sweetdialog.SweetAlertDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Wallet settings: cancel the payment agreement, or close the wallet. Both ask for confirmation
 * first; WalletActivity shows the new state when it resumes.
 */
public class WalletSettingActivity extends BaseActivity {

    /**
     * Holds the latest observer only; a new request replaces it, so an earlier one is no longer
     * cancelled.
     */
    private MyObserver<PaySignResponse> unsignObserver;
    private MyObserver<CloseWalletResponse> closeObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWalletSettingBinding binding = ActivityWalletSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TitleBarView toolbar = binding.toolbar.commonToolbar;
        toolbar.setTitleMainText("钱包设置");
        toolbar.setLeftText("返回");
        toolbar.setOnLeftTextClickListener(v -> finish());

        binding.tvUnsign.setOnClickListener(v -> {
            // The dialog opens only when Utils.isFastClick() returns true.
            if (Utils.isFastClick()) {
                // The method reference is passed as a Runnable and runs only from the dialog's
                // confirm button, never on the click itself.
                confirm("解除签约后将无法使用会员钱包支付乘车费用，是否解除？", "解除", this::unsign);
            }
        });
        binding.tvCloseWallet.setOnClickListener(v -> {
            if (Utils.isFastClick()) {
                confirm("注销后会员钱包将无法使用，是否注销？", "注销", this::closeWallet);
            }
        });
    }

    /**
     * The confirm listener ignores the dialog it receives and just runs the action.
     */
    private void confirm(String content, String confirmText, Runnable action) {
        // A non-null cancel listener is what lets the cancel button close the dialog.
        DialogUtils.showDoubleButtonDialog(this, "提示", content, "取消", confirmText,
                sweetAlertDialog -> action.run(), () -> {
                });
    }

    private void unsign() {
        // Assumes a logged-in user; the id and token come from the application's stored login
        // info.
        UserLoginInfoDetail user = MetroApplication.getMetroApplication().getLoginUserInfo();
        PaySignRequest request = new PaySignRequest();
        request.setUserId(user.getUserId());
        request.setUserToken(user.getUserToken());
        // The type field is the only thing that marks this PaySign request as a cancellation
        // rather than a signing.
        request.setType(Constants.UNPAYSIGN);
        unsignObserver = new MyObserver<PaySignResponse>(this, true, getSupportFragmentManager()) {
            @Override
            public void onSuccess(PaySignResponse response) {
                // The screen stays open after cancelling, so the close-wallet option is still
                // reachable.
                Toast.makeText(WalletSettingActivity.this, "已解除签约", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String errCode, String errorMsg) {
                DialogUtils.showSingleButtonDialog(WalletSettingActivity.this, "提示", errorMsg, null, SweetAlertDialog.WARNING_TYPE);
            }
        };
        // The request runs on the io scheduler and its result arrives on the main thread, where
        // the toast and dialog are shown.
        RetrofitManager.getApiService(ApiService.class).requestPaySign(ConvertRequestBody.getRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unsignObserver);
    }

    private void closeWallet() {
        UserLoginInfoDetail user = MetroApplication.getMetroApplication().getLoginUserInfo();
        CloseWalletRequest request = new CloseWalletRequest();
        request.setUserId(user.getUserId());
        request.setUserToken(user.getUserToken());
        closeObserver = new MyObserver<CloseWalletResponse>(this, true, getSupportFragmentManager()) {
            @Override
            public void onSuccess(CloseWalletResponse response) {
                Toast.makeText(WalletSettingActivity.this, "钱包已注销", Toast.LENGTH_SHORT).show();
                // A closed wallet leaves nothing to set, so the screen finishes and returns to the
                // one below it.
                finish();
            }

            @Override
            public void onFailure(String errCode, String errorMsg) {
                DialogUtils.showSingleButtonDialog(WalletSettingActivity.this, "提示", errorMsg, null, SweetAlertDialog.WARNING_TYPE);
            }
        };
        RetrofitManager.getApiService(ApiService.class).requestCloseWallet(ConvertRequestBody.getRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(closeObserver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses that do not end the activity leave a pending request running.
        if (isFinishing()) {
            // Answers that arrive after leaving are dropped.
            if (unsignObserver != null) {
                unsignObserver.cancleRequest();
            }
            if (closeObserver != null) {
                closeObserver.cancleRequest();
            }
        }
    }
}
