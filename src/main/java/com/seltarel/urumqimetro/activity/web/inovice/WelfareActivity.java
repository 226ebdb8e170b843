/*
 * Shows a WebView page titled 福利票 from the configured domain's /welfare/ path, but only once
 * camera, microphone and audio-settings permissions are held. The page's file chooser is served by
 * native intents: chooseFile stores the WebView's callback in valueCallback and launches video
 * capture, a camera shot or a content picker. onActivityResult then answers that callback with the
 * picked Uri or with null. Camera shots are written to cameraFilePath, which onActivityResult
 * reads back. Values passed to onParamReceived are loaded as new pages when they are network URLs.
 */
package com.seltarel.urumqimetro.activity.web.inovice;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.seltarel.urumqimetro.activity.web.lib.DWebView;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.databinding.ActivityWelfareBinding;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class WelfareActivity extends AppCompatActivity  implements ParamCallback{

    ActivityWelfareBinding binding;

    /**
     * Request codes that onActivityResult uses to tell the three pickers apart.
     */
    public static final int REQUEST_PHOTO = 10000;
    public static final int REQUEST_CAMERA = 10001;
    public static final int REQUEST_VIDEO = 10002;

    /**
     * Content Uri the camera writes its photo into; set in takeCamera and returned to the page on
     * a successful REQUEST_CAMERA result.
     */
    private Uri cameraFilePath;

    private DWebView webView;

    /**
     * The WebView's pending file-chooser callback; each path answers it with a Uri array, or with
     * null for a cancellation.
     */
    private ValueCallback<Uri[]> valueCallback;

    private static final int REQUEST_CODE_PERMISSIONS = 1001;

    private static final String URL = "";

    /**
     * Checked together before the page is loaded; all must be granted.
     */
    private static final String[] REQUIRED_PERMISSIONS = new String[]{
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.RECORD_AUDIO,
            Manifest.permission.MODIFY_AUDIO_SETTINGS
    };

    private static final String TAG = "MainActivity";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWelfareBinding.inflate(getLayoutInflater());
        LinearLayout root = binding.getRoot();
        webView = binding.webview;
        binding.toolbar.commonToolbar.setOnLeftTextClickListener(v->WelfareActivity.this.finish());
        binding.toolbar.commonToolbar.setTitleMainText("福利票");
        binding.toolbar.commonToolbar.setLeftText("返回");
        setContentView(root);


        // Loading waits for permissions; when any is missing, loading resumes from
        // onRequestPermissionsResult.
        if (allPermissionsGranted()) {
            startLoad();
        } else {
            ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The field is null after onDestroy, so lifecycle calls that arrive later skip the
        // WebView.
        if (webView != null) {
            webView.onResume();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    private boolean allPermissionsGranted() {
        // Stops at the first missing permission and logs only that one.
        for (String permission : REQUIRED_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                Log.w(TAG, "权限 " + permission + " 未授予");
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            // Re-checks the live permission state rather than reading grantResults; if any
            // permission is still refused, the page is never loaded and only a toast is shown.
            if (allPermissionsGranted()) {
                startLoad();
            } else {
                Toast.makeText(this, "未获得必要的权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void startLoad() {
        // 清除缓存
        webView.clearCache(true);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true); // 允许执行 JavaScript
        settings.setDomStorageEnabled(true); // 允许使用 DOM 存储
        settings.setDatabaseEnabled(true); // 允许使用 Database
        settings.setAllowFileAccess(true); // 允许访问文件系统
        settings.setAllowContentAccess(true); // 允许访问内容提供者
        settings.setAllowFileAccessFromFileURLs(false); // 禁止从文件 URL 访问文件
        settings.setAllowUniversalAccessFromFileURLs(false); // 禁止文件 URL 跨源访问
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW); // 禁止混合内容
        }

        String userAgent = settings.getUserAgentString();
        userAgent += ";jy/h5face";
        settings.setUserAgentString(userAgent);
        settings.setMediaPlaybackRequiresUserGesture(false);
        // 仅在可调试版本中启用 WebView 调试
        DWebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        // 添加 JavaScript 接口对象
        webView.addJavascriptObject(new JsApi(this,this), null);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Only the shown page's own origin gets the camera or microphone it asks for; a
                    // frame from another origin is refused.
                    Uri page = Uri.parse(webView.getUrl());
                    if (Objects.equals(page.getScheme(), request.getOrigin().getScheme())
                            && Objects.equals(page.getAuthority(), request.getOrigin().getAuthority())) {
                        request.grant(request.getResources());
                    } else {
                        request.deny();
                    }
                }
                if (Build.VERSION.SDK_INT >= 21) {
                    request.getOrigin();
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Only the first accept type decides between video capture and the image dialog.
                // Returning true tells the WebView that the callback will be answered later
                // through valueCallback.
                if (Build.VERSION.SDK_INT >= 21) {
                    chooseFile(filePathCallback, fileChooserParams.getAcceptTypes()[0]);
                }
                return true;
            }
        });

        String url = MetroApplication.getMetroApplication().getEnvironment().getDomainName()+"/welfare/";

        // 加载 URL
        webView.loadUrl(url);

        // 设置 WebView 客户端
        ProgressDialog progressDialog = ProgressDialog.show(this, "", "加载中...", false);
        // The client is attached after loadUrl is called; the progress dialog is dismissed either
        // when a page finishes or on a main-frame error.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Failures of sub-resources are ignored. Only a main-frame failure hides the
                // WebView and shows a non-cancelable dialog whose one button closes the activity.
                if (!request.isForMainFrame()) {
                    return;
                }
                String currentWeb = webView.getUrl();
                webView.setVisibility(View.GONE);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(WelfareActivity.this);
                builder.setCancelable(false);
                builder.setTitle("提示");
                builder.setMessage("服务器连接失败，请退出稍后重试");
                builder.setPositiveButton("退出", (dialog, which) -> WelfareActivity.this.finish());
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });
    }


    public void chooseFile(ValueCallback<Uri[]> filePathCallback, String acceptType) {
        // Stored before any picker opens, so that onActivityResult or the dialog's cancel listener
        // can answer the page.
        valueCallback = filePathCallback;
        // Accept types beginning with "video" go straight to the recorder; everything else,
        // including an empty type, gets the camera-or-file dialog.
        if (acceptType.startsWith("video")) {
            takeVideo();
        } else {

            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setOnCancelListener(dialog1 -> valueCallback.onReceiveValue(null))
                    .setItems(new String[]{"相机", "选择文件"}, ((dialog1, which) -> {
                        // Item 0 is the camera and item 1 is the file picker. Dismissing the
                        // dialog instead answers null through the cancel listener, so the page is
                        // not left waiting.
                        switch (which) {
                            case 0:
                                takeCamera();
                                break;
                            case 1:
                                takePhoto();
                                break;
                        }
                    }))
                    .create();
            dialog.show();
        }
    }

    void takeVideo() {
        //调用系统录像
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // 设置使用前置摄像头，仅部分手机可使用
        intent.putExtra("camerasensortype", 2);
        // 限制录像时间（秒）
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 2);
        // 不显示操作图标
        intent.putExtra(MediaStore.EXTRA_SHOW_ACTION_ICONS, false);

        // The recorded clip's Uri comes back through onActivityResult under REQUEST_VIDEO.
        startActivityForResult(intent, REQUEST_VIDEO);

    }


    // 打开相机
    private void takeCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the photo to this Uri, so the result Intent's data is not used on this
        // path.
        cameraFilePath = getPhotoUri(); //获取存放拍照照片的地址URI
        // A null Uri means the image file could not be created, and the camera is not opened.
        if (cameraFilePath != null) {
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraFilePath);
            takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(takePictureIntent, REQUEST_CAMERA);

        } else {
            Toast.makeText(this, "Unable to create file for photo", Toast.LENGTH_SHORT).show();
        }
    }

    // 获取存放照片的Uri
    private Uri getPhotoUri() {
        try {
            // The timestamp only prefixes the name, and createTempFile adds its own unique part,
            // so two shots in the same second still get separate files in the app's external
            // pictures directory.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            String imageFileName = "JPEG_" + timeStamp + "_";
            File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);

            // 注意：你需要确保在AndroidManifest.xml中添加了FileProvider的声明
            return FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", imageFile);
        } catch (IOException ex) {
            // On failure the caller gets null and shows a toast instead of opening the camera.
            Log.e("File", "Error creating file", ex);
        }
        return null;
    }


    void takePhoto() {
        // Lets the user pick any openable image, offered through a system chooser titled 请选择文件.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(Intent.createChooser(intent, "请选择文件"), REQUEST_PHOTO);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Uri uri = null;

        // Picked files and recorded videos both carry their Uri in the result Intent's data.
        if (requestCode == REQUEST_PHOTO || requestCode == REQUEST_VIDEO) {
            if (resultCode == RESULT_OK) {
                // 选择成功
                uri = data.getData();
                if (valueCallback != null) {
                    valueCallback.onReceiveValue(new Uri[]{uri});
                }
            } else {
                // 选择失败
                if (valueCallback != null) {
                    // Any non-OK result, such as the user backing out, answers null.
                    valueCallback.onReceiveValue(null);
                }
            }
        }

        // For photos, the Uri saved in takeCamera is returned, since the camera wrote to that
        // file.
        if (requestCode == REQUEST_CAMERA) {
            if (resultCode == RESULT_OK) {
                if (valueCallback != null) {
                    valueCallback.onReceiveValue(new Uri[]{cameraFilePath});
                }

            } else {
                // 拍照失败
                if (valueCallback != null) {
                    valueCallback.onReceiveValue(null);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pauses the WebView, detaches its child views and destroys it, then nulls the field so
        // that later callbacks such as onParamReceived skip it.
        if (webView != null) {
            webView.onPause();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }
    @Override
    public void onParamReceived(String paramValue) {
        // Load the received URL if the WebView is still active
        runOnUiThread(() -> {
            // runOnUiThread moves the work to the UI thread, where the WebView must be used; after
            // onDestroy, the null check turns it into a no-op.
            if (webView != null) {
                webView.stopLoading();
                // The current load is stopped even when the value is rejected. Only well-formed
                // http or https URLs are loaded; anything else is logged and shown as a toast.
                if (URLUtil.isValidUrl(paramValue) && URLUtil.isNetworkUrl(paramValue)) {
                    webView.loadUrl(paramValue);
                } else {
                    Log.e(TAG, "Invalid URL received: " + paramValue);
                    Toast.makeText(WelfareActivity.this, "链接格式错误", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
