/*
 * Only the (Context, AttributeSet) constructor exists, so the view can be inflated from XML but
 * not built with new BaseImageView(context).
 */
package com.valrabex.aiguzhe.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 图片浏览页的图片控件，由 PhotoViewAttacher 接管缩放。
 */
public class BaseImageView extends ImageView {

    public BaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
