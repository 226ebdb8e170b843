package com.seltarel.urumqimetro.utils.update.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Version of the installed app, the update check and the install intent.
 */
public final class ApkUtil {

    private ApkUtil() {
    }

    /**
     * 获取当前app的升级版本号, 0 when it cannot be read.
     */
    public static long getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return info.getLongVersionCode();
            }
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * True when the server version (dotted, e.g. "2.1.3") is newer than the installed version
     * name, comparing each part as a number. An empty or unreadable server version gives false.
     */
    public static boolean needToUpdate(Context context, String serverVersion) {
        if (serverVersion == null || serverVersion.trim().isEmpty()) {
            return false;
        }
        String local;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            local = info.versionName == null ? "0" : info.versionName;
        } catch (Exception e) {
            local = "0";
        }
        String[] remoteParts = serverVersion.trim().split("\\.");
        String[] localParts = local.trim().split("\\.");
        int n = Math.max(remoteParts.length, localParts.length);
        for (int i = 0; i < n; i++) {
            int r = i < remoteParts.length ? leadingNumber(remoteParts[i]) : 0;
            int l = i < localParts.length ? leadingNumber(localParts[i]) : 0;
            if (r != l) {
                return r > l;
            }
        }
        return false;
    }

    /**
     * The digits at the start of a version part, e.g. "3-beta" gives 3; none gives 0.
     */
    private static int leadingNumber(String part) {
        int end = 0;
        while (end < part.length() && Character.isDigit(part.charAt(end)) && end < 9) {
            end++;
        }
        return end == 0 ? 0 : Integer.parseInt(part.substring(0, end));
    }

    /**
     * Opens the system install screen for the APK, shared through the app's FileProvider
     * (authority "<package>.fileprovider") on Android 7 and later.
     */
    public static void installApk(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
