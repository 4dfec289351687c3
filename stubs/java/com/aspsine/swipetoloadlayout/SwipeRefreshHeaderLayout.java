// Stand-in for SwipeToLoadLayout's SwipeRefreshHeaderLayout (com.aspsine.swipetoloadlayout): base of a refresh
// header (child with id swipe_refresh_header); SwipeToLoadLayout calls these as the pull goes on.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeRefreshHeaderLayout extends FrameLayout {
    public SwipeRefreshHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** A pull starts. */
    public void onPrepare() {
    }

    /** y: how far the content is pulled down; isComplete: moved by the layout, not by the finger. */
    public void onSwipe(int y, boolean isComplete) {
    }

    /** The finger is lifted. */
    public void onRelease() {
    }

    /** Refreshing starts. */
    public void onRefresh() {
    }

    /** Refreshing ended (setRefreshing(false)); the header then scrolls away. */
    public void complete() {
    }

    /** The header is back out of sight. */
    public void onReset() {
    }
}
