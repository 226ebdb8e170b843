/*
 * A full-width filter popup whose content is a flowing radio group. Picking any option forwards
 * the group and checked id to the registered listener and closes the popup, and tapping the mask
 * area closes it too. Outside touches and focus are enabled on the window.
 */
package com.seltarel.urumqimetro.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import com.seltarel.urumqimetro.R;

public class FilterPopWindow extends PopupWindow implements RadioGroup.OnCheckedChangeListener{

    OnCheckedChangeListener listener;

    OnCancelButtonClickListener cancelButtonClickListener;

    OnConfirmButtonClickListener confirmButtonClickListener;
    private View maskView;

    private Activity activity;


    private FlowRadioGroup radioGroup;

    public FilterPopWindow(Context context, Activity activity) {
        super(context);

        this.activity  = activity;

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent2)));
        View view = LayoutInflater.from(context).inflate(R.layout.filtrate_fragment, null, false);

        maskView = view.findViewById(R.id.mask);
        // The mask is part of the inflated content, so touches on it are not outside the window
        // and need their own dismiss.
        maskView.setOnClickListener(v->{
            dismiss();
        });

        radioGroup = (FlowRadioGroup) view.findViewById(R.id.radioGroupOne);
        radioGroup.setOnCheckedChangeListener(this);
        setContentView(view);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // Called with no null check, so setOnCheckedChangeListener must be called before the user
        // can pick an option; dismissal follows the callback.
        listener.onCheckedChange(group,checkedId);
        dismiss();
    }

    public  void setOnCheckedChangeListener(OnCheckedChangeListener listener){
        this.listener = listener;
    }

    public void setOnCancelButtonClickListener(OnCancelButtonClickListener listener){
        cancelButtonClickListener = listener;
    }

    public void setOnConfirmButtonClickListener(OnConfirmButtonClickListener listener){
        confirmButtonClickListener = listener;
    }

    public interface  OnCheckedChangeListener{
        void onCheckedChange(RadioGroup group, int checkedId);
    }
    public interface  OnCancelButtonClickListener{
        void cancelButtonClick();
    }

    public interface  OnConfirmButtonClickListener{
        void confirmButtonClick();
    }
}
