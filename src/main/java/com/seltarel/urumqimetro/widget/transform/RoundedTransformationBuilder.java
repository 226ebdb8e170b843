/*
 * Collects corner, oval and border settings in density-scaled pixels and turns them into a Picasso
 * Transformation. build copies the current settings into the returned object, whose transform
 * paints the source through a bitmap shader onto a new transparent bitmap of the same size,
 * clipped to a rounded rectangle or an oval, then strokes the border over it. The key string
 * encodes all four settings so Picasso can tell differently shaped results apart.
 */
package com.seltarel.urumqimetro.widget.transform;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.DisplayMetrics;

import com.squareup.picasso.Transformation;

/**
 * Builds a Picasso Transformation that rounds the corners of a loaded image (or cuts it to an
 * oval) and draws an optional border.
 */
public final class RoundedTransformationBuilder {

    /**
     * Uses the system-wide display metrics, so no Context is needed to scale dp values.
     */
    private final DisplayMetrics displayMetrics;
    private float cornerRadius = 0;
    private boolean oval = false;
    private float borderWidth = 0;
    private int borderColor = Color.BLACK;

    public RoundedTransformationBuilder() {
        displayMetrics = Resources.getSystem().getDisplayMetrics();
    }

    public RoundedTransformationBuilder borderColor(int color) {
        borderColor = color;
        return this;
    }

    public RoundedTransformationBuilder borderWidthDp(float width) {
        // dp to pixels, e.g. 2 dp at density 3 becomes 6 px.
        borderWidth = width * displayMetrics.density;
        return this;
    }

    public RoundedTransformationBuilder cornerRadiusDp(float radius) {
        cornerRadius = radius * displayMetrics.density;
        return this;
    }

    public RoundedTransformationBuilder oval(boolean oval) {
        this.oval = oval;
        return this;
    }

    public Transformation build() {
        // Snapshots the settings, so changing the builder afterwards does not affect a
        // transformation already built.
        final float radius = cornerRadius;
        final boolean isOval = oval;
        final float border = borderWidth;
        final int color = borderColor;
        return new Transformation() {
            @Override
            public Bitmap transform(Bitmap source) {
                // ARGB_8888 keeps an alpha channel, so the area outside the corners stays
                // transparent.
                Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(output);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                RectF rect = new RectF(0, 0, source.getWidth(), source.getHeight());
                if (isOval) {
                    canvas.drawOval(rect, paint);
                } else {
                    // The corner radius applies only to the rounded rectangle; an oval ignores it.
                    canvas.drawRoundRect(rect, radius, radius, paint);
                }
                if (border > 0) {
                    Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    borderPaint.setStyle(Paint.Style.STROKE);
                    borderPaint.setStrokeWidth(border);
                    borderPaint.setColor(color);
                    RectF inner = new RectF(rect);
                    // A stroke is centred on its path, so insetting by half the width keeps the
                    // whole border inside the bitmap: 6 px gives a 3 px inset and a stroke
                    // covering 0 to 6 px.
                    inner.inset(border / 2f, border / 2f);
                    if (isOval) {
                        canvas.drawOval(inner, borderPaint);
                    } else {
                        canvas.drawRoundRect(inner, radius, radius, borderPaint);
                    }
                }
                // Picasso requires the source to be recycled when a new bitmap is returned.
                source.recycle();
                return output;
            }

            @Override
            public String key() {
                // Every setting that changes the output is in the key, e.g.
                // "r:12.0b:6.0c:-16777216o:false" for a 12 px radius with a 6 px black border.
                return "r:" + radius + "b:" + border + "c:" + color + "o:" + isOval;
            }
        };
    }
}
