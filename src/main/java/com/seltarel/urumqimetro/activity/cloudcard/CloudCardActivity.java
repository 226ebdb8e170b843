/*
 * Shows the cloud-card entry screen. Tapping the card row opens CloudCardProtocolsFragment, and
 * confirming that dialog passes ApplyCardStepActivity to startTargetActivity2 and then closes this
 * screen.
 */
package com.seltarel.urumqimetro.activity.cloudcard;

import android.os.Bundle;
import android.view.View;

import com.aries.ui.view.title.TitleBarView;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.databinding.ActivityCloudCardBinding;
import com.seltarel.urumqimetro.fragment.CloudCardProtocolsFragment;

public class CloudCardActivity extends BaseActivity {
    private ActivityCloudCardBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityCloudCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TitleBarView commonToolbar=binding.toolbar.commonToolbar;
        commonToolbar.setTitleMainText("实名认证");
        commonToolbar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The activity is its own listener, so the onClick override below handles taps on the card
        // row.
        binding.rlCloudCard.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A new protocol dialog is built for each tap.
        CloudCardProtocolsFragment fr= new CloudCardProtocolsFragment();
        fr.setConfirmButtonClickListener(()->{
            startTargetActivity2(ApplyCardStepActivity.class,null);
            // Closes this screen right after the hand-off to the application wizard.
            finish();
        });

        fr.show(getSupportFragmentManager(),"CloudCardActivity");
    }
}
