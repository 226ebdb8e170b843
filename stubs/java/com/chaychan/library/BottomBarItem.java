// Stand-in for chaychan BottomBarLayout (not served): only the members this project calls.
package com.chaychan.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;

/**
 * One tab of a BottomBarLayout: an icon over a text, each with a normal and a selected look.
 * Layout attributes read by name (declared by the app): iconNormal, iconSelected (reference),
 * itemText (string), textColorNormal, textColorSelected (color), itemTextSize, iconWidth,
 * iconHeight, itemMarginTop (dimension).
 */
public class BottomBarItem extends LinearLayout {

    private static final String[] ATTRS = {"iconNormal", "iconSelected", "itemText",
            "textColorNormal", "textColorSelected", "itemTextSize", "iconWidth", "iconHeight",
            "itemMarginTop"};

    private final ImageView imageView;
    private final TextView textView;
    private Drawable iconNormal;
    private Drawable iconSelected;
    private int textColorNormal = Color.parseColor("#999999");
    private int textColorSelected = Color.parseColor("#33AAFF");

    public BottomBarItem(Context context) {
        this(context, null);
    }

    public BottomBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        int iconWidth = (int) (24 * density);
        int iconHeight = iconWidth;
        int marginTop = (int) (2 * density);
        if (attrs != null) {
            int[] ids = new int[ATTRS.length];
            for (int i = 0; i < ATTRS.length; i++) {
                // The library reads these attributes from its own declared styleable, but this
                // stub looks each one up by name in the app's package, so an attribute the app
                // does not declare is skipped and keeps its default.
                ids[i] = getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName());
            }
            // obtainStyledAttributes wants the ids ascending.
            int[] sorted = Arrays.stream(ids).filter(id -> id != 0).sorted().toArray();
            TypedArray a = context.obtainStyledAttributes(attrs, sorted);
            try {
                int[] at = new int[ATTRS.length];
                for (int i = 0; i < ATTRS.length; i++) {
                    at[i] = ids[i] == 0 ? -1 : Arrays.binarySearch(sorted, ids[i]);
                }
                if (at[0] >= 0 && a.hasValue(at[0])) {
                    iconNormal = a.getDrawable(at[0]);
                }
                if (at[1] >= 0 && a.hasValue(at[1])) {
                    iconSelected = a.getDrawable(at[1]);
                }
                if (at[2] >= 0 && a.hasValue(at[2])) {
                    textView.setText(a.getText(at[2]));
                }
                if (at[3] >= 0) {
                    textColorNormal = a.getColor(at[3], textColorNormal);
                }
                if (at[4] >= 0) {
                    textColorSelected = a.getColor(at[4], textColorSelected);
                }
                if (at[5] >= 0 && a.hasValue(at[5])) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(at[5], 0));
                }
                if (at[6] >= 0) {
                    iconWidth = a.getDimensionPixelSize(at[6], iconWidth);
                }
                if (at[7] >= 0) {
                    iconHeight = a.getDimensionPixelSize(at[7], iconHeight);
                }
                if (at[8] >= 0) {
                    marginTop = a.getDimensionPixelSize(at[8], marginTop);
                }
            } finally {
                a.recycle();
            }
        }
        addView(imageView, new LayoutParams(iconWidth, iconHeight));
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        textParams.topMargin = marginTop;
        addView(textView, textParams);
        setStatus(false);
    }

    /** Shows the selected or the normal icon and text colour. */
    public void setStatus(boolean selected) {
        Drawable icon = selected && iconSelected != null ? iconSelected : iconNormal;
        imageView.setImageDrawable(icon);
        textView.setTextColor(selected ? textColorSelected : textColorNormal);
        setSelected(selected);
    }
}
