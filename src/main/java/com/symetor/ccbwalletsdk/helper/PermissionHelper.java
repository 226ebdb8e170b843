package com.symetor.ccbwalletsdk.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.symetor.ccbwalletsdk.RequestPermissionAct;
import com.symetor.ccbwalletsdk.capture.PermissionCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限检查与申请：未授权的权限交给隐藏页面 RequestPermissionAct 申请
 */
public class PermissionHelper {

    private static PermissionHelper instance;

    /**
     * Read by RequestPermissionAct when the system answers. Each request replaces the previous
     * callback.
     */
    public PermissionCallback permissionCallback;

    public static synchronized PermissionHelper getInstance() {
        if (instance == null) {
            instance = new PermissionHelper();
        }
        return instance;
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * When everything is already granted the callback runs at once. Otherwise the missing
     * permissions are asked for on RequestPermissionAct, which reports to the callback.
     */
    public void requestPermissions(Activity activity, PermissionCallback callback, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!hasPermission(activity, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (callback != null) {
                callback.onGranted(permissions);
            }
            return;
        }
        permissionCallback = callback;
        Intent intent = new Intent(activity, RequestPermissionAct.class);
        intent.putExtra("bundle_permission", missing.toArray(new String[0]));
        activity.startActivity(intent);
    }
}
