/*
 * Shows a fixed page listing three permissions (camera, storage and phone state), each with what
 * it is used for, and moves on to SplashActivity when the user taps agree.
 */
package com.seltarel.urumqimetro.activity.index;

import android.os.Bundle;
import android.view.View;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.databinding.ActivityPermissionApplyBinding;

/**
 * Explains the permissions the app asks for later (camera, storage, phone state). Agreeing goes on
 * to the splash screen.
 */
public class PermissionApplyActivity extends BaseActivity {
    private ActivityPermissionApplyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPermissionApplyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.commonToolbar.setTitleMainText("权限说明");
        binding.textTitle.setText("为了正常使用乘车服务，我们会在用到时向您申请以下权限");
        binding.policy01.setText("相机");
        binding.policysub01.setText("扫码购票、人脸认证时使用");
        binding.policy02.setText("存储");
        binding.policysub02.setText("下载新版本安装包时使用");
        binding.policy03.setText("电话状态");
        binding.policysub03.setText("识别设备，保障账户安全");
        // The activity itself is the listener, and onClick routes the tap by view id.
        binding.agree.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.agree) {
            startActivityWithFadeAnimation(SplashActivity.class, null);
            // Finishing here means that pressing back from the splash screen does not return to
            // this page.
            finish();
        }
    }
}
