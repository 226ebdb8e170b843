package com.seltarel.urumqimetro.activity.lineoperated;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 平滑滚动并使目标条目居中的 LinearLayoutManager
 */
public class CenterLinearLayoutManager extends LinearLayoutManager {

    /** Scroll speed for a short hop, in milliseconds per inch. */
    private static final float MILLIS_PER_INCH = 60f;

    public CenterLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * Scrolls so the item at {@code to} ends in the middle of the list. {@code from} is the item
     * the scroll starts at: the farther the jump, the faster it scrolls, so long jumps take about
     * as long as short ones.
     */
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int from, int to) {
        if (to < 0 || to >= getItemCount()) {
            return;
        }
        CenterSmoothScroller scroller = new CenterSmoothScroller(recyclerView.getContext(), Math.abs(to - from));
        scroller.setTargetPosition(to);
        startSmoothScroll(scroller);
    }

    private static class CenterSmoothScroller extends LinearSmoothScroller {

        private final int distance;

        CenterSmoothScroller(Context context, int distance) {
            super(context);
            this.distance = Math.max(1, distance);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            return MILLIS_PER_INCH / displayMetrics.densityDpi / (float) Math.sqrt(distance);
        }
    }
}
