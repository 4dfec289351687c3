/*
 * Callback contract for MyScrollView that reports each scroll position change and a boolean
 * bottom-reached signal.
 */
package com.valrabex.aiguzhe.presenter;

import com.valrabex.aiguzhe.widget.MyScrollView;

public interface MyScrollViewListener {
    void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy);

    void onScrollBottomListener(boolean scroll);
}
