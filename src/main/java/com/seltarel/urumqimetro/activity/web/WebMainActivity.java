/*
 * Shows a web page inside a WebView with a title bar. The page is either the URL passed in the
 * "newsLinkAddress" extra or, when that is absent or empty, the registration agreement page built
 * from the environment's host URL. initView sets the WebView options and picks a cache mode from
 * the network state. It then installs a WebChromeClient that drives the progress bar and toolbar
 * title, and a MyWebViewClient that routes links and handles SSL and load errors. The two clients
 * share the loadError flag: onPageStarted clears it, a main-frame error or an error-like page
 * title sets it, and onPageFinished replaces the page body with an error message. The back key
 * walks the WebView's history before closing the activity.
 */
package com.seltarel.urumqimetro.activity.web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.aries.ui.view.title.TitleBarView;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.databinding.ActivityWebMainBinding;
import com.seltarel.urumqimetro.utils.CommonUtils;

public class WebMainActivity extends BaseActivity {

    /**
     * URL to open, read from the launching intent; null or empty selects the agreement page.
     */
    private String newsLinkAddress;
    /**
     * True while the current page counts as failed; reset at each page start.
     */
    private boolean loadError = false;
    private ActivityWebMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        TitleBarView commonToolbar = binding.toolbar.commonToolbar;
        Bundle extras = getIntent().getExtras();
        // With no extras at all, the title starts as 注册协议 (registration agreement); with extras
        // the title waits for onReceivedTitle.
        if (extras != null) {
            newsLinkAddress = extras.getString("newsLinkAddress");
        } else {
            commonToolbar.setTitleMainText("注册协议");
        }
        commonToolbar.setLeftText("返回");
        commonToolbar.setOnLeftTextClickListener(view -> finish());

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setJavaScriptEnabled(true);// 设置浏览器执行js脚本
        webSettings.setAllowFileAccess(true);// 设置允许访问文件
        webSettings.setUseWideViewPort(true);
        webSettings.setTextZoom(100);
        // Online uses normal cache-control rules; offline prefers any cached copy so a page
        // visited before can still appear.
        boolean connect = CommonUtils.isConnect(this);
        if (connect) {
            // 缓存模式如下：
            // LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
            // LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据。
            // LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
            // LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        binding.webView.setWebViewClient(new MyWebViewClient());

        //设置WebChromeClient类
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden. Any lower value, including a new page starting, shows
                // it again with the new progress.
                if (newProgress == 100) {
                    //加载完毕进度条消失
                    binding.progressBar.setVisibility(View.GONE);
                } else {
                    //更新进度
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(newProgress);
                }
            }

            //获取Web页中的标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // && binds tighter than ||, so each clause needs a non-empty title containing
                // 网页无法打开 (page cannot be opened), 404 or 405. Such a title marks the load as
                // failed and leaves the toolbar title as it was.
                if (!TextUtils.isEmpty(title)
                        && title.toLowerCase().contains("网页无法打开")
                        || !TextUtils.isEmpty(title) && title.toLowerCase().contains("404")
                        || !TextUtils.isEmpty(title) && title.toLowerCase().contains("405")){
                    loadError = true;
                } else {
                    // A real title is copied to the toolbar; an empty title or one beginning with
                    // http is replaced by 热门活动 (popular events).
                    if(!TextUtils.isEmpty(title) && !title.startsWith("http")) {
                        // 设置ToolBar的标题
                        commonToolbar.setTitleMainText(title);
                    } else {
                        if (TextUtils.isEmpty(title) || title.startsWith("http")){
                            // 设置ToolBar的标题
                            commonToolbar.setTitleMainText("热门活动");
                        }
                    }
                }
            }
        });

        // 此处的java与js关联
        binding.webView.addJavascriptInterface(WebMainActivity.this, "WebMainActivity");

        // The fallback URL is the host URL with its metroHceService/service segment replaced by
        // the agreement page path. A host URL without that segment is loaded unchanged.
        if (!TextUtils.isEmpty(newsLinkAddress)) {
            binding.webView.loadUrl(newsLinkAddress);
        } else {
            String hostUrl = MetroApplication.getMetroApplication().getEnvironment().gethostUrl();
            hostUrl = hostUrl.replace("metroHceService/service", "RecordFile/metroh5/protocol/registered_protocol.html");

            binding.webView.loadUrl(hostUrl);
        }
    }

    //返回键重写
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //判断当前Web页是否有上一级Web页，true表示可以返回上一级
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            // Back with history steps the WebView back and consumes the event.
            binding.webView.goBack();
            return true;
        }
        // Without history, the activity finishes and the event still goes on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    class MyWebViewClient extends WebViewClient {

        /**
         * 非http/https链接交由系统处理
         * <p>
         * return true 拦截，不在WebView中加载
         * return false 不拦截，链接会照常打开或者跳转
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Any other scheme, such as tel: or mailto:, is sent to the system as an ACTION_VIEW
            // intent. If no app handles it, the exception is printed. True is returned either way,
            // so the WebView never tries to load it.
            if (!url.startsWith("http:") && !url.startsWith("https:")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return true;
            }
            return false;
        }

        // 证书校验失败时不继续加载
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Only main-frame failures count; a broken image or script on an otherwise loaded page
            // does not set loadError.
            if (request.isForMainFrame()) {
                loadError = true;
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Cleared here so an error from the previous page does not blank the next one.
            loadError = false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // The javascript: URL replaces the body with 访问页面出错！ (error accessing page); it can
            // run because initView enabled JavaScript.
            if (loadError) {
                view.loadUrl("javascript:document.body.innerHTML=\"" + "访问页面出错！" + "\"");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
