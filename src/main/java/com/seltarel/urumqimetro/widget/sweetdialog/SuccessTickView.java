/*
 * Draws a success badge: a circle outline with a check mark inside, sized from the view's own
 * bounds on every draw, in one green stroke style set up once in the constructor. onMeasure asks
 * for 53 dp square, and onDraw derives the stroke width and radius from the smaller side, so the
 * badge stays round and centred in any size it is given.
 */
package com.seltarel.urumqimetro.widget.sweetdialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The green tick of the success dialog: a circle outline with a check mark, scaled to the view.
 */
public class SuccessTickView extends View {

    private static final int TICK_COLOR = Color.parseColor("#A5DC86");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();
    private final float density;

    public SuccessTickView(Context context) {
        this(context, null);
    }

    public SuccessTickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setColor(TICK_COLOR);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 53 dp in pixels, e.g. 106 at density 2; resolveSize keeps it unless the parent's measure
        // spec is exact or caps it lower.
        int size = (int) (53 * density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float size = Math.min(w, h);
        // Stroke grows with size but never drops under 2 px: 106 px gives 106 / 14 ≈ 7.57.
        float stroke = Math.max(2f, size / 14f);
        paint.setStrokeWidth(stroke);
        float cx = w / 2f;
        float cy = h / 2f;
        // A stroke spreads half its width outward, so subtracting a full stroke leaves a margin: r
        // = 53 − 7.57 ≈ 45.4, outer edge ≈ 49.2 < 53.
        float r = size / 2f - stroke;
        canvas.drawCircle(cx, cy, r, paint);
        // The Path field is reused on every draw; without reset the old segments would pile up.
        tick.reset();
        tick.moveTo(cx - r * 0.45f, cy + r * 0.02f);
        tick.lineTo(cx - r * 0.12f, cy + r * 0.35f);
        tick.lineTo(cx + r * 0.48f, cy - r * 0.3f);
        canvas.drawPath(tick, paint);
    }
}
