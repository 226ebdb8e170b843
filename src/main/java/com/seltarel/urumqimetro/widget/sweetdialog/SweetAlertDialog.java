/*
 * Builds a modal alert whose look depends on one of six type constants and whose texts and buttons
 * are set through chainable setters, before or after showing. Each setter stores its value in a
 * field and then calls an apply method; these return early while binding is null, so values set
 * before show are applied in onCreate instead. changeAlertType switches the icon group at any
 * time, and applyType always ends with applyButtons because button visibility depends on the type.
 * Button clicks go to optional listeners, falling back to closing the dialog.
 */
package com.seltarel.urumqimetro.widget.sweetdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.databinding.AlertDialogBinding;

/**
 * 提示对话框 with a type icon (error, success, warning, custom image or a spinning progress
 * wheel), a title, an optional content text and up to two buttons. Layout alert_dialog.
 */
public class SweetAlertDialog extends Dialog implements View.OnClickListener {

    public static final int NORMAL_TYPE = 0;
    public static final int ERROR_TYPE = 1;
    public static final int SUCCESS_TYPE = 2;
    public static final int WARNING_TYPE = 3;
    public static final int CUSTOM_IMAGE_TYPE = 4;
    public static final int PROGRESS_TYPE = 5;

    /**
     * Null until onCreate inflates the layout; every apply method checks it so the setters can be
     * called at any time.
     */
    private AlertDialogBinding binding;
    private int alertType;
    private String titleText;
    private String contentText;
    private String confirmText;
    private String cancelText;
    private boolean showCancel;
    private OnSweetClickListener confirmClickListener;
    private OnSweetClickListener cancelClickListener;

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }

    public SweetAlertDialog(Context context) {
        this(context, NORMAL_TYPE);
    }

    public SweetAlertDialog(Context context, int alertType) {
        super(context, R.style.alert_dialog);
        // The back key cancels the dialog, but a touch outside it does not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        this.alertType = alertType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window features once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = AlertDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // Clears the window's own background so only the layout's drawn shapes are visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        binding.confirmButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        // applyType runs last and calls applyButtons itself, so button visibility ends up matching
        // the stored type.
        applyTitle();
        applyContent();
        applyButtons();
        applyType(alertType);
    }

    private void applyTitle() {
        if (binding == null) {
            return;
        }
        binding.titleText.setText(titleText);
        // Both null and "" count as empty, so a title of either kind hides the view instead of
        // leaving a blank line.
        binding.titleText.setVisibility(TextUtils.isEmpty(titleText) ? View.GONE : View.VISIBLE);
    }

    private void applyContent() {
        if (binding == null) {
            return;
        }
        binding.contentText.setText(contentText);
        binding.contentText.setVisibility(TextUtils.isEmpty(contentText) ? View.GONE : View.VISIBLE);
    }

    private void applyButtons() {
        if (binding == null) {
            return;
        }
        // A null text keeps whatever label the layout gives the button.
        if (confirmText != null) {
            binding.confirmButton.setText(confirmText);
        }
        if (cancelText != null) {
            binding.cancelButton.setText(cancelText);
        }
        // A progress dialog has no buttons: with PROGRESS_TYPE both are hidden even when a cancel
        // text was set.
        binding.cancelButton.setVisibility(showCancel && alertType != PROGRESS_TYPE ? View.VISIBLE : View.GONE);
        binding.confirmButton.setVisibility(alertType == PROGRESS_TYPE ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the views of one type and hides those of the others.
     */
    private void applyType(int type) {
        if (binding == null) {
            return;
        }
        // One flag per icon group; NORMAL_TYPE, or any value outside 1..5, leaves every group
        // hidden.
        int error = type == ERROR_TYPE ? View.VISIBLE : View.GONE;
        int success = type == SUCCESS_TYPE ? View.VISIBLE : View.GONE;
        int warning = type == WARNING_TYPE ? View.VISIBLE : View.GONE;
        int custom = type == CUSTOM_IMAGE_TYPE ? View.VISIBLE : View.GONE;
        int progress = type == PROGRESS_TYPE ? View.VISIBLE : View.GONE;
        binding.errorFrame.setVisibility(error);
        binding.errorX.setVisibility(error);
        binding.successFrame.setVisibility(success);
        binding.successTick.setVisibility(success);
        binding.maskLeft.setVisibility(success);
        binding.maskRight.setVisibility(success);
        binding.warningFrame.setVisibility(warning);
        binding.customImage.setVisibility(custom);
        binding.progressDialog.setVisibility(progress);
        binding.progressWheel.setVisibility(progress);
        // The wheel spins only while visible, so switching away from progress also stops it.
        if (type == PROGRESS_TYPE) {
            binding.progressWheel.spin();
        } else {
            binding.progressWheel.stopSpinning();
        }
        applyButtons();
    }

    /**
     * Switches the dialog to another type, e.g. a loading dialog to a success or error notice.
     */
    public void changeAlertType(int alertType) {
        // The field is stored first because applyButtons reads alertType, not the argument.
        this.alertType = alertType;
        applyType(alertType);
    }

    public SweetAlertDialog setTitleText(String text) {
        titleText = text;
        applyTitle();
        return this;
    }

    public SweetAlertDialog setContentText(String text) {
        contentText = text;
        applyContent();
        return this;
    }

    public SweetAlertDialog setConfirmText(String text) {
        confirmText = text;
        applyButtons();
        return this;
    }

    /**
     * Setting a cancel text also shows the cancel button.
     */
    public SweetAlertDialog setCancelText(String text) {
        cancelText = text;
        // An empty or null text hides the cancel button again.
        showCancel = !TextUtils.isEmpty(text);
        applyButtons();
        return this;
    }

    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        confirmClickListener = listener;
        return this;
    }

    public SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        cancelClickListener = listener;
        return this;
    }

    /**
     * Closes the dialog; there is no closing animation, so it is the same as dismiss.
     */
    public void dismissWithAnimation() {
        // Avoids dismissing a dialog that is not on screen.
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        // Stops the wheel before the window goes; binding is null when the dialog was never shown.
        if (binding != null) {
            binding.progressWheel.stopSpinning();
        }
        super.dismiss();
    }

    /**
     * A button without a listener closes the dialog.
     */
    @Override
    public void onClick(View v) {
        // A listener that is present replaces the default close, so it must dismiss the dialog
        // itself if it should go.
        if (v.getId() == R.id.cancel_button) {
            if (cancelClickListener != null) {
                cancelClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        } else if (v.getId() == R.id.confirm_button) {
            if (confirmClickListener != null) {
                confirmClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        }
    }
}
