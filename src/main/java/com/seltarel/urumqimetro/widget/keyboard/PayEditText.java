package com.seltarel.urumqimetro.widget.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seltarel.urumqimetro.databinding.ViewPayEditBinding;

/**
 * 支付密码输入框: six boxes (layout view_pay_edit) filled from the Keyboard; each entered digit is
 * shown as a dot. When the sixth digit arrives the listener gets the whole password.
 */
public class PayEditText extends RelativeLayout {

    private static final int LENGTH = 6;
    private static final String DOT = "●";

    private final TextView[] boxes;
    private final StringBuilder password = new StringBuilder();
    private OnInputFinishedListener onInputFinishedListener;

    public interface OnInputFinishedListener {
        void onInputFinished(String password);
    }

    public PayEditText(Context context) {
        this(context, null);
    }

    public PayEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewPayEditBinding binding = ViewPayEditBinding.inflate(LayoutInflater.from(context), this, true);
        boxes = new TextView[]{binding.tvPay1, binding.tvPay2, binding.tvPay3,
                binding.tvPay4, binding.tvPay5, binding.tvPay6};
        refresh();
    }

    /**
     * Adds one digit; ignored once six are entered.
     */
    public void add(String value) {
        if (password.length() >= LENGTH || value == null || value.isEmpty()) {
            return;
        }
        password.append(value);
        refresh();
        if (password.length() == LENGTH && onInputFinishedListener != null) {
            onInputFinishedListener.onInputFinished(password.toString());
        }
    }

    /**
     * Removes the last digit.
     */
    public void remove() {
        if (password.length() > 0) {
            password.deleteCharAt(password.length() - 1);
            refresh();
        }
    }

    public void setOnInputFinishedListener(OnInputFinishedListener listener) {
        this.onInputFinishedListener = listener;
    }

    private void refresh() {
        for (int i = 0; i < boxes.length; i++) {
            boxes[i].setText(i < password.length() ? DOT : "");
        }
    }
}
