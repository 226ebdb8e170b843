package com.seltarel.urumqimetro.activity.ccb;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.aries.ui.view.title.TitleBarView;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.databinding.ActivityHelpBinding;

/**
 * Pays an overdue ride fare on the wallet's third-party recharge page. The "url" extra is the
 * advanceUrl of the UserAdvance reply: an address, or the page itself as HTML. The screen closes
 * when the page returns to RETURN_URL. It uses the help screen's layout (toolbar, progress bar,
 * WebView).
 */
public class WalletRepayActivity extends BaseActivity {

    /** The returnUrl RidingCodeFragment sends with UserAdvance; keep the two equal. */
    private static final String RETURN_URL = "https://www.transit.example/";

    private ActivityHelpBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        TitleBarView toolbar = binding.toolbar.commonToolbar;
        toolbar.setTitleMainText("欠费补缴");
        toolbar.setLeftText("返回");
        toolbar.setOnLeftTextClickListener(v -> finish());

        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        binding.webView.setWebViewClient(new RepayClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.pb.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                binding.pb.setProgress(newProgress);
            }
        });

        String url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            finish();
        } else if (url.startsWith("http://") || url.startsWith("https://")) {
            binding.webView.loadUrl(url);
        } else {
            binding.webView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        binding.webView.destroy();
        super.onDestroy();
    }

    private class RepayClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return returned(request.getUrl().toString());
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            returned(url);
        }

        /** Closes the screen once the page navigates back to the app's return address. */
        private boolean returned(String url) {
            if (url != null && url.startsWith(RETURN_URL)) {
                finish();
                return true;
            }
            return false;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }
    }
}
