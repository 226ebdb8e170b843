/*
 * Shows the two payment channels. The QR entry opens QrcodeChanelActivity only when the cached
 * user info has QrHaveNoPwdType "0" and otherwise shows a prompt dialog. The cloud card entry
 * opens CloudCardChanelActivity.
 */
package com.seltarel.urumqimetro.activity;

import android.os.Bundle;
import android.view.View;

import com.aries.ui.view.title.TitleBarView;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.databinding.ActivityChannelBinding;
import com.seltarel.urumqimetro.utils.DialogUtils;
import com.seltarel.urumqimetro.utils.Utils;

public class ChannelActivity extends BaseActivity {

    ActivityChannelBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChannelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TitleBarView commonToolbar = binding.toolbar.commonToolbar;
        commonToolbar.setTitleMainText("扣款渠道");
        commonToolbar.setLeftText("返回");
        commonToolbar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });
        binding.qrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Decides from the application's cached query info with no network call, so that
                // info must already be set or this throws.
                if("0".equals((MetroApplication.getMetroApplication().getQueryUserInfo().getQrHaveNoPwdType()))) {
                    Bundle bundle = new Bundle();
                    bundle.putString("channel", "QrcodeChanelActivity");
                    startTargetActivity2(QrcodeChanelActivity.class, bundle);
                }else{
                    DialogUtils.showSingleButtonDialog(ChannelActivity.this, "提示", "请先开通乘车码", null, 3);
                }
            }
        });
        binding.cloudCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation happens only on clicks for which Utils.isFastClick() returns true.
                if (Utils.isFastClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("channel", "CloudCardChanelActivity");
                    startTargetActivity2(CloudCardChanelActivity.class, null);
                }
            }
        });
    }
}
