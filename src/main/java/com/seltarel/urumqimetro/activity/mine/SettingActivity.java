/*
 * Settings screen that routes taps on six views to account screens: login-password change,
 * pay-password change or reset, phone-number change, account cancellation, and logout. Every view
 * shares the activity's onClick, which switches on the view id. The pay-password change entry
 * reads the cached user info first and, when no pay password is recorded, offers to open the
 * set-pay-password screen instead.
 */
package com.seltarel.urumqimetro.activity.mine;

import android.os.Bundle;
import android.view.View;

import com.aries.ui.view.title.TitleBarView;
import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.activity.SetPayPasswordActivity;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.databinding.ActivityPasswordSettingBinding;
import com.seltarel.urumqimetro.utils.DialogUtils;
import com.seltarel.urumqimetro.utils.Utils;
import com.seltarel.urumqimetro.widget.sweetdialog.SweetAlertDialog;

public class SettingActivity extends BaseActivity {

    private ActivityPasswordSettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPasswordSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        TitleBarView commonToolbar = binding.toolbar.commonToolbar;
        commonToolbar.setTitleMainText("设置");
        commonToolbar.setLeftText("返回");
        commonToolbar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // All six views use this activity's onClick, so any newly added view must also get a case
        // in its switch.
        binding.loginPasswordModify.setOnClickListener(this);
        binding.payPasswordModify.setOnClickListener(this);
        binding.payPasswordReset.setOnClickListener(this);
        binding.payMobileModify.setOnClickListener(this);
        binding.btExit.setOnClickListener(this);
        binding.userCancel.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Read on every click, before the click gate, because only the pay_password_modify case
        // uses it.
        String havePayPassword = MetroApplication.getMetroApplication().getQueryUserInfo().getHavePayPassword();
        // A click is acted on only when Utils.isFastClick() returns true; otherwise it is ignored.
        if (Utils.isFastClick()) {
            switch (v.getId()) {
                case R.id.login_password_modify:
                    startTargetActivity2(LoginPasswordModifyActivity.class, null);
                    break;
                case R.id.bt_exit:
                    // Hands off to BaseActivity's returnLoginChooseActivity with no confirmation
                    // dialog.
                    returnLoginChooseActivity();
                    break;

                case R.id.pay_password_reset:
                    startTargetActivity2(PayPasswordResetStepOneActivity.class, null);
                    break;
                case R.id.pay_mobile_modify:
                    startTargetActivity2(MobileModifyActivity.class, null);
                    break;
                case R.id.user_cancel:
                    startTargetActivity2(UserCancelActivity.class, null);
                    break;
                case R.id.pay_password_modify:
                    // Only "0" opens the change screen; any other value, including null, asks
                    // whether to go and set a pay password first, and confirming opens
                    // SetPayPasswordActivity.
                    if ("0".equals(havePayPassword)) {
                        startTargetActivity2(PayPasswordModifyActivity.class, null);
                    } else {
                        DialogUtils.showDoubleButtonDialog(SettingActivity.this, "提示", "暂未设置支付密码，是否前往设置", "取消", "设置", new DialogUtils.ConfirmListener() {
                            @Override
                            public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                                startTargetActivity2(SetPayPasswordActivity.class, null);
                            }
                        }, new DialogUtils.CancelListener() {
                            // The cancel listener is empty, so cancelling only leaves the settings
                            // screen as it was.
                            @Override
                            public void cancelClick() {

                            }
                        });

                    }

                    break;
            }
        }
    }

    /**
     * Adds nothing to the base class teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
