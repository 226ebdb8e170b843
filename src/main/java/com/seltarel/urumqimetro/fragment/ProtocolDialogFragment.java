/*
 * Shows a centred two-button dialog on a transparent window background, with confirm and cancel
 * labels and body text supplied through setters before it is shown. Each button calls the matching
 * ClickListener method and then dismisses the dialog. Any text left null or empty keeps whatever
 * the layout defines, and touching outside the dialog does not close it.
 */
package com.seltarel.urumqimetro.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.seltarel.urumqimetro.R;

import java.util.Objects;

public class ProtocolDialogFragment extends DialogFragment {
    private TextView confirm;
    private TextView contentView;
    private TextView cancel;
    /**
     * These strings are read only when the view is built, so the setters must be called before the
     * dialog is shown.
     */
    private String confirmDescription;
    private String cancelDescription;
    private String content;

    public void setConfirmDescription(String confirmDescription) {
        this.confirmDescription = confirmDescription;
    }

    public void setCancelDescription(String cancelDescription) {
        this.cancelDescription = cancelDescription;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public static ProtocolDialogFragment newInstance() {
        return new ProtocolDialogFragment();
    }

    private int gravity;

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // The dialog and its window exist only once the DialogFragment has created them;
        // requireNonNull throws at once if either is missing.
        Objects.requireNonNull(dialog);
        Window window = dialog.getWindow();

        // 点击对话框外部不关闭
        dialog.setCanceledOnTouchOutside(false);
        // The transparent background lets the layout's own drawn shape show instead of the default
        // dialog frame.
        Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics displaymetrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width keeps the window's default, and only the height wraps the content.
        lp.gravity = Gravity.CENTER;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_protocol_dialog_layout, container, false);
        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog);
        // The title feature is removed here, before the DialogFragment sets this view as the
        // dialog's content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        confirm = view.findViewById(R.id.confirm);
        if (!TextUtils.isEmpty(confirmDescription)) {
            confirm.setText(confirmDescription);
        }
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setConfirmClickListener must have been called before either button is tapped,
                // because both handlers call listener directly.
                listener.confirmButtonClick();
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
                listener.cancelButtonClick();
                dismiss();
            }
        });
        contentView = view.findViewById(R.id.content);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Body text is applied after the view exists, since contentView is only found in
        // onCreateView.
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
    }

    public interface ClickListener {

        void confirmButtonClick();

        void cancelButtonClick();
    }

    private ClickListener listener;

    public void setConfirmClickListener(ClickListener listener) {
        this.listener = listener;
    }

}
