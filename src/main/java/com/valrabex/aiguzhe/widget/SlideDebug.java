/*
 * Tells whether verbose logging is on for the slide tag, checked once.
 */
package com.valrabex.aiguzhe.widget;

import android.util.Log;

public class SlideDebug {
    public static final String TAG = "slide";
    public static final boolean DEBUG = Log.isLoggable(TAG, Log.VERBOSE);
}
