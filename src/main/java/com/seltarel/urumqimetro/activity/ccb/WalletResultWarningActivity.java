package com.seltarel.urumqimetro.activity.ccb;

import android.content.Intent;
import android.os.Bundle;

import com.aries.ui.view.title.TitleBarView;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.activity.index.IndexActivity;
import com.seltarel.urumqimetro.databinding.ActivityWalletResultWarningBinding;

/**
 * Shown after the wallet has been signed for payment: reports the result, reminds the user to
 * keep a balance, and goes on to the ride code page.
 */
public class WalletResultWarningActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWalletResultWarningBinding binding = ActivityWalletResultWarningBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TitleBarView toolbar = binding.toolbar.commonToolbar;
        toolbar.setTitleMainText("开通结果");
        toolbar.setLeftText("返回");
        toolbar.setOnLeftTextClickListener(v -> finish());
        binding.btnRide.setOnClickListener(v -> toRideCode());
    }

    /**
     * Returns to the running IndexActivity, which switches to the ride code tab for this "come"
     * value, and closes the screens above it.
     */
    private void toRideCode() {
        Intent intent = new Intent(this, IndexActivity.class);
        intent.putExtra("come", "WalletResultWarning");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
}
