/*
 * WebView that shows HTML strings passed to setText, using settings that init applies from every
 * constructor. It swallows any touch-down that comes within 300 ms of the previous one.
 */
package com.valrabex.aiguzhe.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class ImageTextWebView extends WebView {
    long last_time = 0;
    public ImageTextWebView(Context context) {
        super(context);
        init();
    }

    public ImageTextWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ImageTextWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    public void setText(String text) {

        // Loads the string as page data; relative links and resources in the HTML resolve against
        // the fixed base URL.
        loadDataWithBaseURL("http://content.example", text, "text/html;", "charset=UTF-8", null);
    }

    private void init() {
        setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        // Renders text at 80 percent of its normal size.
        getSettings().setTextZoom(80);
        getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        getSettings().setDomStorageEnabled(true);
        getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        getSettings().setAllowFileAccess(true);
        getSettings().setAppCacheEnabled(false);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setSupportMultipleWindows(true);
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        getSettings().setDefaultTextEncodingName("utf-8");//设置编码格式
        getSettings().setUseWideViewPort(true);
        getSettings().setLoadWithOverviewMode(true);
        //设置是否允许在滑动时显示滚动条
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
        //设置是否支持缩放
        getSettings().setSupportZoom(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = false;
        switch (event.getAction()) {

            // last_time starts at 0, so the first down always passes. Downs at 1000 and 1200 ms
            // give a gap of 200, which is under 300, so the second returns true and never reaches
            // WebView.
            case MotionEvent.ACTION_DOWN:
                long current_time = System.currentTimeMillis();
                long d_time = current_time - last_time;
                System.out.println(d_time);
                if (d_time < 300) {
                    result = true;
                    // The time is updated here too, so a steady run of quick taps stays blocked
                    // after the first.
                    last_time = current_time;
                    break;
                }
                // No break: an accepted down falls through to default, so WebView still handles
                // it.
                last_time =current_time;

            default:
                result = super.onTouchEvent(event);
                break;
        }

        return result;
    }

}
