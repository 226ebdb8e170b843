/*
 * Shows a black framing page whose title depends on the label extra. On "拍照" it draws a 640 by 400
 * card image carrying that title, saves it as JPEG to the output path extra and reports the path
 * to CaptureHelper. The output path is read once in onCreate and kept in a field for shoot. If
 * writing fails a toast appears and the page stays open, so no result is sent; cancel closes the
 * page without reporting.
 */
package com.symetor.ccbwalletsdk.capture;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 拍照页面, the camera's stand-in (no camera here): the page shows the framing guide, and "拍照"
 * photographs a picture it draws (the page's label on a plain card), writes it to the output path
 * as JPEG and hands it on.
 */
public class CaptureAct extends Activity {

    /**
     * Extra keys shared with CaptureHelper.startCapture, which fills both.
     */
    static final String EXTRA_OUTPUT = "capture_output";
    static final String EXTRA_LABEL = "capture_label";

    private String output;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        output = getIntent().getStringExtra(EXTRA_OUTPUT);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.BLACK);
        root.setPadding(48, 48, 48, 48);

        TextView title = new TextView(this);
        title.setText(title(getIntent().getStringExtra(EXTRA_LABEL)));
        title.setTextColor(Color.WHITE);
        title.setTextSize(18);
        root.addView(title);

        // The frame the card or document is lined up with.
        TextView frame = new TextView(this);
        frame.setText("请将证件置于框内");
        frame.setTextColor(Color.WHITE);
        frame.setGravity(Gravity.CENTER);
        GradientDrawable border = new GradientDrawable();
        border.setStroke(4, Color.WHITE);
        border.setCornerRadius(16);
        frame.setBackground(border);
        // Zero height with weight 1 lets the frame take all vertical space left over by the title
        // and the two buttons.
        LinearLayout.LayoutParams frameParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f);
        frameParams.setMargins(0, 48, 0, 48);
        root.addView(frame, frameParams);

        Button shoot = new Button(this);
        shoot.setText("拍照");
        shoot.setOnClickListener(v -> shoot());
        root.addView(shoot, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> finish());
        root.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
    }

    private void shoot() {
        Bitmap photo = Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.rgb(200, 220, 240));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(40);
        paint.setTextAlign(Paint.Align.CENTER);
        // With centre alignment, x 320 is the middle of the 640-wide image and y 215 is the text
        // baseline, just below the middle of the 400-high image.
        canvas.drawText(title(getIntent().getStringExtra(EXTRA_LABEL)), 320, 215, paint);
        try (FileOutputStream out = new FileOutputStream(output)) {
            // The stream is closed by try-with-resources before the path is handed on.
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Toast.makeText(this, "相机不可用", Toast.LENGTH_SHORT).show();
            return;
        }
        finish();
        // CaptureHelper clears its task before running it, so a second shot reports to nobody
        // unless a new task was set.
        CaptureHelper.getInstance().onCaptured(output);
    }

    /**
     * Null or any other label, such as "general", gets the plain "拍照"; for example "IDCardBack"
     * gives "请拍摄身份证国徽面".
     */
    private static String title(String label) {
        if ("bankCard".equals(label)) {
            return "请拍摄银行卡正面";
        }
        if ("IDCardFront".equals(label)) {
            return "请拍摄身份证人像面";
        }
        if ("IDCardBack".equals(label)) {
            return "请拍摄身份证国徽面";
        }
        return "拍照";
    }
}
