/*
 * Collects a name and ID number for real-name verification, showing an agreement dialog as soon as
 * the screen opens. The button copies both fields into CertificationViewModel's LiveData and
 * builds the UserAuthRequest from those stored values. The view model then posts "success" or an
 * error message to certificationResult. The observer registered here turns that result into
 * navigation to QrcodeChanelActivity or a toast.
 */
package com.seltarel.urumqimetro.activity.qrcode;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.activity.QrcodeChanelActivity;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.databinding.ActivityCertificationBinding;
import com.seltarel.urumqimetro.fragment.ProtocolDialogFragment;
import com.seltarel.urumqimetro.rx.requestbean.UserAuthRequest;

public class CertificationActivity extends BaseActivity {
    ActivityCertificationBinding binding;
    CertificationViewModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCertificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The model is scoped to this activity, so its LiveData outlives a configuration change
        // and the observer below reattaches to the same objects.
        model = new ViewModelProvider(this).get(CertificationViewModel.class);
        binding.toolbar.commonToolbar.setTitleMainText("开通乘车码");
        binding.toolbar.commonToolbar.setOnLeftTextClickListener(view -> finish());

        binding.button2.setOnClickListener(view -> {
            String userName = binding.editTextUserName.getText().toString();
            String idNo = binding.editTextIdNo.getText().toString();
            // Both fields must be non-empty. Input made only of spaces still passes
            // TextUtils.isEmpty and is sent as is.
            if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(idNo)) {
                model.getUserName().setValue(userName);
                model.getIdNo().setValue(idNo);

                //数据请求
                UserAuthRequest userAuthRequest = new UserAuthRequest();
                userAuthRequest.setUserId(MetroApplication.getMetroApplication().getLoginUserInfo().getUserId());
                userAuthRequest.setUserToken(MetroApplication.getMetroApplication().getLoginUserInfo().getUserToken());
                userAuthRequest.setUserName(model.getUserName().getValue());
                userAuthRequest.setIdCardNo(model.getIdNo().getValue());


                // This activity is passed as the context, and the view model casts it to
                // FragmentActivity to get a fragment manager.
                model.userAuthor(userAuthRequest, this);
            } else {
                Toast.makeText(this, "输入完整信息", Toast.LENGTH_SHORT).show();
            }


        });

        model.getCertificationResult().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Only the exact string "success" counts as a pass; any other value is treated as
                // error text for the toast. finish() after starting QrcodeChanelActivity keeps
                // back navigation from returning to this form.
                if ("success".equals(s)) {
                    //实名制认证成功
                    Toast.makeText(CertificationActivity.this, "实名通过", Toast.LENGTH_SHORT).show();
                    startTargetActivity2(QrcodeChanelActivity.class, null);
                    finish();
                } else {
                    Toast.makeText(CertificationActivity.this, s, Toast.LENGTH_SHORT).show();
                }
            }
        });


        //弹协议
        showProtocol();

    }

    private void showProtocol() {
        // A ProtocolDialogFragment already attached under the same tag is dismissed first, so
        // calling showProtocol again leaves only one dialog on screen.
        if (getSupportFragmentManager().findFragmentByTag("RidingCodeFragment") instanceof ProtocolDialogFragment) {
            ((ProtocolDialogFragment) getSupportFragmentManager().findFragmentByTag("RidingCodeFragment")).dismissAllowingStateLoss();
        }
        ProtocolDialogFragment fragment = ProtocolDialogFragment.newInstance();
        fragment.setConfirmDescription(getString(R.string.normal_protocol_agree));
        fragment.setCancelDescription(getString(R.string.normal_protocol_disagree));
        fragment.setContent(getString(R.string.normal_protocol_userinfo));
        // Agreeing only closes the dialog, while disagreeing closes the whole screen without
        // sending anything.
        fragment.setConfirmClickListener(new ProtocolDialogFragment.ClickListener() {
            @Override
            public void confirmButtonClick() {
                fragment.dismissAllowingStateLoss();
            }

            @Override
            public void cancelButtonClick() {
                finish();
            }
        });
        fragment.show(getSupportFragmentManager(), "RidingCodeFragment");
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

}
