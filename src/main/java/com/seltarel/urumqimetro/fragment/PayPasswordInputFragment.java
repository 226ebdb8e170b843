/*
 * Shows a password sheet pinned to the bottom of the screen. Key taps from the number pad go into
 * a PayEditText, one value at a time. When that widget reports a finished password, the sheet
 * closes and the password goes to the finish listener. A tap on the forget-password text instead
 * closes the sheet and calls the forget listener. Both listeners are set by the caller before
 * showing and are null-checked, so with neither set a tap only closes the sheet.
 */
package com.seltarel.urumqimetro.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.seltarel.urumqimetro.databinding.FragmentPayKeyboardBinding;
import com.seltarel.urumqimetro.widget.keyboard.Keyboard;
import com.seltarel.urumqimetro.widget.keyboard.PayEditText;

/**
 * 支付密码输入框: a bottom sheet with six password boxes and a number pad (layout
 * fragment_pay_keyboard). The sixth digit closes the sheet and hands the plain password to the
 * listener; "忘记密码" closes it and calls the forget listener.
 */
public class PayPasswordInputFragment extends DialogFragment {

    /**
     * Called after the sheet is dismissed from the forget-password tap; may stay null.
     */
    private PasswordForgetListener passwordForgetListener;
    /**
     * Receives the password string exactly as PayEditText passes it, after the sheet has been
     * dismissed.
     */
    private OnPasswordInputFinishListener onPasswordInputFinishListener;

    public interface PasswordForgetListener {
        void findPassword();
    }

    public interface OnPasswordInputFinishListener {
        void passwordFinish(String password);
    }

    public void setOnPasswordForgetListener(PasswordForgetListener listener) {
        this.passwordForgetListener = listener;
    }

    public void setOnPasswordInputFinishListener(OnPasswordInputFinishListener listener) {
        this.onPasswordInputFinishListener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog, and the window can be
        // null too, so styling is skipped rather than failing.
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        // Drops the default dialog background so only the inflated layout draws.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        // Bottom gravity with match-parent width and wrap-content height spreads the sheet across
        // the full width at the bottom edge, only as tall as its content.
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // A window feature has to be requested before content is set; the view returned here
            // is attached to the dialog only after this method returns.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        final FragmentPayKeyboardBinding binding = FragmentPayKeyboardBinding.inflate(inflater, container, false);
        binding.tvTitle.setText("请输入支付密码");
        binding.tvForgetPassword.setText("忘记密码？");
        final PayEditText payEditText = binding.PayEditTextPay;
        binding.KeyboardViewPay.setOnClickKeyboardListener(new Keyboard.OnClickKeyboardListener() {
            @Override
            public void onKeyClick(int position, String value) {
                // Only the delete key's value calls remove(); every other key value string is
                // handed to add() unchanged.
                if (Keyboard.KEY_DELETE.equals(value)) {
                    payEditText.remove();
                } else {
                    payEditText.add(value);
                }
            }
        });
        payEditText.setOnInputFinishedListener(new PayEditText.OnInputFinishedListener() {
            @Override
            public void onInputFinished(String password) {
                // Dismiss comes before the callback, so the listener runs with the sheet already
                // closing; the state-loss variant avoids an exception if the host has already
                // saved its state.
                dismissAllowingStateLoss();
                if (onPasswordInputFinishListener != null) {
                    onPasswordInputFinishListener.passwordFinish(password);
                }
            }
        });
        binding.tvForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                if (passwordForgetListener != null) {
                    passwordForgetListener.findPassword();
                }
            }
        });
        return binding.getRoot();
    }
}
