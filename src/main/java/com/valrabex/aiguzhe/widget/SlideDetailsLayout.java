/*
 * Stacks its children one view-height apart and scrolls itself between offset 0 (first page) and
 * its height (second page). A drag starts only when startDrag sees the visible page can scroll no
 * further in the pulled direction. Moves then set the offset directly, and on release settle picks
 * the target, starts the Scroller and flips open, which computeScroll animates frame by frame.
 * open decides which child startDrag checks and which threshold settle uses.
 */
package com.valrabex.aiguzhe.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 商品页（第一个子 View）与图文详情（第二个子 View）上下切换：商品页滚到底后继续上拉进入详情，
 * 详情滚到顶后继续下拉回到商品页，拖过高度的 20% 即切换，并通知 ScrollViewContainerInterface。
 */
public class SlideDetailsLayout extends ViewGroup {
    private static final float SWITCH_PERCENT = 0.2f;

    public interface ScrollViewContainerInterface {
        /** 已切到详情 */
        void SlideUpper();

        /** 已回到商品页 */
        void SlideDownward();
    }

    private final Scroller scroller;
    private final int touchSlop;
    private ScrollViewContainerInterface scrollViewContainerInterface;
    private boolean open;
    /**
     * Set only by startDrag, cleared on down and on release.
     */
    private boolean dragging;
    /**
     * Reference point for the drag; startDrag moves it to where the drag began.
     */
    private float downY;
    private int startScrollY;

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setScrollViewContainerInterface(ScrollViewContainerInterface scrollViewContainerInterface) {
        this.scrollViewContainerInterface = scrollViewContainerInterface;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int h = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            // Each child is measured to exactly the layout's own size, so every page fills one
            // full height.
            getChildAt(i).measure(w, h);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int h = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            // Child i spans i*h to (i+1)*h, so offset 0 shows the first page and offset h the
            // second.
            getChildAt(i).layout(0, i * h, r - l, (i + 1) * h);
        }
        // After a size change while open, the offset moves to the new height so the details stay
        // in view.
        if (changed && open) scrollTo(0, h);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        }
        // Takes the gesture from the child only on a move that starts a drag.
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && startDrag(ev.getY());
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging || startDrag(ev.getY())) {
                    // The offset follows the finger from startScrollY: a 100-pixel pull up from 0
                    // gives 100, clamped to 0..height.
                    scrollTo(0, Math.max(0, Math.min(getHeight(), (int) (startScrollY - (ev.getY() - downY)))));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    settle();
                }
                break;
        }
        // Always consumed, so the rest of the gesture keeps arriving here.
        return true;
    }

    /** 商品页已到底且上拉，或详情已到顶且下拉时开始拖动整页 */
    private boolean startDrag(float y) {
        // No drag without a second page or while a settle animation still runs.
        if (getChildCount() < 2 || !scroller.isFinished()) return false;
        float dy = y - downY;
        View page = getChildAt(open ? 1 : 0);
        // Open needs a pull down beyond touchSlop with the details at their top; closed needs a
        // pull up beyond touchSlop with the goods page at its end.
        if (open ? dy <= touchSlop || page.canScrollVertically(-1) : dy >= -touchSlop || page.canScrollVertically(1)) {
            return false;
        }
        dragging = true;
        // Restarting from here keeps the page from jumping by the slop already travelled.
        downY = y;
        startScrollY = getScrollY();
        return true;
    }

    private void settle() {
        int h = getHeight();
        // With height 1000: closed opens once offset exceeds 200; open stays open only while
        // offset exceeds 800.
        boolean toOpen = getScrollY() > (open ? h * (1 - SWITCH_PERCENT) : h * SWITCH_PERCENT);
        scroller.startScroll(0, getScrollY(), 0, (toOpen ? h : 0) - getScrollY());
        invalidate();
        // Listener is told only when the page actually changes.
        if (toOpen == open) return;
        open = toOpen;
        if (SlideDebug.DEBUG) Log.v(SlideDebug.TAG, open ? "open details" : "back to goods");
        if (scrollViewContainerInterface != null) {
            if (open) scrollViewContainerInterface.SlideUpper();
            else scrollViewContainerInterface.SlideDownward();
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            // Each frame calls computeScroll again until the Scroller finishes.
            postInvalidate();
        }
    }
}
