/*
 * Shows an invoice web page in a WebView under a toolbar. onCreate sets up the layout, the
 * toolbar, the WebView settings and its client, then builds a URL from the logged-in user's id,
 * mobile and name and loads it. The toolbar's back label and the system back key both call
 * handleBackPressed, which steps back through the page history before closing the screen.
 */
package com.seltarel.urumqimetro.activity.web.inovice;

import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.web.lib.DWebView;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.databinding.ActivityInvoiceBinding;

public class InvoiceActivity extends AppCompatActivity {

    ActivityInvoiceBinding binding;

    private boolean isPageLoaded = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInvoiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Pads the root view by the system bar insets so content is not drawn under the status or
        // navigation bar; the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });


        // The left text reads "返回" (back) and the title "开具发票" (issue invoice).
        binding.toolbar.commonToolbar.setLeftText("返回");
        binding.toolbar.commonToolbar.setTitleMainText("开具发票");

        binding.toolbar.commonToolbar.setOnLeftTextClickListener(view -> {
            handleBackPressed();
        });

        // 配置 WebView 设置
        WebSettings webSettings = binding.webview.getSettings();
        // Local file and content URIs may load, but a page opened from a file URL may not read
        // other files or any other origin.
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        binding.webview.setWebViewClient(new InvoiceWebViewClient());

        // 设置可以调试
        DWebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        String loadUrl = MetroApplication.getMetroApplication().getEnvironment().getDomainName();
        String mobile = MetroApplication.getMetroApplication().getQueryUserInfo().getUserMobile();
        String userName = MetroApplication.getMetroApplication().getQueryUserInfo().getUserName();
        // Each user value passes through Uri.encode, so spaces, Chinese characters or '&' in a
        // name cannot split the query; platformId and terminalType are fixed.
        loadUrl = "https://app.metro.example:38090/invoiceH5/index.html?userId=" + Uri.encode(String.valueOf(MetroApplication.getMetroApplication().getLoginUserInfo().getUserId()))
                + "&phone=" + Uri.encode(mobile) + "&applicant=" + Uri.encode(userName) + "&platformId=000001&terminalType=4";
        // 加载网址
        binding.webview.loadUrl(loadUrl);
    }

    @Override
    public void onBackPressed() {
        handleBackPressed();

    }

    /**
     * Goes back one WebView history entry when one exists and otherwise finishes the Activity, so
     * back exits only from the first page.
     */
    private void handleBackPressed() {


        // 判断WebView是否可以返回前一页
        if (binding.webview.canGoBack()) {
            // 如果可以，返回前一页
            binding.webview.goBack();
        } else {
            // 如果不能，关闭当前Activity
            finish();
        }
    }


    class InvoiceWebViewClient extends WebViewClient {


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Only the first finished page load sets the flag; every later onPageFinished returns
            // here.
            if (isPageLoaded) {
                return;
            }
            isPageLoaded = true;
        }
    }
}
