package com.seltarel.urumqimetro.activity.ccb;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aries.ui.view.title.TitleBarView;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.activity.index.IndexActivity;
import com.seltarel.urumqimetro.databinding.ActivityToolbarLayoutBinding;

/**
 * Shown after the wallet has been signed for payment: reports the result, reminds the user to
 * keep a balance, and goes on to the ride code page.
 */
public class WalletResultWarningActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        ActivityToolbarLayoutBinding toolbarBinding = ActivityToolbarLayoutBinding.inflate(getLayoutInflater(), root, true);
        TitleBarView toolbar = toolbarBinding.commonToolbar;
        toolbar.setTitleMainText("开通结果");
        toolbar.setLeftText("返回");
        toolbar.setOnLeftTextClickListener(v -> finish());

        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setPadding(48, 96, 48, 48);

        TextView result = new TextView(this);
        result.setText("会员钱包签约成功");
        result.setTextSize(20);
        result.setTextColor(Color.BLACK);
        content.addView(result);

        TextView warning = new TextView(this);
        warning.setText("乘车费用将从会员钱包扣除，请保持钱包余额充足，余额不足时将无法使用乘车码");
        warning.setPadding(0, 32, 0, 64);
        content.addView(warning);

        Button ride = new Button(this);
        ride.setText("去乘车");
        ride.setOnClickListener(v -> toRideCode());
        content.addView(ride, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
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
