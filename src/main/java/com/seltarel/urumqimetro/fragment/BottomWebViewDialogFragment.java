/*
 * Shows a web page in a full-width dialog pinned to the bottom of the screen, with a confirm and a
 * cancel button under it. The confirm button starts locked and shows a seconds countdown, and it
 * unlocks about eleven seconds after the activity is created. The setters must be called before
 * the dialog is shown, because the button texts are read in onCreateView and the URL in
 * onActivityCreated. Both WebView callback objects share the loadError flag. If the flag is still
 * set when a page finishes loading, the page body is replaced with an error message. Either button
 * first notifies the optional listener and then dismisses the dialog.
 */
package com.seltarel.urumqimetro.fragment;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.utils.CommonUtils;

import java.util.Objects;

public class BottomWebViewDialogFragment extends DialogFragment {

    private TextView confirm ;
    private TextView cancel ;
    private String confirmDescription ;
    private String cancelDescription ;
    private WebView webView ;
    private String url ;

    /**
     * Set by an error title or a main-frame load failure, cleared when a new page starts, and read
     * when the page finishes.
     */
    private boolean loadError = false ;

    public static BottomWebViewDialogFragment newInstance() {
        return new BottomWebViewDialogFragment();
    }

    /**
     * Read in onCreateView; a null or empty value keeps the text defined in the layout.
     */
    public void setConfirmDescription(String description) {
        confirmDescription = description ;
    }

    public void setCancelDescription(String description) {
        cancelDescription = description ;
    }

    /**
     * Read in onActivityCreated; with a null or empty URL the WebView stays blank.
     */
    public void setUrl(String url) {
        this.url = url ;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Taps outside the dialog no longer close it, so the buttons are the intended way out.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // A transparent window background lets only the inflated layout's own background show.
        Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        Objects.requireNonNull(getActivity()).getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Bottom gravity with MATCH_PARENT width and WRAP_CONTENT height makes a sheet that spans
        // the screen and is only as tall as its content.
        attributes.gravity = Gravity.BOTTOM;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_webview_dialog_layout, container, false);
        // A window feature must be requested before the dialog's content is set, which is why this
        // happens here and not in onStart.
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        confirm = view.findViewById(R.id.confirm);

        if (!TextUtils.isEmpty(confirmDescription)) {
            confirm.setText(confirmDescription);
        }

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; the dialog is dismissed whether or not one is set.
                if (BottomWebViewDialogFragment.this.listener != null) {
                    BottomWebViewDialogFragment.this.listener.confirmButtonClick();
                }
                dismiss();
            }
        });
        cancel = view.findViewById(R.id.cancel);

        if (!TextUtils.isEmpty(cancelDescription)) {
            cancel.setText(cancelDescription);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BottomWebViewDialogFragment.this.listener != null) {
                    BottomWebViewDialogFragment.this.listener.cancelButtonClick();
                }
                dismiss();
            }
        });
        webView = view.findViewById(R.id.web_view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // webView was found in onCreateView, so this depends on that callback having run first.
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        // setAppCacheEnabled was removed at API 33; DOM storage and the cache mode below cover it.
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setTextZoom(100);
        // Ticks about once per second for 11000 ms; onTick relocks the button on each tick and
        // onFinish unlocks it.
        time = new TimeCount(11000, 1000);
        time.start();

        // When online, normal cache rules apply; when offline, cached copies are used even if
        // stale, and the network is tried only on a cache miss.
        if (CommonUtils.isConnect(MetroApplication.getMetroApplication())) {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // && binds tighter than ||, so each clause needs a non-empty title; a title
                // containing "网页无法打开", "404" or "405" marks the page as failed.
                if (!TextUtils.isEmpty(title) && title.toLowerCase().contains("网页无法打开")
                        || !TextUtils.isEmpty(title) && title.toLowerCase().contains("404")
                        || !TextUtils.isEmpty(title) && title.toLowerCase().contains("405")
                ) {
                    loadError = true;
                }
            }
        });

        // Page scripts can reach this fragment as the JavaScript object named WebMainActivity.
        webView.addJavascriptInterface(this, "WebMainActivity");

        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // time is null only if onActivityCreated never ran; cancelling stops ticks from touching
        // the views after the fragment is destroyed.
        if (null != time) {
            time.cancel();
        }

    }

    private TimeCount time;

    /**
     * Drives the confirm-button lock from the countdown.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Restores the "同意" label, clickability and blue colour once the countdown ends.
            confirm.setText("同意");
            confirm.setClickable(true);
            confirm.setTextColor(getResources().getColor(R.color.blue));
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            confirm.setTextColor(getResources().getColor(R.color.comm_text_light_gray));
            confirm.setClickable(false);
            // Integer division truncates the remainder, so 10400 ms left shows 10 and 900 ms left
            // shows 0.
            confirm.setText("请先阅读协议(" + millisUntilFinished / 1000 + ") ");

        }
    }

    class MyWebViewClient extends WebViewClient {

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load, so such pages are never shown.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false makes links open inside this WebView rather than being handed to
            // another app.
            return false;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // On API 23+ this also fires for failed subresources, so only a main-frame failure
            // marks the whole page as failed.
            if (request.isForMainFrame()) {
                loadError = true;
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Clearing the flag at each page start keeps an earlier failure from affecting the new
            // page.
            loadError = false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (loadError) {
                // Uses a javascript: URL to overwrite the body with an error text, which works
                // because JavaScript was enabled in onActivityCreated.
                view.loadUrl("javascript:document.body.innerHTML=\"" + "访问页面出错！" + "\"");
            }
        }
    }


    /**
     * Despite its name, this listener receives both the confirm click and the cancel click.
     */
    public void setConfirmClickListener(ClickListener listener) {
        this.listener = listener;
    }

    private ClickListener listener;

    public interface ClickListener {

        void confirmButtonClick();

        void cancelButtonClick();
    }

}
