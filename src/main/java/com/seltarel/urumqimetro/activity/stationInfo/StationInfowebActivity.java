/*
 * Shows one station's web page in a WebView. onCreate takes a StationInfo from the intent extras
 * under StationInfoActivity.STATIONINFO and keeps its code and name. initView then sets up the
 * WebView and loads a page whose URL is built from the environment host URL with the code and name
 * as query parameters. The toolbar's left button and the back key both step back through the
 * WebView history and leave the activity only when there is none. Load progress drives a progress
 * bar, the page title becomes the toolbar title, and main-frame load errors switch to a bundled
 * error page.
 */
package com.seltarel.urumqimetro.activity.stationInfo;

import android.annotation.SuppressLint;
import android.net.http.SslError;
import android.os.Bundle;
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
import com.seltarel.urumqimetro.activity.qrcode.StationInfoActivity;
import com.seltarel.urumqimetro.databinding.ActivityStationInfowebBinding;
import com.seltarel.urumqimetro.utils.CommonUtils;
import com.seltarel.urumqimetro.utils.db.model.StationInfo;

import java.util.Objects;

public class StationInfowebActivity extends BaseActivity implements View.OnClickListener {
    private ActivityStationInfowebBinding binding;
    private String stationCode;
    private String stationName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStationInfowebBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        Bundle bundle = getIntent().getExtras();
        // Throws NullPointerException when the activity is started without extras; a missing
        // StationInfo extra instead leaves code and name null.
        Objects.requireNonNull(bundle);
        StationInfo stationInfo = (StationInfo) bundle.get(StationInfoActivity.STATIONINFO);
        // Without a StationInfo, string concatenation later puts the text "null" into both URL
        // parameters.
        if (stationInfo != null) {
            stationCode = stationInfo.getStationCode();
            stationName = stationInfo.getStationName();
        }
        initView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        // The activity itself is the listener; onClick decides between going back in the page
        // history and finishing.
        binding.toolbar.commonToolbar.setOnLeftTextClickListener(this);
        WebSettings settings = binding.webView.getSettings();
        //设置缓存模式
        settings.setDomStorageEnabled(true); // 开启dom storage 功能
        settings.setAppCacheEnabled(true);// 开启H5(APPCache)缓存功能
        //支持js
        settings.setJavaScriptEnabled(true);
        //支持文件
        settings.setAllowFileAccess(true);
        //自适应
        settings.setUseWideViewPort(true);
        //设置当前字体大小为100
        settings.setTextZoom(100);
        //先判断是否有网，有网从网络上获取，没网从本地缓存中获取
        if (CommonUtils.isConnect(this)) {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        binding.webView.setWebViewClient(new MyWebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; any lower value shows it with that value.
                if (newProgress == 100) {
                    binding.pb.setVisibility(View.GONE);
                } else {
                    binding.pb.setVisibility(View.VISIBLE);
                    binding.pb.setProgress(newProgress);

                }

            }

            @Override
            public void onReceivedTitle(WebView view, String newtitle) {
                // The toolbar title follows the loaded document's title.
                binding.toolbar.commonToolbar.setTitleMainText(newtitle);
            }
        });
        // Page scripts can call this activity's @JavascriptInterface methods under the name
        // WebMainActivity.
        binding.webView.addJavascriptInterface(this, "WebMainActivity");

        // Swaps the service path for the station page path, so a host URL ending in
        // metroHceService/service becomes one ending in RecordFile/stationInfo/index.html; if that
        // text is absent, replace leaves the URL unchanged.
        String index = CommonUtils.getEnvironment(this).gethostUrl().replace("metroHceService/service", "RecordFile/stationInfo/index.html");
        // The code and name are added in that order, as the code and name query parameters.
        String http = index + "?code=" + stationCode + "&name=" + stationName;
        binding.webView.loadUrl(http);
    }

    @Override
    public void onClick(View v) {
        // Same rule as the back key: history first, finishing only when there is nothing to go
        // back to.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();//返回上一页面
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key while history exists; otherwise the default handling runs, which
        // finishes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.webView.canGoBack()) {
            binding.webView.goBack();//返回上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Handles certificate errors, load errors and navigation for the WebView set up in initView.
     */
    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling aborts the load on any certificate error instead of proceeding.
            handler.cancel();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Runs for every failing request, but only a main page failure replaces the page
            // with the bundled error page.
            if (request.isForMainFrame()) {
                view.loadUrl("file:android_asset/web/error.html");
            }
        }

        @Override   //URL重定向：false加载URL， true不加载URL
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Every navigated URL is loaded inside this WebView rather than handed to another app.
            return false;
        }
    }

}
