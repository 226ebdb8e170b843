/*
 * Draws a horizontal bar split into amount ranges, where each range's width is proportional to its
 * share of the final range's end value, so unevenly sized ranges get unevenly sized blocks.
 * setSegments stores the list and sizes the position arrays, calculateSegmentPositions turns
 * ranges into x offsets and widths, and onDraw paints grey backgrounds, then blue fill, then
 * divider lines from those arrays. Call setSegments before setCurrentAmount, because the amount is
 * clamped to maxAmount, which starts at 0.
 */
package com.seltarel.urumqimetro.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.seltarel.urumqimetro.R;

import java.util.List;

/**
 * 金额区间优惠进度条（不规则增长）
 * 支持根据金额区间动态调整每段宽度
 */
public class DiscountSegmentedProgressBar extends View {

    // 每个金额区间的定义
    public static class Segment {

        /**
         * id is stored but never read here; ranges are meant to be contiguous, with end equal to
         * the next segment's start.
         */
        public Segment(int id, float start, float end, String description) {
            this.id = id;
            this.start = start;
            this.end = end;
            this.description = description;
        }

        int id;
        public float start;      // 区间开始金额
        public float end;        // 区间结束金额（与下一段的start相同）

        public String description; // 可选：区间描述
    }

    private Paint progressPaint;    // 进度画笔
    private Paint bgPaint;          // 进度条背景（未填充部分）
    private Paint dividerPaint;     // 区间分割线画笔

    private float currentAmount;    // 当前累计乘车金额
    private float maxAmount = 0f;        // 最大金额（由最后一段的end决定）

    private List<Segment> segments; // 所有金额区间配置

    /**
     * In pixels, resolved from the layout attribute or the 8dp default in the constructor.
     */
    public int getSegmentSpacing() {
        return segmentSpacing;
    }

    /**
     * Returns the live array, not a copy; it is null until setSegments receives a non-empty list.
     */
    public float[] getSegmentWidths() {
        return segmentWidths;
    }

    private float segmentWidths[];
    private float segmentStartXs[];
    private int segmentSpacing;
    private float cornerRadius; // 固定圆角半径（不随高度变化）

    public DiscountSegmentedProgressBar(Context context) {
        this(context, null);
    }

    public DiscountSegmentedProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscountSegmentedProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.DiscountSegmentedProgressBar);
        // Index 1 is read as the gap width and index 0 as the corner radius.
        segmentSpacing = a.getDimensionPixelSize(1, dp2px(8)); // 默认8dp间隔
        cornerRadius = a.getDimension(0, dp2px(6));  // 默认6dp圆角
        a.recycle();
        initPaints();
    }

    // dp转px
    private int dp2px(float dp) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel, so 8dp at density 2.75 gives
        // 22.5 and becomes 22.
        return (int) (dp * scale + 0.5f);
    }

    private void initPaints() {
        // 进度画笔（蓝色）
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setColor(0xFF33AAFF);

        // 进度条背景画笔（灰色）
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(0xFFEEEEEE);


        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setStyle(Paint.Style.FILL);
        dividerPaint.setColor(0xFF999999);
        dividerPaint.setStrokeWidth(dp2px(2));
    }

    /**
     * 设置金额区间
     * @param segments 区间列表（需按金额区间从小到大排序，且end值连续）
     */
    public void setSegments(List<Segment> segments) {
        this.segments = segments;
        if (segments != null && !segments.isEmpty()) {
            // 最大金额为最后一段的end值
            this.maxAmount = segments.get(segments.size() - 1).end;
            // 初始化段宽度和位置数组
            segmentWidths = new float[segments.size()];
            segmentStartXs = new float[segments.size()];
            // 计算每段在总宽度中的宽度和位置
            if (getWidth() > 0) {
                calculateSegmentPositions(getWidth());
            }
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        if (width > 0 && segments != null && !segments.isEmpty()) {
            // 测量完成后立即计算段位置
            calculateSegmentPositions(width);
        }
    }

    /**
     * 设置当前累计金额
     * @param amount 累计乘车金额
     */
    public void setCurrentAmount(float amount) {
        // Only the upper bound is clamped; a negative amount passes through and simply yields zero
        // fill everywhere.
        this.currentAmount = Math.min(amount, maxAmount);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 视图宽度变化时，重新计算每段的宽度和位置
        calculateSegmentPositions(w);
    }

    /**
     * 计算每段金额区间的宽度和起始位置
     * 核心逻辑：每段宽度 = (该段金额范围 / 最大金额) * 可用总宽度（总宽度 - 分隔区域宽度）
     */
    private void calculateSegmentPositions(int totalWidth) {
        if (segments == null || segments.isEmpty()) return;
        // 分割区域总宽度（所有分割线中间的间隔）
        float dividerTotalWidth = (segments.size() - 1) * segmentSpacing;
        // 实际可分配给金额区间的总宽度
        float availableWidth = totalWidth - dividerTotalWidth;

        float currentX = 0;
        for (int i = 0; i < segments.size(); i++) {
            Segment seg = segments.get(i);
            // 该段金额范围（如0-10元是10元范围）
            float amountRange = seg.end - seg.start;
            // 该段宽度 = (金额范围 / 最大金额) * 可用总宽度
            float segmentWidth = (amountRange / maxAmount) * availableWidth;
            // 存储当前段的宽度和起始位置
            segmentWidths[i] = segmentWidth;
            segmentStartXs[i] = currentX;
            // 更新下一段的起始位置：当前起始位置 + 当前段宽度 + 分割区域宽度
            currentX += segmentWidth + (i < segments.size() - 1 ? segmentSpacing : 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (segments == null || segments.isEmpty()) return;

        int height = getHeight();
        // The order matters: fill is painted over the grey background, and dividers go on top of
        // both.
        drawSegmentBackgrounds(canvas, height);

        drawProgressSegments(canvas, height);

        drawDividers(canvas, height);

    }

    private void drawSegmentBackgrounds(Canvas canvas, int height) {
        // 遍历每一段绘制背景
        for (int i = 0; i < segments.size(); i++) {
            // 当前段的左右边界
            float left = segmentStartXs[i];
            float right = left + segmentWidths[i];
            RectF bgRect = new RectF(left, 0, right, height);
            // 绘制当前段背景（独立圆角）
            canvas.drawRoundRect(bgRect, cornerRadius, cornerRadius, bgPaint);
        }
    }

    private void drawProgressSegments(Canvas canvas, int height) {
        // 遍历每一段绘制进度
        for (int i = 0; i < segments.size(); i++) {
            Segment seg = segments.get(i);
            // 计算当前段的进度百分比（0 ~ 1）
            float progressPercent;
            // Using <= and >= makes amounts on a boundary count as empty or full without dividing.
            if (currentAmount <= seg.start) {
                progressPercent = 0f; // 未进入该段，进度为0
            } else if (currentAmount >= seg.end) {
                progressPercent = 1f; // 超过该段，进度为100%
            } else {
                // An amount of 20 fills 10-30 to (20-10)/20 = 0.5, which is 50px of that segment's
                // 100px.
                progressPercent = (currentAmount - seg.start) / (seg.end - seg.start);
            }

            // 若当前段有进度，绘制进度矩形
            if (progressPercent > 0) {
                // 当前段的左右边界
                float left = segmentStartXs[i];
                // 进度宽度 = 当前段宽度 * 进度百分比
                float progressWidth = segmentWidths[i] * progressPercent;
                // The fill starts at the segment's left edge, so a partial fill is rounded at both
                // ends.
                float right = left + progressWidth;
                RectF progressRect = new RectF(left, 0, right, height);
                // 独立绘制当前段的进度矩形（每个矩形自带圆角）
                canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, progressPaint);
            }
        }
    }

    private void drawDividers(Canvas canvas, int height) {
        // 遍历每个分割点，绘制分割线
        for (int i = 0; i < segments.size() - 1; i++) {
            // 分割点位置 = 当前段结束位置 + 分割区域宽度的一半
            float dividerX = segmentStartXs[i] + segmentWidths[i] + segmentSpacing / 2f;
            canvas.drawLine(dividerX, 0, dividerX, height, dividerPaint);
        }
    }
}
