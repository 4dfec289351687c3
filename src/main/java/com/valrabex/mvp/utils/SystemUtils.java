/*
 * Reads the screen size from the app resources' display metrics; getWidthPixel takes element 0 of
 * the {width, height} array.
 */
package com.valrabex.mvp.utils;

import android.util.DisplayMetrics;

public class SystemUtils {

    /**
     * The screen's {width, height} in pixels.
     */
    public static int[] getResolution() {
        DisplayMetrics metrics = UIUtils.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    public static int getWidthPixel() {
        return getResolution()[0];
    }
}
