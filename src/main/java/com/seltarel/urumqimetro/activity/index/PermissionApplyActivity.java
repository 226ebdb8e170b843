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
        binding.agree.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.agree) {
            startActivityWithFadeAnimation(SplashActivity.class, null);
            finish();
        }
    }
}
