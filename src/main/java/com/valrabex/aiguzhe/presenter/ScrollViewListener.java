/*
 * Same two-callback scroll contract as MyScrollViewListener, but typed for ObScrollView sources.
 */
package com.valrabex.aiguzhe.presenter;

import com.valrabex.aiguzhe.widget.ObScrollView;

public interface ScrollViewListener {
    void onScrollChanged(ObScrollView scrollView, int x, int y, int oldx, int oldy);

    void onScrollBottomListener(boolean scroll);
}
