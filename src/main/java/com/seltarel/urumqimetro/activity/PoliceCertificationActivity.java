/*
 * Collects a name and an ID number, and CertificationViewModel sends them with the logged-in
 * user's id and token. Its LiveData result is observed, and on "success" UserInfoQueryPresenter
 * fetches the user info again. The result comes back through the QueryView callbacks, where the
 * real-name fields are copied into the cached login info before the screen closes.
 */
package com.seltarel.urumqimetro.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.seltarel.urumqimetro.activity.index.IndexActivity;
import com.seltarel.urumqimetro.activity.qrcode.CertificationViewModel;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.databinding.ActivityPoliceCertificationBinding;
import com.seltarel.urumqimetro.mvp.present.UserInfoQueryPresenter;
import com.seltarel.urumqimetro.mvp.view.QueryView;
import com.seltarel.urumqimetro.rx.requestbean.UserAuthRequest;
import com.seltarel.urumqimetro.rx.responsebean.UserLoginInfoDetail;
import com.seltarel.urumqimetro.utils.DialogUtils;
import com.seltarel.urumqimetro.widget.sweetdialog.SweetAlertDialog;

/**
 * Real-name certification after login. The name and ID number go to the server's real-name call;
 * on success the user info is queried again, so the cached real-name state is the server's. Opened
 * from login or the ride code (extra "routerCome", whose screen has finished) it opens the main
 * screen; opened from a real-name warning it closes back to the screen that opened it.
 */
public class PoliceCertificationActivity extends BaseActivity implements QueryView {
    private ActivityPoliceCertificationBinding binding;
    private CertificationViewModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPoliceCertificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The view model is scoped to this activity, so its LiveData survives a configuration
        // change.
        model = new ViewModelProvider(this).get(CertificationViewModel.class);
        binding.toolbar.commonToolbar.setTitleMainText("实名认证");
        binding.toolbar.commonToolbar.setOnLeftTextClickListener(view -> finish());
        binding.btnCommit.setOnClickListener(view -> {
            String userName = binding.editTextUserName.getText().toString();
            String idNo = binding.editTextIdNo.getText().toString();
            // Only truly empty fields are rejected; text made only of spaces passes this check.
            if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(idNo)) {
                Toast.makeText(this, "输入完整信息", Toast.LENGTH_SHORT).show();
                return;
            }
            model.getUserName().setValue(userName);
            model.getIdNo().setValue(idNo);
            // Requires a logged-in user; a null login info would fail when the id is read.
            UserLoginInfoDetail loginUser = MetroApplication.getMetroApplication().getLoginUserInfo();
            UserAuthRequest userAuthRequest = new UserAuthRequest();
            userAuthRequest.setUserId(loginUser.getUserId());
            userAuthRequest.setUserToken(loginUser.getUserToken());
            userAuthRequest.setUserName(userName);
            userAuthRequest.setIdCardNo(idNo);
            model.userAuthor(userAuthRequest, this);
        });
        // The observer follows the activity lifecycle. Only the exact text "success" counts as
        // passing, and any other value is shown as the toast message.
        model.getCertificationResult().observe(this, result -> {
            if ("success".equals(result)) {
                UserLoginInfoDetail loginUser = MetroApplication.getMetroApplication().getLoginUserInfo();
                // This activity is the QueryView that the presenter reports to, through
                // userInfoQuerySuccess or userInfoQueryFailed.
                new UserInfoQueryPresenter(this).query(this, loginUser.getUserId(), loginUser.getUserToken(), getSupportFragmentManager());
            } else {
                Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void userInfoQuerySuccess() {
        // The screens ask the login info whether the user is real-named (BaseActivity.isRealName).
        MetroApplication app = MetroApplication.getMetroApplication();
        UserLoginInfoDetail loginUser = app.getLoginUserInfo();
        // Takes the values from the freshly queried info, so the cached state matches the server
        // rather than the entered data.
        loginUser.setRealNameOrNot(app.getQueryUserInfo().getRealNameOrNot());
        loginUser.setRealNameType(app.getQueryUserInfo().getRealNameType());
        // Writes the changed object back so the application holds the updated login info.
        app.setLoginUserInfo(loginUser);
        Toast.makeText(this, "实名通过", Toast.LENGTH_SHORT).show();
        // Only the presence of the extra matters, not its value.
        if (getIntent().hasExtra("routerCome")) {
            startTargetActivity(IndexActivity.class, null);
        }
        // Runs in both cases, so this screen never stays on the back stack after passing.
        finish();
    }

    @Override
    public void userInfoQueryFailed(String errCode, String errMsg) {
        // The screen stays open so the user can try again; the dialog has no action of its own.
        DialogUtils.showSingleButtonDialog(this, "提示", errMsg, null, SweetAlertDialog.WARNING_TYPE);
    }
}
