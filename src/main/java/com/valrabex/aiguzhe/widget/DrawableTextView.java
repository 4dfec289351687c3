/*
 * A plain TextView subclass that adds only the inflation constructor; its icons come from
 * TextView's own compound drawables.
 */
package com.valrabex.aiguzhe.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 带图标（compound drawable）的文字控件。
 */
public class DrawableTextView extends TextView {

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
