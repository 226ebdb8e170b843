/*
 * Hosts FaceRegisterResultFragment under a titled toolbar and hands it the intent's extras, which
 * carry CODE, MSG and TYPE from the guide.
 */
package com.seltarel.urumqimetro.activity.ccb.faceregister;

import android.os.Bundle;

import com.aries.ui.view.title.TitleBarView;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.databinding.ActivityRegisterFaceResultBinding;

/**
 * The face server's answer to a registration: the result fragment shows it.
 */
public class RegisterFaceResultActivity extends BaseActivity {

    /**
     * These keys are shared by the guide, which writes them, and by the fragment, which reads
     * them.
     */
    public static final String CODE = "code";
    public static final String MSG = "msg";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRegisterFaceResultBinding binding = ActivityRegisterFaceResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        TitleBarView toolbar = binding.toolbar.commonToolbar;
        toolbar.setTitleMainText("注册结果");
        toolbar.setLeftText("返回");
        toolbar.setOnLeftTextClickListener(v -> finish());

        // After a recreation the fragment manager restores the fragment on its own, so adding it
        // only on a fresh start avoids a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.fragmentContainer.getId(), FaceRegisterResultFragment.newInstance(getIntent().getExtras()))
                    .commit();
        }
    }
}
