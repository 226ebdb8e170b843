// Stand-in for SmartRefreshLayout 1.x (not served): only the members this project calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh container. Its children are the content; pulling down at the top starts a
 * refresh, pulling up at the bottom starts a load-more (only once a load-more listener is set).
 * While pulled or busy the content moves aside and a status line is drawn in the gap.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int IDLE = 0;
    private static final int PULLING = 1;
    private static final int REFRESHING = 2;
    private static final int LOADING = 3;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int headerHeight;
    private final int touchSlop;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private int state = IDLE;
    /** Content offset: positive while pulled down / refreshing, negative for load-more. */
    private int offset;
    /** Bumped on every state end, so delayed callbacks of an older run do nothing. */
    private int generation;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        headerHeight = (int) (60 * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (state != IDLE) {
            return false;
        }
        startRefresh();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        final int gen = generation;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (gen == generation) {
                    finishRefresh(true);
                }
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        // The success flag is ignored and the content snaps back at once, while the library's
        // header shows whether the refresh succeeded or failed and stays open briefly before
        // animating closed.
        if (state == REFRESHING) {
            reset();
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        // Like finishRefresh, this ignores success and closes at once with no result message or
        // animation.
        if (state == LOADING) {
            reset();
        }
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return state == REFRESHING;
    }

    @Override
    public boolean isLoading() {
        return state == LOADING;
    }

    /** The listener is called on the next main-loop turn, as after the header animation. */
    private void startRefresh() {
        state = REFRESHING;
        setOffset(headerHeight);
        final int gen = generation;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (gen != generation || state != REFRESHING) {
                    return;
                }
                if (refreshListener != null) {
                    refreshListener.onRefresh(SmartRefreshLayout.this);
                } else {
                    // Nobody would end it: close by itself.
                    finishRefresh(3000);
                }
            }
        });
    }

    private void startLoadMore() {
        state = LOADING;
        setOffset(-headerHeight);
        final int gen = generation;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (gen == generation && state == LOADING && loadMoreListener != null) {
                    loadMoreListener.onLoadMore(SmartRefreshLayout.this);
                }
            }
        });
    }

    private void reset() {
        generation++;
        state = IDLE;
        setOffset(0);
    }

    /**
     * Content moves instantly, with no rebound or open animation as the library has.
     */
    private void setOffset(int value) {
        offset = value;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(value);
        }
        invalidate();
    }

    // ---- pull gesture ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || state != IDLE) {
            return state == PULLING;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                return beginPullIfNeeded(ev.getY() - downY);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return state == IDLE;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (state == IDLE) {
                    beginPullIfNeeded(dy);
                }
                if (state == PULLING) {
                    // Resistance: the content follows half the finger distance.
                    int max = headerHeight * 2;
                    // A fixed half of the finger distance, capped at twice the header height,
                    // while the library applies its own drag rate and a damping curve as the pull
                    // grows.
                    int value = (int) (dy / 2);
                    if (loadMoreListener == null) {
                        value = Math.max(value, 0);
                    }
                    setOffset(Math.max(-max, Math.min(max, value)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == PULLING) {
                    boolean release = ev.getActionMasked() == MotionEvent.ACTION_UP;
                    if (release && offset >= headerHeight) {
                        startRefresh();
                    } else if (release && offset <= -headerHeight && loadMoreListener != null) {
                        startLoadMore();
                    } else {
                        reset();
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private boolean beginPullIfNeeded(float dy) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        boolean down = dy > touchSlop && (content == null || !canScroll(content, -1));
        boolean up = dy < -touchSlop && loadMoreListener != null
                && (content == null || !canScroll(content, 1));
        if (down || up) {
            state = PULLING;
            return true;
        }
        return false;
    }

    /** True when the view or a visible descendant can still scroll in the direction. */
    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    // ---- status line in the uncovered gap ----

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (offset == 0) {
            return;
        }
        String text;
        if (state == REFRESHING) {
            text = "正在刷新...";
        } else if (state == LOADING) {
            text = "正在加载...";
        } else if (offset > 0) {
            text = offset >= headerHeight ? "释放立即刷新" : "下拉可以刷新";
        } else {
            text = -offset >= headerHeight ? "释放立即加载" : "上拉加载更多";
        }
        float center = offset > 0 ? offset / 2f : getHeight() + offset / 2f;
        float baseline = center - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, getWidth() / 2f, baseline, textPaint);
    }
}
