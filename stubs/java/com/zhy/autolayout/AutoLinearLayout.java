// Stand-in for AutoLayout's AutoLinearLayout (com.zhy.autolayout): px sizes, margins, padding and text sizes
// that children declare in XML are design px (750x1334) and get scaled to the screen.
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zhy.autolayout.utils.AutoUtils;

public class AutoLinearLayout extends LinearLayout {
    public AutoLinearLayout(Context context) {
        super(context);
    }

    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        LayoutParams lp = new LayoutParams(getContext(), attrs);
        lp.auto = scale(lp, attrs);
        return lp;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (params instanceof LayoutParams) apply(child, ((LayoutParams) params).auto);
    }

    public static class LayoutParams extends LinearLayout.LayoutParams {
        int[] auto;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    private static int w(int px) {
        return AutoUtils.getPercentWidthSize(px);
    }

    private static int h(int px) {
        return AutoUtils.getPercentHeightSize(px);
    }

    /** Scales the px values of the child's XML attributes into lp; returns padding l,t,r,b and text size (-1: not given in px). */
    static int[] scale(ViewGroup.MarginLayoutParams lp, AttributeSet attrs) {
        int[] p = {-1, -1, -1, -1, -1};
        int margin = -1, padding = -1;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String v = attrs.getAttributeValue(i);
            if (v == null || !v.endsWith("px")) continue;
            int px;
            try {
                px = (int) Float.parseFloat(v.substring(0, v.length() - 2));
            } catch (NumberFormatException e) {
                continue;
            }
            // Only the attributes in this switch are scaled here; AutoLayout also scales px values
            // of minWidth, maxWidth, minHeight and maxHeight, which stay unscaled in this stub.
            switch (attrs.getAttributeNameResource(i)) {
                case android.R.attr.layout_width: lp.width = w(px); break;
                case android.R.attr.layout_height: lp.height = h(px); break;
                case android.R.attr.layout_margin: margin = px; break;
                case android.R.attr.layout_marginLeft: lp.leftMargin = w(px); break;
                case android.R.attr.layout_marginStart: lp.setMarginStart(w(px)); break;
                case android.R.attr.layout_marginTop: lp.topMargin = h(px); break;
                case android.R.attr.layout_marginRight: lp.rightMargin = w(px); break;
                case android.R.attr.layout_marginEnd: lp.setMarginEnd(w(px)); break;
                case android.R.attr.layout_marginBottom: lp.bottomMargin = h(px); break;
                case android.R.attr.padding: padding = px; break;
                case android.R.attr.paddingLeft: case android.R.attr.paddingStart: p[0] = w(px); break;
                case android.R.attr.paddingTop: p[1] = h(px); break;
                case android.R.attr.paddingRight: case android.R.attr.paddingEnd: p[2] = w(px); break;
                case android.R.attr.paddingBottom: p[3] = h(px); break;
                case android.R.attr.textSize: p[4] = h(px); break;
            }
        }
        if (margin >= 0) lp.setMargins(w(margin), h(margin), w(margin), h(margin));
        if (padding >= 0) {
            p[0] = p[2] = w(padding);
            p[1] = p[3] = h(padding);
        }
        return p;
    }

    static void apply(View child, int[] p) {
        if (p == null) return;
        child.setPadding(p[0] < 0 ? child.getPaddingLeft() : p[0], p[1] < 0 ? child.getPaddingTop() : p[1],
                p[2] < 0 ? child.getPaddingRight() : p[2], p[3] < 0 ? child.getPaddingBottom() : p[3]);
        if (p[4] >= 0 && child instanceof TextView) ((TextView) child).setTextSize(TypedValue.COMPLEX_UNIT_PX, p[4]);
    }
}
