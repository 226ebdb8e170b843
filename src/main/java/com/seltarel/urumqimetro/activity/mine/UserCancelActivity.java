/*
 * Cancels the logged-in user's account. The button builds a request from the cached login id and
 * token and posts it through Retrofit with RxJava. The server's reply is shown in a dialog:
 * success sends the user back to the login choice screen, and failure only closes this screen.
 */
package com.seltarel.urumqimetro.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.databinding.ActivityUserCancelBinding;
import com.seltarel.urumqimetro.rx.ApiService;
import com.seltarel.urumqimetro.rx.ConvertRequestBody;
import com.seltarel.urumqimetro.rx.MyObserver;
import com.seltarel.urumqimetro.rx.RetrofitManager;
import com.seltarel.urumqimetro.rx.requestbean.CloudUserCancelRequest;
import com.seltarel.urumqimetro.rx.responsebean.CloudUserCancelResponse;
import com.seltarel.urumqimetro.rx.responsebean.UserLoginInfoDetail;
import com.seltarel.urumqimetro.utils.DialogUtils;
import com.seltarel.urumqimetro.widget.sweetdialog.SweetAlertDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UserCancelActivity extends BaseActivity {
    private ActivityUserCancelBinding binding;
    /**
     * Replaced on every button tap, so it always holds the observer of the latest request.
     */
    private MyObserver<CloudUserCancelResponse> userCancelResponseMyObserver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserCancelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        binding.toolbar.commonToolbar.setLeftText("返回");
        binding.toolbar.commonToolbar.setTitleMainText("注销账号");
        binding.toolbar.commonToolbar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Login info is read at tap time, so the request carries whatever id and token are
                // cached at that moment.
                UserLoginInfoDetail loginUserInfo = MetroApplication.getMetroApplication().getLoginUserInfo();
                //注销账号
                CloudUserCancelRequest request = new CloudUserCancelRequest();
                request.setUserId(loginUserInfo.getUserId());
                request.setUserToken(loginUserInfo.getUserToken());
                // Anonymous MyObserver built with this activity, true and the fragment manager;
                // only onSuccess and onFailure are overridden.
                userCancelResponseMyObserver = new MyObserver<CloudUserCancelResponse>(UserCancelActivity.this, true, getSupportFragmentManager()) {
                    @Override
                    public void onSuccess(CloudUserCancelResponse demo) {
                        // A null response shows only a short toast and keeps the user on this
                        // screen.
                        if (demo != null) {
                            String words = demo.getWords();
                            // Concatenating with an empty string turns a null words value into the
                            // text "null" instead of passing null to the dialog.
                            DialogUtils.showSingleButtonDialog(UserCancelActivity.this, "提示", "" + words, new DialogUtils.ConfirmListener() {
                                @Override
                                public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                                    // On confirm, the user goes back to the login choice screen
                                    // and this activity is finished.
                                    returnLoginChooseActivity();
                                    finish();
                                }
                            }, 2);
                        } else {
                            Toast.makeText(UserCancelActivity.this, "返回消息为空", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(String code, String errorMsg) {
                        // On failure the server's error text is shown and the screen closes on
                        // confirm, with no return to the login choice screen.
                        DialogUtils.showSingleButtonDialog(UserCancelActivity.this, "提示", errorMsg, new DialogUtils.ConfirmListener() {
                            @Override
                            public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                                finish();
                            }
                        }, 3);
                    }
                };
                // The request object is converted to a body, sent on the io scheduler, and
                // observed on the Android main thread, so the observer's dialogs and toast run on
                // the UI thread.
                RetrofitManager.getApiService(ApiService.class).requestUserCancel(ConvertRequestBody.getRequestBody(request))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(userCancelResponseMyObserver);

            }
        });
    }
}
