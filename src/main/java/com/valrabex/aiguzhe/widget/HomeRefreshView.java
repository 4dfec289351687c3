/*
 * Pull-to-refresh header for SwipeToLoadLayout that forwards the layout's swipe, refresh, complete
 * and reset callbacks to the RefreshView given to setRefreshView, which draws the state.
 * setRefreshView must be called before those callbacks fire, since each one dereferences
 * refreshView.
 */
package com.valrabex.aiguzhe.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.aspsine.swipetoloadlayout.SwipeRefreshHeaderLayout;
import com.zhy.autolayout.utils.AutoUtils;

public class HomeRefreshView extends SwipeRefreshHeaderLayout {
    /**
     * Threshold scaled by AutoUtils from 138 design units to the current screen.
     */
    private int mHeaderHeight = AutoUtils.getPercentHeightSize(138);

    public HomeRefreshView(Context context) {
        this(context, null);
    }

    public HomeRefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public void onRefresh() {
        refreshView.refresh();
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public void onSwipe(int y, boolean isComplete) {
        // During a drag this reports whether y is past the threshold; if it scales to 138 px, y
        // 150 gives true and y 100 gives false.
        if (!isComplete)
            refreshView.onSwipe(y > mHeaderHeight);
    }

    @Override
    public void onRelease() {

    }

    @Override
    public void complete() {
        refreshView.complete();
    }

    @Override
    public void onReset() {
        refreshView.onReset();
    }

    private RefreshView refreshView;

    public void setRefreshView(RefreshView refreshView) {
        this.refreshView = refreshView;
    }

    public interface RefreshView {
        void onSwipe(boolean moveToTop);

        void refresh();

        void complete();

        void onReset();

    }
}
