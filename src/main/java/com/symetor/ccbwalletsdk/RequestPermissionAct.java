/*
 * Invisible helper activity that requests runtime permissions and reports the result. onCreate
 * shrinks its window to one pixel at the top-left, reads the permission names from the
 * "bundle_permission" extra and requests them with code 65280. onRequestPermissionsResult sorts
 * the answers into accepted and refused lists and passes them to the callback held in the
 * PermissionHelper singleton, then finishes. That callback is read only when the results arrive,
 * not when the activity is created.
 */
package com.symetor.ccbwalletsdk;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;

import com.symetor.ccbwalletsdk.capture.PermissionCallback;
import com.symetor.ccbwalletsdk.helper.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

public class RequestPermissionAct extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {


        Intent intent = getIntent();

        //因为要进行隐藏，所以要确保透明属性为true
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        Window window = getWindow();
        window.setGravity(Gravity.LEFT | Gravity.TOP);
        WindowManager.LayoutParams params = window.getAttributes();
        //大小设置
        params.x = 0;
        params.y = 0;
        // A 1x1 window anchored at (0,0) leaves nothing of this activity visible behind the system
        // permission dialog.
        params.height = 1;
        params.width = 1;

        window.setAttributes(params);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//设置状态栏全透明


        super.onCreate(savedInstanceState);

        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//只支持竖屏
        View view = new View(this);
        setContentView(view);


        // With no intent, nothing is requested and no callback fires.
        if (intent == null) {
            finish();
            return;
        }


        // 权限
        String[] permissions = intent.getStringArrayExtra("bundle_permission");
        // An absent or empty "bundle_permission" array also finishes without a request, so the
        // stored callback never hears back.
        if (permissions == null || permissions.length == 0) {

            finish();
            return;
        }

        // onRequestPermissionsResult checks for the same constant 65280. A result with any other
        // code only finishes the activity.
        ActivityCompat.requestPermissions(this, permissions, 65280);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        PermissionCallback callback = PermissionHelper.getInstance().permissionCallback;
        List<String> refused = new ArrayList<>();
        List<String> accepted = new ArrayList<>();

        if (requestCode != 65280) {
            finish();
            return;
        }

        try {

            // permissions[i] and grantResults[i] are paired by index. Example: [CAMERA,
            // WRITE_EXTERNAL_STORAGE] with [GRANTED, DENIED] gives accepted [CAMERA] and refused
            // [WRITE_EXTERNAL_STORAGE].
            for (int i = 0, j = permissions.length; i < j; i++) {

                String permission = permissions[i];
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    accepted.add(permission);
                } else {
                    refused.add(permission);
                }
            }

            // Returning here still runs the finally block, so the activity finishes even when no
            // callback is stored.
            if (callback == null) {
                return;
            }

            // A single refusal decides the outcome: onDenied gets only the refused names, and
            // onGranted runs only when every requested permission was granted. If both lists are
            // empty, as with an empty result array, neither method is called.
            if (refused.size() > 0) {
                callback.onDenied(refused.toArray(new String[refused.size()]));
            } else if (accepted.size() > 0) {

                if (accepted.size() == permissions.length) {
                    callback.onGranted(accepted.toArray(new String[accepted.size()]));
                } else {
                    callback.onDenied(refused.toArray(new String[refused.size()]));
                }
            }
        } catch (Exception e) {
            // An exception while sorting the results is reported as a denial carrying whatever had
            // been refused up to that point.
            callback.onDenied(refused.toArray(new String[refused.size()]));
        } finally {
            finish();
        }
    }
}
