/*
 * Bottom sheet whose labels come from newInstance or the setters. newInstance writes them both to
 * the arguments and to fields, and onCreate reads them back from the arguments when the fields are
 * empty. onCreateView builds the three buttons from the fields. Before the view exists a setter
 * only changes the field, which onCreateView applies later; after that it also updates the live
 * button. The listener lives only in a field, not in the arguments.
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

import com.seltarel.urumqimetro.databinding.FragmentBottomDialogLayoutBinding;

/**
 * Bottom action sheet for a pay channel: a confirm entry (e.g. "设为默认扣款方式"), an optional
 * second entry (解约, shown with setShowButton(true)) and cancel. The buttons only call the
 * listener; the caller dismisses the sheet.
 */
public class BottomDialogFragment extends DialogFragment {

    /**
     * Argument keys used by newInstance to write the values and by onCreate to read them back.
     */
    private static final String ARG_CONFIRM_TEXT = "confirmText";
    private static final String ARG_SHOW_BUTTON = "showButton";

    private FragmentBottomDialogLayoutBinding binding;
    private String confirmText;
    private boolean showButton;
    private ClickListener listener;

    public interface ClickListener {

        void confirmButtonClick();

        void secondButtonClick();

        void cancelButtonClick();
    }

    public static BottomDialogFragment newInstance(String confirmText, boolean showButton) {
        BottomDialogFragment fragment = new BottomDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CONFIRM_TEXT, confirmText);
        args.putBoolean(ARG_SHOW_BUTTON, showButton);
        fragment.setArguments(args);
        // Also set directly, so a setter or onCreateView sees the values without depending on
        // onCreate running first.
        fragment.confirmText = confirmText;
        fragment.showButton = showButton;
        return fragment;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        // An empty text leaves the current label; with no binding yet, only the field changes, and
        // onCreateView falls back to the default label if it is still empty.
        if (binding != null && !TextUtils.isEmpty(confirmText)) {
            binding.setDefault.setText(confirmText);
        }
    }

    /**
     * Shows or hides the second entry (解约).
     */
    public void setShowButton(boolean showButton) {
        this.showButton = showButton;
        // Before inflation only the field is stored; onCreateView applies it.
        if (binding != null) {
            binding.unPaySign.setVisibility(showButton ? View.VISIBLE : View.GONE);
        }
    }

    public void setConfirmClickListener(ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // confirmText is null when the fields were not filled, as in an instance made without
        // newInstance values, so both values are read back from the arguments.
        if (confirmText == null && getArguments() != null) {
            confirmText = getArguments().getString(ARG_CONFIRM_TEXT);
            showButton = getArguments().getBoolean(ARG_SHOW_BUTTON);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        // Bottom gravity with full width and wrapped height places the sheet along the bottom
        // edge.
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
            // The title feature has to be requested before the dialog gets its content view.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        binding = FragmentBottomDialogLayoutBinding.inflate(inflater, container, false);
        // A null or empty confirm text falls back to the default label.
        binding.setDefault.setText(TextUtils.isEmpty(confirmText) ? "设为默认扣款方式" : confirmText);
        binding.unPaySign.setText("解约");
        binding.unPaySign.setVisibility(showButton ? View.VISIBLE : View.GONE);
        binding.cancel.setText("取消");
        binding.setDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.confirmButtonClick();
                }
            }
        });
        binding.unPaySign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.secondButtonClick();
                }
            }
        });
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a listener set, closing is left to it; only without a listener does cancel
                // dismiss the sheet, while the other two buttons then do nothing.
                if (listener != null) {
                    listener.cancelButtonClick();
                } else {
                    dismiss();
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once the binding is cleared, setConfirmText and setShowButton only update their fields.
        binding = null;
    }
}
