/*
 * Shows a centred, title-less dialog with a refund amount and confirm and cancel buttons, each of
 * which reports to a ClickListener and then closes the dialog. The price is a whole-number string
 * in hundredths, kept in the arguments bundle and turned into a two-decimal amount when the view
 * is built. The listener lives only in memory, so callers must call setConfirmClickListener before
 * showing the dialog. A dialog the system rebuilt has no listener and closes itself in onStart.
 */
package com.seltarel.urumqimetro.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.seltarel.urumqimetro.R;

import java.text.DecimalFormat;
import java.util.Objects;

public class RefundDialogFragment extends DialogFragment {

    private TextView confirm;
    private ClickListener listener;
    private TextView cancel;
    private String refundPrice;
    private String confirmText;


    /**
     * The constructor places the price in the arguments, so an instance made here carries it into
     * a rebuilt dialog.
     */
    public static RefundDialogFragment newInstance(String refundPrice) {
        RefundDialogFragment refundDialogFragment = new RefundDialogFragment(refundPrice);
        return refundDialogFragment;
    }

    /**
     * The system rebuilds a shown dialog through this constructor (a rotation, or the process
     * restored); the price comes back from the arguments.
     */
    public RefundDialogFragment() {
    }

    /**
     * The price is stored both in the field and under the "refundPrice" argument key; onCreateView
     * overwrites the field from the arguments, so the bundle is the value that counts.
     */
    public RefundDialogFragment(String refundPrice) {
        this.refundPrice = refundPrice;
        Bundle arguments = new Bundle();
        arguments.putString("refundPrice", refundPrice);
        setArguments(arguments);
    }


    @Override
    public void onStart() {
        super.onStart();
        // A dialog the system rebuilt has no listener to report to: it closes, and the user asks
        // for the refund again.
        if (listener == null) {
            dismissAllowingStateLoss();
            return;
        }
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DisplayMetrics d = new DisplayMetrics();
        Objects.requireNonNull(getActivity()).getWindowManager().getDefaultDisplay().getMetrics(d); // 获取屏幕宽、高用

        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        p.gravity= Gravity.CENTER;
        // Only the height is set to wrap its content; the width keeps whatever the dialog window
        // already had.
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(p);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_refund_dialog_layout, container,false);
        // The title feature is requested here, before DialogFragment hands this view to the dialog
        // as its content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        confirm = (TextView) view.findViewById(R.id.confirm);
        TextView tvPrice = view.findViewById(R.id.price);
        refundPrice = requireArguments().getString("refundPrice");
        DecimalFormat df = new DecimalFormat("0.00");
        // The string must parse as an int, or parseInt throws; a null argument throws too.
        // Example: "1250" becomes 1250 × 0.01 = 12.5, which the "0.00" pattern formats as "12.50".
        tvPrice.setText("退款金额:" + df.format((double) Integer.parseInt(refundPrice)*0.01)+ "元");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told first and the dialog is dismissed afterwards, so the
                // caller's handler runs while the dialog is still showing.
                listener.confirmButtonClick();
                dismiss();
            }
        });

        cancel = (TextView) view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.cancelButtonClick();
                dismiss();
            }
        });

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    //回调接口
    public interface ClickListener {
        /**
         * Called when the confirm button is tapped; cancelButtonClick is the cancel button's
         * counterpart, and each is followed by dismissal.
         */
        void confirmButtonClick();
        void cancelButtonClick();
    }

    //外部Activity或Fragment调用这个方法，将其自身所成为的listener(监听器)赋值给这里的listener
    public void setConfirmClickListener(ClickListener listener) {
        // The listener is not saved in any Bundle, which is why onStart closes a dialog that was
        // rebuilt without one.
        this.listener = listener;
    }
}
