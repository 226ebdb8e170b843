package com.seltarel.urumqimetro.wx;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.aries.ui.view.title.TitleBarView;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.databinding.ActivityHelpBinding;

/**
 * Generic web page screen opened by BaseActivity.startTargetWeb: loads the "URL" extra and shows
 * the "TITILE" extra (spelled that way by the caller) as title, or the page's own title when it is
 * empty. It uses the help screen's layout, which has the same toolbar, progress bar and WebView.
 */
public class WebActivity extends BaseActivity {

    private ActivityHelpBinding binding;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String url = null;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            url = extras.getString("URL");
            title = extras.getString("TITILE");
        }

        TitleBarView toolbar = binding.toolbar.commonToolbar;
        toolbar.setLeftText("返回");
        toolbar.setOnLeftTextClickListener(v -> goBack());
        if (!TextUtils.isEmpty(title)) {
            toolbar.setTitleMainText(title);
        }

        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setTextZoom(100);
        binding.webView.setWebViewClient(new PageClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    binding.pb.setVisibility(View.GONE);
                } else {
                    binding.pb.setVisibility(View.VISIBLE);
                    binding.pb.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // A title given by the caller wins; an address is no title.
                if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(pageTitle) && !pageTitle.startsWith("http")) {
                    toolbar.setTitleMainText(pageTitle);
                }
            }
        });

        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        binding.webView.loadUrl(url);
    }

    private void goBack() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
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

    private class PageClient extends WebViewClient {

        /** http(s) stays in the page; other schemes (tel:, app links) go to the system. */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("http:") || url.startsWith("https:")) {
                return false;
            }
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                // no app handles the scheme: the link is ignored
            }
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }
    }
}
