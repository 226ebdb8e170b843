/*
 * Shows the offer of a new version, using the manager's version name and description and the
 * shared configuration, and turns the update tap into a download. In a forced upgrade this dialog
 * stays on screen and adds its own listener to the configuration's download listeners, so the
 * manager's main-thread callbacks rewrite the update button. The button shows the percentage, then
 * an install prompt or a retry prompt. The finished file is kept in apk, which switches later taps
 * from downloading to installing. In a normal update the dialog closes and only the manager's
 * notification and listeners follow the download.
 */
package com.seltarel.urumqimetro.utils.update.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.databinding.AppUpdateLayoutBinding;
import com.seltarel.urumqimetro.utils.update.config.UpdateConfiguration;
import com.seltarel.urumqimetro.utils.update.listener.OnButtonClickListener;
import com.seltarel.urumqimetro.utils.update.listener.OnDownloadListenerAdapter;
import com.seltarel.urumqimetro.utils.update.manager.DownloadManager;

import java.io.File;

/**
 * 版本更新对话框 (layout app_update_layout). A forced upgrade hides the "later" button, cannot be
 * dismissed and shows the download progress on the update button; otherwise the dialog closes
 * and the download goes on in the background.
 */
public class UpdateDialog extends Dialog {

    private final DownloadManager manager;
    private final UpdateConfiguration configuration;
    /**
     * Read once at construction, so the configuration must already be set on the manager;
     * download() creates a default one before it opens this dialog.
     */
    private final boolean forced;
    private AppUpdateLayoutBinding binding;
    /**
     * Null until the forced-mode listener's done callback stores the finished file; while it is
     * set, the update button installs instead of downloading.
     */
    private File apk;

    public UpdateDialog(Context context, DownloadManager manager) {
        super(context, R.style.MyDialogStyle);
        this.manager = manager;
        this.configuration = manager.getConfiguration();
        this.forced = configuration.isForcedUpgrade();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because a window refuses feature requests once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = AppUpdateLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The back key closes only a normal update; a touch outside never closes either kind.
        setCancelable(!forced);
        setCanceledOnTouchOutside(false);

        if (configuration.getDialogImage() != -1) {
            binding.ivTopImg.setImageResource(configuration.getDialogImage());
        }
        String versionName = manager.getApkVersionName();
        // For example, a version name "2.1" gives "发现新版本 v2.1"; an empty name leaves the bare
        // title.
        binding.tvTitle.setText(TextUtils.isEmpty(versionName) ? "发现新版本" : "发现新版本 v" + versionName);
        binding.tvContent.setText(manager.getApkDescription());
        if (configuration.getDialogButtonColor() != -1) {
            binding.btnUpdate.setBackgroundColor(configuration.getDialogButtonColor());
        }
        binding.btnUpdate.setTextColor(configuration.getDialogButtonTextColor());
        binding.btnUpdate.setText("立即升级");
        binding.btnDelay.setText("以后再说");
        binding.btnDelay.setVisibility(forced ? View.GONE : View.VISIBLE);

        binding.btnDelay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnButtonClickListener listener = configuration.getButtonClickListener();
                if (listener != null) {
                    listener.onButtonClick(OnButtonClickListener.CANCEL);
                }
                dismiss();
            }
        });
        binding.btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (apk != null) {
                    // A forced upgrade keeps the dialog open; a second tap installs again.
                    manager.install(getContext().getApplicationContext(), apk);
                    return;
                }
                OnButtonClickListener listener = configuration.getButtonClickListener();
                if (listener != null) {
                    listener.onButtonClick(OnButtonClickListener.UPDATE);
                }
                if (forced) {
                    binding.btnUpdate.setEnabled(false);
                    binding.btnUpdate.setText("正在下载...");
                    if (configuration.getDialogProgressBarColor() != -1) {
                        binding.btnUpdate.setBackgroundColor(configuration.getDialogProgressBarColor());
                    }
                    // Registered before startDownload, so this dialog gets every callback of the
                    // run. The configuration skips a listener already in its list, so a retry
                    // after an error does not add it twice.
                    configuration.setOnDownloadListener(progressListener);
                } else {
                    if (configuration.isShowBgdToast()) {
                        Toast.makeText(getContext(), "正在后台下载新版本...", Toast.LENGTH_SHORT).show();
                    }
                    // Dismissing does not stop what follows: startDownload still runs below, and
                    // its worker thread keeps the manager alive.
                    dismiss();
                }
                manager.startDownload();
            }
        });
    }

    private final OnDownloadListenerAdapter progressListener = new OnDownloadListenerAdapter() {
        @Override
        public void downloading(int max, int progress) {
            // With no content length, max is -1 and the text stays at the downloading label. For
            // example, 512000 of 2048000 bytes gives 512000*100/2048000 = 25, shown as 25%. The
            // long multiply keeps progress*100 from overflowing int on files over about 21 MB.
            if (binding != null && max > 0) {
                binding.btnUpdate.setText("正在下载 " + (int) (progress * 100L / max) + "%");
            }
        }

        @Override
        public void done(File file) {
            apk = file;
            if (binding != null) {
                // Re-enabled, so the next tap takes the apk branch and installs this file.
                binding.btnUpdate.setEnabled(true);
                binding.btnUpdate.setText("点击安装");
            }
        }

        @Override
        public void error(Exception e) {
            if (binding != null) {
                binding.btnUpdate.setEnabled(true);
                // apk is still null, so a tap goes through the download branch again and restarts
                // the download.
                binding.btnUpdate.setText("下载失败，点击重试");
            }
        }
    };
}
