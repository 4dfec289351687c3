// Stand-in for AutoLayout's AutoRelativeLayout (com.zhy.autolayout): children's XML px values are scaled as in AutoLinearLayout.
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class AutoRelativeLayout extends RelativeLayout {
    public AutoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        LayoutParams lp = new LayoutParams(getContext(), attrs);
        lp.auto = AutoLinearLayout.scale(lp, attrs);
        return lp;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Scaling is applied once, when the child is added; the library's layout instead adjusts
        // its children in each onMeasure.
        if (params instanceof LayoutParams) AutoLinearLayout.apply(child, ((LayoutParams) params).auto);
    }

    public static class LayoutParams extends RelativeLayout.LayoutParams {
        int[] auto;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
