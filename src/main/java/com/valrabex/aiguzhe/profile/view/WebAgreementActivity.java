/*
 * Shows an HTML string in a WebView, with a title chosen by a sign code from the launching intent.
 * getIntent packs the code and the HTML into the extras sign and agreement. initView reads them,
 * sets the WebView up for zoomable wide-viewport rendering and loads the HTML, while loadData and
 * showContentView do nothing.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.valrabex.aiguzhe.R;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.LogUtils;
import com.valrabex.mvp.view.MvpActivity;

public class WebAgreementActivity extends MvpActivity<MvpBasePresenter> {
    /**
     * Sign code for the first page; the second page is matched by the literal 2 in initView.
     */
    public static final int SIGN_AGREEMENT = 1;//服务条款

    @Bind(R.id.web)
    WebView web;

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_web_agreement;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        // Defaults to 0 when the extra is absent, which matches neither branch below, so nothing
        // is loaded.
        int sign = intent.getIntExtra("sign", 0);

        web.getSettings().setUseWideViewPort(true);
        web.getSettings().setLoadWithOverviewMode(true);
        web.getSettings().setAllowFileAccess(true);
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        web.getSettings().setDefaultTextEncodingName("utf-8");
        web.setWebChromeClient(new WebChromeClient());
        //设置是否出现缩放工具【true：启动缩放功能】【false：阻止缩放功能】
        web.getSettings().setBuiltInZoomControls(true);
        //不显示webView缩放按钮【true：显示缩放按钮】【false：屏蔽缩放按钮】
        web.getSettings().setDisplayZoomControls(false);
        //支持缩放，默认使用true.
        web.getSettings().setSupportZoom(true);
        // Starts the page at 200 percent scale.
        web.setInitialScale(200);
        // Every link the page follows is loaded in this same WebView; returning true tells the
        // WebView the load has already been handled.
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        web.requestFocus();
        web.setFocusableInTouchMode(true);
        if (sign == SIGN_AGREEMENT) {
            setTitle("来扫呗服务条款");
            String agreement = intent.getStringExtra("agreement");
            LogUtils.info("agreement" + agreement);
            web.loadDataWithBaseURL(null, agreement, "text/html", "utf-8", null);
        } else if (sign == 2) {
            setTitle("来扫呗操作说明");
            String agreement = intent.getStringExtra("agreement");
            web.loadDataWithBaseURL(null, agreement, "text/html", "utf-8", null);
        }
    }

    /**
     * Builds the launch intent: pass SIGN_AGREEMENT or 2 as sign, and the HTML body as agreement.
     */
    public static Intent getIntent(Context context, int sign, String agreement) {
        return new Intent(context, WebAgreementActivity.class).putExtra("sign", sign).putExtra("agreement", agreement);
    }
}
