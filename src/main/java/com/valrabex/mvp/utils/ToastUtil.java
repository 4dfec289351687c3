/*
 * Shows a text as a short or long Toast; the overloads without a context use the application
 * context that UIUtils.getContext returns.
 */
package com.valrabex.mvp.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void showShort(String msg) {
        showShort(UIUtils.getContext(), msg);
    }

    public static void showShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String msg) {
        Toast.makeText(UIUtils.getContext(), msg, Toast.LENGTH_LONG).show();
    }
}
