package com.seltarel.urumqimetro.activity.ccb;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.aries.ui.view.title.TitleBarView;
import com.ccbsdk.api.CCBSDK;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.databinding.ActivityWalletContractBinding;
import com.seltarel.urumqimetro.rx.responsebean.UserLoginInfoDetail;
import com.seltarel.urumqimetro.utils.CommonUtils;
import com.seltarel.urumqimetro.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Opening the member wallet: shows the wallet service agreement; once the user agrees, the CCB
 * account-opening H5 scene opens. When the user comes back from it this page closes with
 * RESULT_OPENED, and WalletActivity queries the wallet again and signs it.
 */
public class WalletContractActivity extends BaseActivity {

    /** Result code WalletActivity reacts to. */
    public static final int RESULT_OPENED = 20;

    private ActivityWalletContractBinding binding;
    // Set when the opening scene was started; the next resume means the user came back from it.
    private boolean openingStarted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWalletContractBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TitleBarView toolbar = binding.toolbar.commonToolbar;
        toolbar.setTitleMainText("开通钱包");
        toolbar.setLeftText("返回");
        toolbar.setOnLeftTextClickListener(v -> finish());

        binding.btnOpen.setOnClickListener(v -> {
            if (Utils.isFastClick()) {
                openWallet();
            }
        });

        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient());
        String hostUrl = CommonUtils.getEnvironment(this).gethostUrl();
        binding.webView.loadUrl(hostUrl.replace("metroHceService/service", "RecordFile/metroh5/protocol/wallet2.html"));
    }

    private void openWallet() {
        if (!binding.cbAgree.isChecked()) {
            Toast.makeText(this, "请先阅读并同意会员钱包服务协议", Toast.LENGTH_SHORT).show();
            return;
        }
        UserLoginInfoDetail user = MetroApplication.getMetroApplication().getLoginUserInfo();
        Map<String, String> params = new HashMap<>();
        params.put("Crdt_No", user.getUserCertNo());
        params.put("Cst_Nm", user.getUserName());
        params.put("TrdPt_Cst_OrCd", user.getUserId());
        params.put("Theme", "0002");
        openingStarted = true;
        // The same H5 host as the other wallet scenes.
        CCBSDK.instance().intoCustomizedH5Activity(this, "ShrWlt", "Main1_Standard", params,
                CCBH5CustomActivity.class.getName());
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (openingStarted) {
            setResult(RESULT_OPENED);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        binding.webView.destroy();
        super.onDestroy();
    }
}
