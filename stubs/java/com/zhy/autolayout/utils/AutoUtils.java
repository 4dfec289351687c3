// Stand-in for AutoLayout's AutoUtils (com.zhy.autolayout): scales sizes given for a 750x1334 px design to the screen.
package com.zhy.autolayout.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class AutoUtils {
    /**
     * The design size is fixed at 750x1334 here; AutoLayout reads it from the design_width and
     * design_height meta-data in the app's manifest.
     */
    private static final float DESIGN_WIDTH = 750f, DESIGN_HEIGHT = 1334f;

    private static int scale(float v, boolean width) {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int r = (int) (v * (width ? dm.widthPixels / DESIGN_WIDTH : dm.heightPixels / DESIGN_HEIGHT));
        return r == 0 && v > 0 ? 1 : r;
    }

    public static int getPercentWidthSize(int val) {
        return scale(val, true);
    }

    public static int getPercentHeightSize(int val) {
        return scale(val, false);
    }

    /** Width and height of the view's layout params, read as design px. */
    public static void autoSize(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) return;
        if (lp.width > 0) lp.width = scale(lp.width, true);
        if (lp.height > 0) lp.height = scale(lp.height, false);
        view.setLayoutParams(lp);
    }

    public static void autoTextSize(TextView view) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, scale(view.getTextSize(), false));
    }

    /** Size, margins, padding and (for a TextView) text size. */
    public static void auto(View view) {
        autoSize(view);
        view.setPadding(scale(view.getPaddingLeft(), true), scale(view.getPaddingTop(), false),
                scale(view.getPaddingRight(), true), scale(view.getPaddingBottom(), false));
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            lp.setMargins(scale(lp.leftMargin, true), scale(lp.topMargin, false), scale(lp.rightMargin, true), scale(lp.bottomMargin, false));
        }
        if (view instanceof TextView) autoTextSize((TextView) view);
    }
}
