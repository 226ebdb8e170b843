/*
 * A compound counter with add and reduce buttons around a number text, kept between a minimum and
 * a maximum. Every constructor funnels into initView, which inflates the layout, wires both
 * buttons to this view and reads the bounds from XML attributes. On each click the count is
 * re-read from the text, stepped by one, clamped, written back, and then the matching optional
 * listener is told.
 */
package com.seltarel.urumqimetro.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltarel.urumqimetro.R;

public class AddReduceView extends LinearLayout implements  View.OnClickListener{

    private Context mContext;
    private TextView countView;
    private ImageView addBtn;
    private ImageView reduceBtn;
    /**
     * Starts at 1; on every click it is replaced by the parsed text, so setDefaultCount alone
     * changes neither the display nor the next step.
     */
    private int defaultCount=1;
    private int maxCount;
    private int minCount;

    public TextView getCountView() {
        return countView;
    }

    public void setCountView(TextView countView) {
        this.countView = countView;
    }

    private OnClickListener reduceClickListener;
    private OnClickListener addClickListener;

    public AddReduceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }

    public int getDefaultCount() {
        return defaultCount;
    }

    public void setDefaultCount(int defaultCount) {
        this.defaultCount = defaultCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public int getMinCount() {
        return minCount;
    }

    /**
     * Also shows the minimum as the count, unlike setMaxCount, which leaves the text alone.
     */
    public void setMinCount(int minCount) {
        this.minCount = minCount;
        countView.setText(String.valueOf(minCount));
    }

    public AddReduceView(Context context) {
        this(context,null);
    }

    public OnClickListener getReduceClickListener() {
        return reduceClickListener;
    }

    public void setReduceClickListener(OnClickListener reduceClickListener) {
        this.reduceClickListener = reduceClickListener;
    }

    public OnClickListener getAddClickListener() {
        return addClickListener;
    }

    public void setAddClickListener(OnClickListener addClickListener) {
        this.addClickListener = addClickListener;
    }

    public AddReduceView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    private void initView(Context context, AttributeSet attrs){
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.add_reduce_layout, this);
        //获取自定义属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AddReduceView);
        addBtn=(ImageView) findViewById(R.id.add);
        reduceBtn=(ImageView) findViewById(R.id.reduce);
        countView=(TextView) findViewById(R.id.price);
        addBtn.setOnClickListener(this);
        reduceBtn.setOnClickListener(this);
        // Bounds come from the styleable entries at indices 2 and 3; when absent they default to
        // the int extremes, leaving that side unclamped.
        setMaxCount(ta.getInt(2, Integer.MAX_VALUE));
        setMinCount(ta.getInt(3,Integer.MIN_VALUE));
        ta.recycle();
        // Must follow setMinCount, which just wrote the minimum into the text; this replaces it
        // with the default count of 1.
        countView.setText(String.valueOf(defaultCount));

    }

    public void setTextColor(int color){
        countView.setTextColor(color);
    }
    @Override
    public void onClick(View v) {
        // Parsing the text means edits made through getCountView are picked up; text that is not
        // an integer restarts from 1.
        String countStr=countView.getText().toString();
        try {
            defaultCount=Integer.parseInt(countStr);
        }catch (NumberFormatException e){
            defaultCount=1;
        }
        switch (v.getId()){
            case R.id.add:
                // Example with max 5 and text 5: the count goes to 6, is clamped back to 5, and
                // the add listener still fires.
                defaultCount++;
                if(defaultCount>maxCount){
                    defaultCount=maxCount;
                }
                countView.setText(String.valueOf(defaultCount));
                if(addClickListener != null){
                    addClickListener.onClick(v);
                }
                break;
            case R.id.reduce:
                defaultCount--;
                if(defaultCount<minCount){
                    defaultCount=minCount;
                }
                countView.setText(String.valueOf(defaultCount));
                if(reduceClickListener != null){
                    reduceClickListener.onClick(v);
                }
                break;
        }
    }
}
