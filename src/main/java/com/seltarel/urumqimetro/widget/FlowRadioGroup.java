/*
 * A radio group that places its buttons left to right and wraps onto a new row when the next one
 * would pass the right padding edge. Each child's width and height count its margins. onMeasure
 * sums the row heights and takes the widest row to size the group, and onLayout then positions
 * each child from the top-left padding corner using the measured sizes.
 */
package com.seltarel.urumqimetro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

public class FlowRadioGroup  extends RadioGroup {
    private static final String TAG = "RadioGroupEx";
    public FlowRadioGroup(Context context) {
        super(context);
    }

    public FlowRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 按行排列子view，计算当前视图的宽和高
     *
     * @param widthMeasureSpec  包含父视图要求的宽度和测量规则.
     * @param heightMeasureSpec 包含父视图要求的高度和测量规则
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //当前view的宽度
        int width = MeasureSpec.getSize(widthMeasureSpec);
        //宽度模式
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        //当前view的高度
        int height = MeasureSpec.getSize(heightMeasureSpec);
        //高度模式
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        //测量所有子view
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        //首先获取子view的个数
        int count = getChildCount();
        //记录最大宽度
        int maxWidth = 0;
        //记录最大高度
        int maxHeight = 0;
        //记录每一行的宽度
        int maxWidthInLine = 0;
        //记录每一行的高度
        int maxHeightInLine = 0;
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            // The cast relies on the children's layout params carrying margins, which RadioGroup's
            // own params do.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            int itemWidth = view.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            int itemHeight = view.getMeasuredHeight() + params.topMargin + params.bottomMargin;
            //超出宽度时换行
            if (maxWidthInLine + itemWidth + getPaddingLeft() + getPaddingRight() > width) {
                maxWidth = Math.max(maxWidthInLine, maxWidth);
                maxHeight += maxHeightInLine;
                maxWidthInLine = itemWidth;
                maxHeightInLine = itemHeight;
                Log.v(TAG, "maxHeight:" + maxHeight + "---maxWidth:" + maxWidth);
            } else {
                maxWidthInLine += itemWidth;
                maxHeightInLine = Math.max(maxHeightInLine, itemHeight);
            }
            // The last row is never closed by a wrap, so its height and width are added here; with
            // no children the loop is skipped and only padding remains.
            if (i == count - 1) {
                maxHeight += maxHeightInLine;
                maxWidth = Math.max(maxWidthInLine, maxWidth);
            }
        }
        maxWidth += getPaddingLeft() + getPaddingRight();
        maxHeight += getPaddingTop() + getPaddingBottom();
        //测量宽度
        width = widthMode == MeasureSpec.EXACTLY ? width : maxWidth;
        //测量高度
        height = heightMode == MeasureSpec.EXACTLY ? height : maxHeight;
        //设置当前view的高度和宽度
        setMeasuredDimension(width, height);
    }

    /**
     * 将所有的子view放置到指定的位置上
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        //当前子view的宽度
        int width;
        //左
        int left = getPaddingLeft();
        //顶部
        int top = getPaddingTop();
        //记录最大得高
        int maxHeightInLine = 0;
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            width = view.getMeasuredWidth();
            // Wraps against the bounds given to this view rather than the measured spec width, and
            // starts each new row at the left padding.
            if ((left + params.leftMargin + width + params.rightMargin + getPaddingRight()) > (r - l)) {
                left = getPaddingLeft();
                top = top + maxHeightInLine;
                // Opens a new row whose height starts at this child's height plus its vertical
                // margins.
                maxHeightInLine = getChildAt(i).getMeasuredHeight() + params.topMargin + params.bottomMargin;
            } else {
                maxHeightInLine = Math.max(maxHeightInLine, view.getMeasuredHeight() + params.topMargin + params.bottomMargin);
            }
            view.layout(left + params.leftMargin, top + params.topMargin,
                    left + params.leftMargin + view.getMeasuredWidth(),
                    top + params.topMargin + view.getMeasuredHeight());
            left += params.leftMargin + view.getMeasuredWidth() + params.rightMargin;
        }
    }
}
