/*
 * Shows a help, protocol or news web page in a WebView, chosen from the launching intent's "come"
 * extra or taken from its "url" extra. initView reads the extras, configures WebView settings and
 * clients, derives the page address from the current environment's host URL and loads it.
 * MyWebViewClient and the chrome clients share the loadError flag: it is cleared when a page
 * starts, set by a main-frame error or an error-like title, and checked when the page finishes to
 * swap the body for an error message. The back key and the toolbar's left text walk back through
 * WebView history before closing the activity.
 */
package com.seltarel.urumqimetro.activity.mine;

import android.graphics.Bitmap;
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

import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.databinding.ActivityHelpBinding;
import com.seltarel.urumqimetro.utils.CommonUtils;

public class HelpActivity extends BaseActivity implements View.OnClickListener {
    private ActivityHelpBinding binding;
    /**
     * Starts as the "url" extra, but any "come" value matched below (or an empty one) overwrites
     * it. So the extra is used only for "ridding" or an unmatched "come".
     */
    private String url;
    private String come;
    /**
     * Cleared in onPageStarted, set by a main-frame error or an error title, and read in
     * onPageFinished. The order of these callbacks decides what the user sees.
     */
    private boolean loadError = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString("url");
            come = bundle.getString("come");
            // "ridding" mode hides the toolbar and skips URL derivation, and onKeyDown closes the
            // page in this mode instead of going back.
            if ("ridding".equals(come)) {
                binding.toolbar.commonToolbar.setVisibility(View.GONE);
            }
        }
        // The left toolbar text is routed to onClick, which goes back in WebView history or closes
        // the activity.
        binding.toolbar.commonToolbar.setOnLeftTextClickListener(this);
        WebSettings webSettings = binding.webView.getSettings();
        //开启DOM storage API 功能 / 缓存
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        //开启JavaScript支持
        webSettings.setJavaScriptEnabled(true);
        // 允许webview对文件的操作
        webSettings.setAllowFileAccess(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setTextZoom(100);

        // The cache mode is picked once, from connectivity at creation time. A later change in
        // network state does not switch it.
        if (CommonUtils.isConnect(HelpActivity.this)) {
            //有网时候使用默认方式
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            //无网时优先从缓存加载
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        //设置WebViewClient类
        binding.webView.setWebViewClient(new MyWebViewClient());
        //设置WebChromeClient类
        binding.webView.setWebChromeClient(new WebChromeClient() {
            //获取网站标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A title that contains the main-site address closes the activity.
                if (!TextUtils.isEmpty(title) && title.contains("https://www.metro.example/")) {
                    finish();
                }
            }

            //获取加载进度
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden at 100 and otherwise shown with the current value.
                if (newProgress == 100) {
                    binding.pb.setVisibility(View.GONE);
                } else {
                    binding.pb.setVisibility(View.VISIBLE);
                    binding.pb.setProgress(newProgress);
                }
            }
        });

        // Each page address is built by swapping the service path in this host URL. For example,
        // ".../metroHceService/service" becomes ".../RecordFile/metroh5/protocol/privacy.html" for
        // "private_Protocol". A host without that segment is returned unchanged by replace.
        String hostUrl = CommonUtils.getEnvironment(HelpActivity.this).gethostUrl();

        // Makes this activity reachable from page JavaScript under the object name
        // "WebMainActivity".
        binding.webView.addJavascriptInterface(this, "WebMainActivity");

        // The checks are independent, but the "come" strings are distinct, so at most one of them
        // assigns url.
        if (!"ridding".equals(come)) {
            if ("paySignContract".equals(come)) {
                url = hostUrl.replace("metroHceService/service", "RecordFile/metroh5/protocol/paySign.html");
            }
            if ("walletContract".equals(come)) {
                url = hostUrl.replace("metroHceService/service", "RecordFile/metroh5/protocol/wallet2.html");
            }
            if ("face".equals(come)) {
                url = hostUrl.replace("metroHceService/service", "RecordFile/metroh5/protocol/face.html");
            }
            if ("HomeFragment".equals(come)) {
                url = hostUrl.replace("metroHceService/service", "RecordFile/metroh5/news/new_3.html");
            }
            if ("qrcodeProtocol".equals(come)) {
                url = hostUrl.replace("metroHceService/service", "RecordFile/metroh5/protocol/qrcode.html");
            }

            if ("private_Protocol".equals(come)) {
                url = hostUrl.replace("metroHceService/service", "RecordFile/metroh5/protocol/privacy.html");
            }
            if ("registered_protocol".equals(come)) {
                url = hostUrl.replace("metroHceService/service", "RecordFile/metroh5/protocol/register.html");
            }

            // TextUtils.isEmpty is also true for null, so starting without extras loads the help
            // index.
            if (TextUtils.isEmpty(come)) {
                url = hostUrl.replace("metroHceService/service", "RecordFile/metroh5/help_index.html");
            }

            binding.webView.setWebViewClient(new MyWebViewClient());
            //设置WebChromeClient类
            binding.webView.setWebChromeClient(new WebChromeClient() {
                //获取网站标题
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    boolean bIsHideKeyword = !TextUtils.isEmpty(title) && title.toLowerCase().contains("网页无法打开");
                    boolean bIs404Keyword = !TextUtils.isEmpty(title) && title.toLowerCase().contains("404");
                    boolean bIs405Keyword = !TextUtils.isEmpty(title) && title.toLowerCase().contains("405");

                    if (bIsHideKeyword || bIs404Keyword || bIs405Keyword) {
                        loadError = true;
                    } else {
                        binding.toolbar.commonToolbar.setTitleMainText(title);
                    }
                }

                //获取加载进度
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    if (newProgress == 100) {
                        binding.pb.setVisibility(View.GONE);
                    } else {
                        binding.pb.setVisibility(View.VISIBLE);
                        binding.pb.setProgress(newProgress);
                    }
                }
            });
        }

        // A null or empty url loads nothing. This happens, for example, in "ridding" mode without
        // a "url" extra.
        if (!TextUtils.isEmpty(url)) {
            binding.webView.loadUrl(url);
        }
    }

    @Override
    public void onClick(View v) {
        //判断WebView
        if (binding.webView.canGoBack()) {
            //返回上一个页面
            binding.webView.goBack();
        } else {
            //退出
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is intercepted only when there is history to go back to. Otherwise the default
        // back handling runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.webView.canGoBack()) {
            if ("ridding".equals(come)) {
                finish();
            } else {
                binding.webView.goBack();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //处理页面加载、加载错误和SSL错误
    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Returning false keeps every navigation inside this WebView, so onPageStarted sees
            // each new URL.
            return false;

        }

        //跳转到主站页面时关闭当前界面
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Reset first so that an error from the previous page does not mark the new one.
            loadError = false;
            if (url.startsWith("https://www.metro.example/")) {
                finish();
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error aborts the load, and the user gets no choice to proceed.
            handler.cancel();
        }

        //请求页面资源错误捕获
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Failures of images, scripts and other subresources are ignored; only a failed main
            // document counts.
            if (request.isForMainFrame()) {
                loadError = true;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Overwrites the page body through a javascript: URL with a fixed error message.
            if (loadError) { // 加载页面异常时用javascript动态加载界面
                view.loadUrl("javascript:document.body.innerHTML=\"" + "访问页面出错！" + "\"");
            }
        }

    }


}
