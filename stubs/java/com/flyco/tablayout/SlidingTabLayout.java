// Stand-in for FlycoTabLayout SlidingTabLayout (not served): only the members this project calls.
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A row of equal-width tab titles over a ViewPager, with an indicator line under the selected
 * tab that follows the page scroll. Layout attributes read by name (declared by the app):
 * tl_indicator_color, tl_textSelectColor, tl_textUnselectColor (color), tl_indicator_height,
 * tl_textsize (dimension).
 */
public class SlidingTabLayout extends LinearLayout implements ViewPager.OnPageChangeListener {

    private static final String[] ATTRS = {"tl_indicator_color", "tl_textSelectColor",
            "tl_textUnselectColor", "tl_indicator_height", "tl_textsize"};

    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The library defaults to white for the selected text and the indicator and to translucent
     * white for unselected text, but this stub defaults to a blue and a grey, and its indicator
     * takes the selected text colour.
     */
    private int selectColor = Color.parseColor("#33AAFF");
    private int unselectColor = Color.parseColor("#666666");
    private float indicatorHeight;
    private float textSizePx;

    private ViewPager viewPager;
    private int currentTab;
    private float positionOffset;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The library's SlidingTabLayout extends HorizontalScrollView and scrolls to keep the
        // selected tab in view, but this stub is a plain LinearLayout, so tabs that do not fit are
        // squeezed into the row and never scroll.
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        indicatorHeight = 2 * getResources().getDisplayMetrics().density;
        textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics());
        indicatorPaint.setColor(selectColor);
        if (attrs != null) {
            readAttributes(context, attrs);
        }
    }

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
            if (at[0] >= 0) {
                indicatorPaint.setColor(a.getColor(at[0], selectColor));
            }
            if (at[1] >= 0) {
                selectColor = a.getColor(at[1], selectColor);
            }
            if (at[2] >= 0) {
                unselectColor = a.getColor(at[2], unselectColor);
            }
            if (at[3] >= 0) {
                indicatorHeight = a.getDimension(at[3], indicatorHeight);
            }
            if (at[4] >= 0) {
                textSizePx = a.getDimension(at[4], textSizePx);
            }
        } finally {
            a.recycle();
        }
    }

    /**
     * Gives the pager an adapter over the fragments and builds one tab per title.
     */
    public void setViewPager(ViewPager vp, String[] titles, FragmentActivity fa,
            ArrayList<Fragment> fragments) {
        if (vp == null || titles == null || titles.length == 0) {
            throw new IllegalStateException("ViewPager or titles can not be empty");
        }
        vp.setAdapter(new InnerPagerAdapter(fa.getSupportFragmentManager(), fragments, titles));
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = vp;
        vp.addOnPageChangeListener(this);
        currentTab = vp.getCurrentItem();
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            // The library sizes each tab to its text plus padding unless tl_tab_space_equal is
            // set, but here every tab always gets an equal share of the row.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == currentTab ? selectColor : unselectColor);
        }
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        currentTab = position;
        positionOffset = offset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        positionOffset = 0;
        updateTabs();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getChildCount() == 0 || currentTab >= getChildCount()) {
            return;
        }
        View tab = getChildAt(currentTab);
        float left = tab.getLeft() + positionOffset * tab.getWidth();
        canvas.drawRect(left, getHeight() - indicatorHeight, left + tab.getWidth(), getHeight(),
                indicatorPaint);
    }

    private static class InnerPagerAdapter extends FragmentPagerAdapter {
        private final ArrayList<Fragment> fragments;
        private final String[] titles;

        @SuppressWarnings("deprecation")
        InnerPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
