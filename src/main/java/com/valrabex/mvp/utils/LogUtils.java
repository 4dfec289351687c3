/*
 * Writes debug, error and info messages under one fixed tag; i and info make the same call.
 */
package com.valrabex.mvp.utils;

import android.util.Log;

/**
 * Logging under one tag.
 */
public class LogUtils {
    /**
     * Filtering logcat on this tag shows all these messages.
     */
    private static final String TAG = "aiguzhe";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }
}
