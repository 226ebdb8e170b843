/*
 * Bottom dialog with three ticket-type options on a wheel. Confirming dismisses it and reports the
 * chosen index and label to TicketTypeSelectListener. onStart styles the window: transparent, full
 * width, content height, pinned to the bottom, and closed on an outside touch. onCreateView fills
 * the wheel and wires the button. getInstance returns one shared instance, so the option list and
 * listener persist across shows.
 */
package com.seltarel.urumqimetro.widget.datepick;

import android.app.Dialog;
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
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.seltarel.urumqimetro.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TicketTypeDialogFragment extends DialogFragment {
    private static TicketTypeDialogFragment mainDialogFragment;
    private OptionWheelLayout optionWheelLayout;
    private Button confirmButton;
    private String currentDisplayDate;
    private TicketTypeSelectListener ticketTypeSelectListener;

    public TicketTypeDialogFragment() {

    }

    public static TicketTypeDialogFragment getInstance() {
        if (mainDialogFragment == null) {
            mainDialogFragment = new TicketTypeDialogFragment();
        }
        return mainDialogFragment;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the dialog starts, once the Dialog and its window exist; requireNonNull
        // makes a missing one fail at once with NullPointerException.
        final Dialog dialog = getDialog();
        Objects.requireNonNull(dialog);
        Window window = dialog.getWindow();
        dialog.setCanceledOnTouchOutside(true);
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_type_picker, container, false);
        optionWheelLayout = view.findViewById(R.id.optionWheel);
        confirmButton = view.findViewById(R.id.confirm_button);
        initOption();
        initButton();
        return view;
    }

    public void initButton() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (optionWheelLayout != null) {
                    dismiss();
                    // The wheel position indexes optionListData directly, e.g. position 1 reports
                    // "乘车码". The size check skips the call when the list is empty.
                    int currentPosition = optionWheelLayout.getWheelView().getCurrentPosition();
                    if (ticketTypeSelectListener != null) {
                        if (optionListData.size() > 0) {
                            ticketTypeSelectListener.ticketTypeSelect(currentPosition, optionListData.get(currentPosition));
                        }
                    }
                }
            }
        });
    }

    /**
     * Filled in wheel order by initOption, so a list index equals a wheel position.
     */
    private final List<String> optionListData = new ArrayList<>();

    public void initOption() {
        // 单例会多次创建视图，先清空避免选项重复
        optionListData.clear();
        optionListData.add("全部");
        optionListData.add("乘车码");
        optionListData.add("电子次票");
        optionWheelLayout.setData(optionListData);
    }

    /**
     * Null is ignored, so a listener once set cannot be cleared, only replaced by another non-null
     * one.
     */
    public void setTicketTypeSelectListener(TicketTypeSelectListener ticketTypeSelectListener) {
        if (ticketTypeSelectListener != null) {
            this.ticketTypeSelectListener = ticketTypeSelectListener;
        }
    }

    public interface TicketTypeSelectListener {
        /**
         * position is the wheel index, 0 to 2, and startName is its label.
         */
        void ticketTypeSelect(int position, String startName);
    }
}
