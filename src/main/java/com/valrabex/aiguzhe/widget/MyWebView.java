/*
 * WebView that consumes any touch-down arriving within 300 ms of the previous one, so quick double
 * taps never reach the WebView; slower downs go to the default handling.
 */
package com.valrabex.aiguzhe.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class MyWebView extends WebView {
    long last_time = 0;
    public MyWebView(Context context) {
        super(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = false;
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                long current_time = System.currentTimeMillis();
                long d_time = current_time - last_time;
                System.out.println(d_time);
                if (d_time < 300) {
                    result = true;
                    last_time = current_time;
                    break;
                }
                // No break here: the accepted down continues into default. last_time is reset in
                // both branches, so a run of quick taps stays blocked.
                last_time =current_time;

            default:
                result = super.onTouchEvent(event);
                break;
        }

        return result;
    }

}
