/*
 * Forwards every scroll change to an optional listener, then tells it whether the content's end is
 * in view; with no listener set, scrolling works as plain ScrollView.
 */
package com.valrabex.aiguzhe.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.valrabex.aiguzhe.presenter.MyScrollViewListener;

/**
 * 可监听滚动的 ScrollView：把滚动位置和是否到底通知给 MyScrollViewListener。
 */
public class MyScrollView extends ScrollView {
    private MyScrollViewListener scrollViewListener;

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(MyScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
            // At the bottom when offset plus visible height reaches the first child's height, e.g.
            // 1200 + 800 against a 2000-pixel child; with no child, false.
            scrollViewListener.onScrollBottomListener(getChildCount() > 0 && y + getHeight() >= getChildAt(0).getHeight());
        }
    }
}
