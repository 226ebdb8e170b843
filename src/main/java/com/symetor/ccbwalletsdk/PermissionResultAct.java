/*
 * Shows a full-screen notice, built in code without a layout file, that the camera and storage
 * permissions are off. One button opens this app's details page in the system settings and closes
 * the notice; the other only closes it. Nothing is returned to the page that opened it, so that
 * page cannot tell which button was pressed.
 */
package com.symetor.ccbwalletsdk;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 权限被拒绝提示页：说明拍照需要相机与存储权限，可前往系统设置开启
 */
public class PermissionResultAct extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.WHITE);
        // Padding and the message's spacing are raw pixels, as setPadding takes them, so they do
        // not scale with screen density.
        root.setPadding(48, 48, 48, 48);

        TextView title = new TextView(this);
        title.setText("权限未开启");
        title.setTextSize(18);
        title.setTextColor(Color.BLACK);
        root.addView(title);

        TextView message = new TextView(this);
        message.setText("拍照识别需要使用相机和存储权限，请在系统设置中允许后重试");
        message.setPadding(0, 24, 0, 48);
        root.addView(message);

        // One params object serves both buttons, each spanning the full width.
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Button settings = new Button(this);
        settings.setText("去设置");
        settings.setOnClickListener(v -> {
            // The app's own page in the system settings, where its permissions can be switched on.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
            // Closing the notice here means that coming back from the settings page does not show
            // it again.
            finish();
        });
        root.addView(settings, buttonParams);

        Button close = new Button(this);
        close.setText("取消");
        close.setOnClickListener(v -> finish());
        root.addView(close, buttonParams);

        setContentView(root);
    }
}
