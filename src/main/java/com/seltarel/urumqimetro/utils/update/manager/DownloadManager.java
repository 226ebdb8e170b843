/*
 * Drives an app update from the version check to the install screen. download() compares the
 * offered version code with the installed one and then does one of three things: opens
 * UpdateDialog, starts downloading directly when no live Activity is at hand, or shows the
 * optional up-to-date toast. startDownload() runs the HTTP fetch on one worker thread and writes
 * to a .part file, which is renamed into place only after the whole body has arrived. Start is
 * reported on the caller's thread. Progress, completion and failure are posted to the main looper,
 * where the configuration's listeners and the notification are updated. The dialog and the manager
 * share one configuration and so one listener list.
 */
package com.seltarel.urumqimetro.utils.update.manager;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.seltarel.urumqimetro.utils.update.config.UpdateConfiguration;
import com.seltarel.urumqimetro.utils.update.dialog.UpdateDialog;
import com.seltarel.urumqimetro.utils.update.listener.OnDownloadListener;
import com.seltarel.urumqimetro.utils.update.utils.ApkUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Checks the offered version against the installed one, shows the update dialog and downloads the
 * APK with HttpURLConnection into the app's files directory ("apk/<apkName>"). When the download
 * is done the install screen is opened (if the configuration asks for it).
 */
public class DownloadManager {

    private static final String TAG = "AppUpdate";
    private static final String CHANNEL_ID = "appUpdate";
    /**
     * The same id is used for progress, done and failure, so each notification replaces the
     * previous one and cancelNotification removes whichever is showing.
     */
    private static final int NOTIFY_ID = 1011;

    /**
     * Weak, so the manager is freed once no caller, dialog or download thread refers to it; the
     * worker's runnable refers to the manager for the whole fetch.
     */
    private static WeakReference<DownloadManager> manager = new WeakReference<>(null);

    private Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private String apkUrl = "";
    private String apkName = "";
    private int smallIcon = -1;
    private boolean showNewerToast = false;
    private UpdateConfiguration configuration;
    /**
     * Lower than any installed version code, so without setApkVersionCode the check in download()
     * never offers an update.
     */
    private int apkVersionCode = Integer.MIN_VALUE;
    private String apkVersionName = "";
    private String apkDescription = "";

    /**
     * Volatile because the worker thread clears it outside the lock that startDownload holds while
     * reading it.
     */
    private volatile boolean downloading;

    private DownloadManager(Context context) {
        this.context = context;
    }

    /**
     * The shared manager, kept only while a screen, its dialog or a download holds it. The context
     * is kept for the dialog, so pass the current screen.
     */
    public static DownloadManager getInstance(Context context) {
        DownloadManager instance = manager.get();
        if (instance == null) {
            instance = new DownloadManager(context);
            manager = new WeakReference<>(instance);
        } else if (context != null) {
            instance.context = context;
        }
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    /**
     * Whether a toast says "already up to date" when the offered version is not newer.
     */
    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        this.showNewerToast = showNewerToast;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    public String getApkVersionName() {
        return apkVersionName;
    }

    public String getApkDescription() {
        return apkDescription;
    }

    public UpdateConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * Starts the update: the dialog when the offered version is newer than the installed one,
     * otherwise the optional "up to date" toast.
     */
    public void download() {
        if (configuration == null) {
            configuration = new UpdateConfiguration();
        }
        if (TextUtils.isEmpty(apkUrl) || TextUtils.isEmpty(apkName) || !apkName.endsWith(".apk")) {
            log("apkUrl and apkName (*.apk) must be set");
            return;
        }
        // For example, installed 12 and offered 13 opens the update, while offered 12 or less goes
        // to the toast branch. The int code is widened to long for the comparison.
        if (apkVersionCode > ApkUtil.getVersionCode(context)) {
            // The dialog needs an Activity window that is not finishing; with any other context
            // the download starts without asking.
            if (context instanceof Activity && !((Activity) context).isFinishing()) {
                new UpdateDialog(context, this).show();
            } else {
                startDownload();
            }
        } else if (showNewerToast) {
            Toast.makeText(context, "当前已是最新版本!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Downloads on a worker thread; a second call while a download runs does nothing.
     */
    public synchronized void startDownload() {
        // Needs a configuration. download() supplies one; calling this directly requires
        // setConfiguration first.
        if (downloading) {
            return;
        }
        downloading = true;
        // The application context outlives the screen passed to getInstance, so the worker and the
        // later install use it.
        final Context appContext = context.getApplicationContext();
        File dir = new File(appContext.getFilesDir(), "apk");
        final File apkFile = new File(dir, apkName);
        // Runs on the caller's thread before the worker starts, so listeners get start before any
        // progress.
        notifyStart();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    fetch(apkUrl, apkFile);
                    postDone(appContext, apkFile);
                } catch (Exception e) {
                    log("download failed: " + e);
                    postError(e);
                } finally {
                    // Cleared once the done or error runnable is posted, so a new startDownload is
                    // accepted from then on, even before the listeners have run.
                    downloading = false;
                }
            }
        }, "apk-download").start();
    }

    private void fetch(String url, File target) throws IOException {
        File dir = target.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // The body is written beside the target under a .part name, so a broken download never
        // leaves a partial file under the final name.
        File tmp = new File(dir, target.getName() + ".part");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(30 * 1000);
        connection.setReadTimeout(30 * 1000);
        connection.setInstanceFollowRedirects(true);
        connection.setRequestMethod("GET");
        InputStream in = null;
        OutputStream out = null;
        try {
            int code = connection.getResponseCode();
            // Any status other than 200, including a redirect that was not followed, ends in
            // postError.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code);
            }
            // -1 when the server sends no length; the loop then reports every chunk, and the
            // notification shows an indeterminate bar.
            int max = connection.getContentLength();
            in = connection.getInputStream();
            out = new FileOutputStream(tmp);
            byte[] buffer = new byte[8192];
            int len;
            int progress = 0;
            int lastPercent = -1;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                progress += len;
                int percent = max > 0 ? (int) (progress * 100L / max) : -1;
                // Posts only when the whole percent changes. For example, with max 1000000 and
                // 8192-byte chunks, the first chunk posts 0% and the second posts 1%
                // (16384*100/1000000 = 1), about one post per percent instead of one per chunk.
                // With no length, every chunk posts.
                if (percent != lastPercent || max <= 0) {
                    lastPercent = percent;
                    postProgress(max, progress);
                }
            }
            out.flush();
        } finally {
            // Closed before the rename below, so the file is complete on disk and no handle to it
            // stays open.
            if (out != null) {
                out.close();
            }
            if (in != null) {
                in.close();
            }
            connection.disconnect();
        }
        // An older file of the same name is deleted first, so the rename does not meet an existing
        // target.
        if (target.exists() && !target.delete()) {
            throw new IOException("cannot replace " + target);
        }
        if (!tmp.renameTo(target)) {
            throw new IOException("cannot rename " + tmp);
        }
    }

    private void notifyStart() {
        for (OnDownloadListener l : configuration.getOnDownloadListener()) {
            l.start();
        }
        // max 0 here gives an indeterminate bar, since no length is known yet.
        showNotification("正在下载新版本", 0, 0, true);
    }

    private void postProgress(final int max, final int progress) {
        // Posted so listeners and the notification run on the main thread; the posts run in order,
        // so percentages arrive rising.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (OnDownloadListener l : configuration.getOnDownloadListener()) {
                    l.downloading(max, progress);
                }
                showNotification("正在下载新版本", max, progress, true);
            }
        });
    }

    private void postDone(final Context appContext, final File apk) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                log("download done: " + apk);
                // The progress notification goes before the listeners run. When the install screen
                // is not opened, it is replaced by a finished one that is not ongoing and cancels
                // on tap.
                cancelNotification();
                for (OnDownloadListener l : configuration.getOnDownloadListener()) {
                    l.done(apk);
                }
                if (configuration.isJumpInstallPage()) {
                    install(appContext, apk);
                } else {
                    showNotification("下载完成，请安装新版本", 100, 100, false);
                }
            }
        });
    }

    /**
     * Opens the install screen for the downloaded file; a failure is only logged.
     */
    public void install(Context appContext, File apk) {
        try {
            ApkUtil.installApk(appContext, apk);
        } catch (Exception e) {
            log("install failed: " + e);
        }
    }

    private void postError(final Exception e) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                showNotification("下载失败", 0, 0, false);
                for (OnDownloadListener l : configuration.getOnDownloadListener()) {
                    l.error(e);
                }
            }
        });
    }

    private void showNotification(String text, int max, int progress, boolean ongoing) {
        // No icon set (-1) means no notification at all, since one cannot be built without a small
        // icon.
        if (!configuration.isShowNotification() || smallIcon == -1) {
            return;
        }
        try {
            Context appContext = context.getApplicationContext();
            NotificationManager nm = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm == null) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Channels exist from Android 8. Creating a channel whose id already exists makes
                // no duplicate, so it is done on every call.
                nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "应用更新",
                        NotificationManager.IMPORTANCE_LOW));
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, CHANNEL_ID)
                    .setSmallIcon(smallIcon)
                    .setContentTitle(apkName)
                    .setContentText(text)
                    .setOngoing(ongoing)
                    .setOnlyAlertOnce(true)
                    .setAutoCancel(!ongoing);
            if (ongoing) {
                // max <= 0 gives an indeterminate bar, and Math.max keeps a -1 length from
                // reaching setProgress.
                builder.setProgress(Math.max(max, 0), Math.max(progress, 0), max <= 0);
            }
            nm.notify(NOTIFY_ID, builder.build());
        } catch (Exception e) {
            log("notification failed: " + e);
        }
    }

    private void cancelNotification() {
        NotificationManager nm = (NotificationManager) context.getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.cancel(NOTIFY_ID);
        }
    }

    private void log(String msg) {
        // Logs when no configuration is set yet; otherwise enableLog decides.
        if (configuration == null || configuration.isEnableLog()) {
            Log.d(TAG, msg);
        }
    }
}
