// Stand-in for AriesHoo UIWidget TitleBarView (not served): only the members this project calls.
package com.aries.ui.view.title;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Arrays;

/**
 * Title bar: a left text (usually "back"), a centred main title and a right text that may carry
 * an icon. Layout attributes read by name (declared by the app): title_leftText, title_mainText,
 * title_rightText (string), title_leftTextDrawable, title_rightTextDrawable (reference),
 * title_textColor (color, all three texts), title_mainTextColor (color).
 */
public class TitleBarView extends FrameLayout {

    private static final String[] ATTRS = {"title_leftText", "title_mainText", "title_rightText",
            "title_leftTextDrawable", "title_rightTextDrawable", "title_textColor",
            "title_mainTextColor"};

    private final TextView leftText;
    private final TextView mainText;
    private final TextView rightText;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftText = addText(Gravity.START | Gravity.CENTER_VERTICAL, 15);
        mainText = addText(Gravity.CENTER, 18);
        mainText.setTypeface(Typeface.DEFAULT_BOLD);
        rightText = addText(Gravity.END | Gravity.CENTER_VERTICAL, 15);
        // The app's id "title_bar_right" names the right text, which may be an icon only.
        rightText.setId(context.getResources().getIdentifier("title_bar_right", "id", context.getPackageName()));
        if (attrs != null) {
            readAttributes(context, attrs);
        }
    }

    private TextView addText(int gravity, float sizeSp) {
        TextView view = new TextView(getContext());
        int pad = dp(12);
        view.setPadding(pad, 0, pad, 0);
        view.setGravity(Gravity.CENTER);
        view.setSingleLine(true);
        view.setTextColor(Color.parseColor("#333333"));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setCompoundDrawablePadding(dp(4));
        addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    /**
     * Attributes are looked up by name in the app's package, so an attribute the app does not
     * declare gets id 0, is left out of the lookup and its text keeps the default set in addText;
     * the real TitleBarView reads the attributes its library declares itself.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        int[] ids = new int[ATTRS.length];
        for (int i = 0; i < ATTRS.length; i++) {
            ids[i] = context.getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName());
        }
        // obtainStyledAttributes wants the ids ascending.
        int[] sorted = Arrays.stream(ids).filter(id -> id != 0).sorted().toArray();
        TypedArray a = context.obtainStyledAttributes(attrs, sorted);
        try {
            int[] at = new int[ATTRS.length];
            for (int i = 0; i < ATTRS.length; i++) {
                at[i] = ids[i] == 0 ? -1 : Arrays.binarySearch(sorted, ids[i]);
            }
            TextView[] texts = {leftText, mainText, rightText};
            for (int i = 0; i < 3; i++) {
                if (at[i] >= 0 && a.hasValue(at[i])) {
                    texts[i].setText(a.getText(at[i]));
                }
            }
            if (at[3] >= 0 && a.hasValue(at[3])) {
                setDrawable(leftText, a.getDrawable(at[3]));
            }
            if (at[4] >= 0 && a.hasValue(at[4])) {
                setDrawable(rightText, a.getDrawable(at[4]));
            }
            if (at[5] >= 0 && a.hasValue(at[5])) {
                int color = a.getColor(at[5], Color.BLACK);
                for (TextView text : texts) {
                    text.setTextColor(color);
                }
            }
            if (at[6] >= 0 && a.hasValue(at[6])) {
                mainText.setTextColor(a.getColor(at[6], Color.BLACK));
            }
        } finally {
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without an exact height the bar takes the usual 48dp.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = dp(48);
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public TitleBarView setTitleMainText(CharSequence text) {
        mainText.setText(text);
        return this;
    }

    public TitleBarView setLeftText(CharSequence text) {
        leftText.setText(text);
        return this;
    }

    public TitleBarView setRightText(CharSequence text) {
        rightText.setText(text);
        return this;
    }

    /** Icon shown before the right text; 0 removes it. */
    public TitleBarView setRightTextDrawable(int resId) {
        setDrawable(rightText, resId == 0 ? null : getContext().getResources().getDrawable(resId,
                getContext().getTheme()));
        // An icon-only button is described by its picture's name, as screen readers need.
        rightText.setContentDescription(resId == 0 ? null : getContext().getResources().getResourceEntryName(resId));
        return this;
    }

    /** Size in sp. */
    public TitleBarView setRightTextSize(float size) {
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    public TitleBarView setOnLeftTextClickListener(OnClickListener listener) {
        leftText.setOnClickListener(listener);
        return this;
    }

    public TitleBarView setOnRightTextClickListener(OnClickListener listener) {
        rightText.setOnClickListener(listener);
        return this;
    }

    private static void setDrawable(TextView view, Drawable drawable) {
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
