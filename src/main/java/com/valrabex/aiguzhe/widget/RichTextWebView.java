/*
 * Configures a WebView for HTML fragments: JavaScript, DOM storage and file access on, caching
 * off, scroll bars and zoom off. The setText overloads load a string through loadDataWithBaseURL,
 * optionally wrapped in the page that formatData builds.
 */
package com.valrabex.aiguzhe.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class RichTextWebView extends WebView {

    public RichTextWebView(Context context) {
        super(context);
        init();
    }

    public RichTextWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RichTextWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        getSettings().setDomStorageEnabled(true);
        getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        getSettings().setAllowFileAccess(true);
        getSettings().setAppCacheEnabled(false);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setSupportMultipleWindows(true);
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        getSettings().setDefaultTextEncodingName("utf-8");
        getSettings().setUseWideViewPort(true);
        // 滚动条
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
        getSettings().setSupportZoom(false);
    }

    public void setText(String data) {
        setText(data, false);
    }

    public void setText(String data, boolean needFormat) {
        // With about:blank as base, relative links in the fragment resolve against it; needFormat
        // false passes data unchanged.
        loadDataWithBaseURL("about:blank", needFormat ? formatData(data) : data, "text/html", "utf-8", null);
    }

    public void setText(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        // This overload always formats the data, unlike the two-argument one.
        loadDataWithBaseURL(baseUrl, formatData(data), mimeType, encoding, historyUrl);
    }

    public String formatData(String data) {
        // 包含图片在内的图文混排时，图文换行及字体大小设置
        String css = "<style type=\"text/css\"> img {width:100%;height:auto;}body {width:97%;word-wrap:break-word;font-family:Arial;}</style>";
        // 图片自适应屏幕
        String meta = "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=no\"/>";
        // Example: data "<p>a</p>" becomes "<html>" + meta + "<header>" + css +
        // "</header><body><p>a</p></body></html>"; a null data is concatenated as the text null.
        return "<html>" + meta + "<header>" + css + "</header><body>" + data + "</body></html>";
    }
}
