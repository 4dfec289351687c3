/*
 * Screen holding one WebView. initView sets the title from an extra and configures the view.
 * loadData loads the "url" extra only when it is non-empty. Back presses step back through the
 * page history before closing the screen.
 */
package com.valrabex.aiguzhe.store.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.valrabex.aiguzhe.R;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpActivity;

/**
 * 网页浏览：在本页打开 extra "url"，标题取 extra "title"
 */
public class WebViewActivity extends MvpActivity<MvpBasePresenter> {
    @Bind(R.id.webView)
    WebView webView;

    @Override
    public int getViewLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(intent.getStringExtra("title"));
        webView.getSettings().setJavaScriptEnabled(true);
        // Together with overview mode, pages laid out for a wide viewport are zoomed out to fit
        // the screen width.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps link navigations inside this WebView instead of handing them
        // to an external browser.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        String url = intent.getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
    }

    @Override
    public void onBackPressed() {
        // Back goes to the previous page while history exists. Only at the first page does it
        // close the screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
