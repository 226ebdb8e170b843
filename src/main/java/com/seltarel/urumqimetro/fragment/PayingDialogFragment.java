/*
 * Shows a centred dialog with no title, saying that a payment is being processed. Its text comes
 * from the "content" argument, or DEFAULT_CONTENT when that argument is missing, null or empty.
 * The confirm button calls the ConfirmClickListener when one is set; only when none is set does it
 * dismiss the dialog. A caller that sets a listener therefore has to close the dialog itself.
 * Touches outside the dialog do not close it.
 */
package com.seltarel.urumqimetro.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.seltarel.urumqimetro.databinding.FragmentPayingDialogLayoutBinding;

/**
 * 支付处理中提示: tells that the payment was sent and is being settled. An empty content shows
 * the default text. Confirm calls the listener (or only closes the dialog without one).
 */
public class PayingDialogFragment extends DialogFragment {

    /**
     * Arguments Bundle key; the text is kept in arguments so it survives the framework recreating
     * the fragment through the no-argument constructor.
     */
    private static final String ARG_CONTENT = "content";
    private static final String DEFAULT_CONTENT = "支付请求已提交，正在处理中，请稍后查看支付结果";

    private ConfirmClickListener listener;

    public interface ConfirmClickListener {
        void confirmClick();
    }

    /**
     * Used by the framework on recreation; without arguments the dialog shows DEFAULT_CONTENT.
     */
    public PayingDialogFragment() {
    }

    /**
     * A null or empty content here still ends up showing DEFAULT_CONTENT.
     */
    public PayingDialogFragment(String content) {
        Bundle args = new Bundle();
        args.putString(ARG_CONTENT, content);
        setArguments(args);
    }

    public void setConfirmClickListener(ConfirmClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        // Only outside touches are blocked; setCancelable is left at its default, so the back key
        // can still cancel the dialog.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        FragmentPayingDialogLayoutBinding binding = FragmentPayingDialogLayoutBinding.inflate(inflater, container, false);
        // Null when the fragment was built with no arguments.
        String content = getArguments() != null ? getArguments().getString(ARG_CONTENT) : null;
        binding.title.setText("支付处理中");
        binding.content.setText(TextUtils.isEmpty(content) ? DEFAULT_CONTENT : content);
        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a listener set the dialog stays open here; closing it is left to the
                // listener.
                if (listener != null) {
                    listener.confirmClick();
                } else {
                    dismiss();
                }
            }
        });
        return binding.getRoot();
    }
}
