// Stand-in for SwipeMenuListView's SwipeMenuItem (com.baoyz.swipemenulistview): one button of a row's menu.
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class SwipeMenuItem {
    Drawable background;
    String title;
    int titleColor, titleSize, width;

    /**
     * Context is ignored here; the real item keeps it for resource ids.
     */
    public SwipeMenuItem(Context context) {
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    /** In sp. */
    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    /** In px. */
    public void setWidth(int width) {
        this.width = width;
    }
}
