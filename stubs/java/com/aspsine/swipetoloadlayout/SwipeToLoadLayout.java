// Stand-in for SwipeToLoadLayout (com.aspsine.swipetoloadlayout): pulling the child with id swipe_target down
// at its top refreshes, pulling it up at its bottom loads more. An optional child with id swipe_refresh_header
// sits above the target (a SwipeRefreshHeaderLayout there gets the pull callbacks).
package com.aspsine.swipetoloadlayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipeToLoadLayout extends ViewGroup {
    private View header, target;
    private SwipeRefreshHeaderLayout trigger;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshEnabled = true, loadMoreEnabled = true, refreshing, loadingMore;
    /** Content offset: > 0 pulled down, < 0 pulled up. */
    private int offset, direction;
    private float downY, lastY;
    private final int touchSlop;
    private ValueAnimator animator;

    /**
     * The library's XML attributes, such as swipe style and trigger offsets, are not read here;
     * every pull works like its classic style, with the header above the content and both moving
     * together.
     */
    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View child(String name) {
        return findViewById(getResources().getIdentifier(name, "id", getContext().getPackageName()));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        header = child("swipe_refresh_header");
        // No child with id swipe_load_more_footer is looked up or shown, unlike the library, which
        // lays out such a footer below the target and pulls it into view on a pull-up.
        target = child("swipe_target");
        if (header instanceof SwipeRefreshHeaderLayout) trigger = (SwipeRefreshHeaderLayout) header;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c == target) {
                c.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
            } else {
                measureChild(c, widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop() + offset;
        if (target != null) target.layout(left, top, left + target.getMeasuredWidth(), top + target.getMeasuredHeight());
        if (header != null) header.layout(left, top - header.getMeasuredHeight(), left + header.getMeasuredWidth(), top);
    }

    /** Distance to pull past: the header height, else 64dp. */
    private int distance(View v) {
        return v != null && v.getMeasuredHeight() > 0 ? v.getMeasuredHeight() : (int) (64 * getResources().getDisplayMetrics().density);
    }

    private boolean startDrag(MotionEvent ev) {
        float dy = ev.getY() - downY;
        if (target == null || refreshing || loadingMore || Math.abs(dy) <= touchSlop) return false;
        direction = dy > 0 ? (refreshEnabled && !target.canScrollVertically(-1) ? 1 : 0)
                : (loadMoreEnabled && !target.canScrollVertically(1) ? -1 : 0);
        if (direction == 0) return false;
        if (animator != null) animator.cancel();
        lastY = ev.getY();
        if (direction > 0 && trigger != null) trigger.onPrepare();
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            direction = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && direction == 0) {
            startDrag(ev);
        }
        return direction != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                direction = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (direction == 0 && !startDrag(ev)) return true;
                int o = offset + (int) ((ev.getY() - lastY) / 2);
                lastY = ev.getY();
                move(direction > 0 ? Math.max(0, o) : Math.min(0, o), false);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (direction > 0) {
                    if (trigger != null) trigger.onRelease();
                    if (offset >= distance(header)) {
                        setRefreshing(true);
                    } else {
                        scroll(0);
                    }
                } else if (direction < 0) {
                    // The threshold is a fixed 64dp because there is no footer, whereas the
                    // library triggers load-more once the pull passes its footer's height.
                    if (-offset >= distance(null)) {
                        setLoadingMore(true);
                    } else {
                        scroll(0);
                    }
                }
                direction = 0;
                return true;
        }
        return true;
    }

    private void move(int o, boolean isComplete) {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).offsetTopAndBottom(o - offset);
        offset = o;
        if (trigger != null && o >= 0) trigger.onSwipe(o, isComplete);
    }

    /** Animates the offset; back at 0 the header is reset. */
    private void scroll(int to) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(offset, to).setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                move((Integer) a.getAnimatedValue(), true);
            }
        });
        if (to == 0) animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                if (trigger != null && offset == 0) trigger.onReset();
            }
        });
        animator.start();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enable) {
        refreshEnabled = enable;
    }

    public void setLoadMoreEnabled(boolean enable) {
        loadMoreEnabled = enable;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /** true: shows the header and calls the refresh listener; false: ends refreshing and hides the header. */
    public void setRefreshing(boolean refresh) {
        if (refresh == refreshing) return;
        refreshing = refresh;
        if (refresh) {
            scroll(header == null ? 0 : header.getMeasuredHeight());
            if (trigger != null) trigger.onRefresh();
            if (refreshListener != null) refreshListener.onRefresh();
        } else {
            if (trigger != null) trigger.complete();
            scroll(0);
        }
    }

    /** true: calls the load-more listener; false: ends loading. */
    public void setLoadingMore(boolean loadMore) {
        if (loadMore == loadingMore) return;
        loadingMore = loadMore;
        // Always scrolls back to 0, even when loading starts, unlike the library, which keeps the
        // load-more footer in view while loading.
        scroll(0);
        if (loadMore && loadMoreListener != null) loadMoreListener.onLoadMore();
    }
}
