/*
 * Shows one help article or one member message, chosen by the intent's "type" extra. initView
 * picks the title and request path and builds an id parameter. loadData then asks the presenter
 * for that path with the matching result class, so initView must have run first. The presenter's
 * result comes back through showContentView, which branches on the result's class and renders the
 * title, time and HTML body into the bound views.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.event.MessageEvent;
import com.valrabex.aiguzhe.profile.vo.AboutVo;
import com.valrabex.aiguzhe.profile.vo.MessageDetailVo;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpActivity;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

/**
 * 帮助中心
 */
public class HelpDetailActivity extends MvpActivity<MvpBasePresenter> {
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvTime)
    TextView tvTime;
    @Bind(R.id.tvType)
    TextView tvType;
    @Bind(R.id.webView)
    WebView webView;

    private String mRequestUrl;
    private ArrayMap<String, Serializable> mParams;
    private int mType;

    /**
     * Values for the "type" extra; any value other than TYPE_ABOUT is treated as a message.
     */
    public static final int TYPE_ABOUT = 1;
    public static final int TYPE_MESSAGE = 2;

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // The result class passed here decides which instanceof branch showContentView takes when
        // the reply arrives.
        if (mType == TYPE_ABOUT)
            presenter.getData(mRequestUrl, mParams, AboutVo.class);
        else
            presenter.getData(mRequestUrl, mParams, MessageDetailVo.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        // A missing "type" extra falls back to TYPE_ABOUT.
        mType = intent.getIntExtra("type", TYPE_ABOUT);
        if (mType == TYPE_ABOUT) {
            setTitle(getString(R.string.text_about));
            mRequestUrl = "api/help/about";
        } else {
            setTitle(getString(R.string.gm_message));
            mRequestUrl = "api/member_message/info";
        }
        mParams = new ArrayMap<>();
        // A missing "id" extra sends id 0.
        mParams.put("id", getIntent().getIntExtra("id", 0));
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_help_detail;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (dataVo instanceof MessageDetailVo) {
            // Posted on the default EventBus each time a message detail arrives, before the views
            // are filled, so subscribers learn that a message detail was loaded.
            EventBus.getDefault().post(new MessageEvent());
            MessageDetailVo detailVo = (MessageDetailVo) dataVo;
            tvTitle.setText(detailVo.getTitle());
            tvTime.setText(detailVo.getTime());
            webView.getSettings().setUseWideViewPort(true);  // 设定支持viewport
            webView.getSettings().setLoadWithOverviewMode(true);   // 设定支持view进行缩放
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
            webView.getSettings().setDefaultTextEncodingName("UTF-8");
            // Message bodies are enlarged to 250% text size, while about pages use 200% below;
            // SINGLE_COLUMN fits the content into one column no wider than the view.
            webView.getSettings().setTextZoom(250);
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //详情 Webview图片的显示
            // The base and history URLs are null, so the HTML string is loaded as UTF-8 and
            // relative links in it have no base to resolve against.
            webView.loadDataWithBaseURL(null, detailVo.getContent(), "text/html", "utf-8", null);
        }
        // About results take their text from subject and description, where messages use title and
        // content.
        if (dataVo instanceof AboutVo) {
            AboutVo detailVo = (AboutVo) dataVo;
            tvTitle.setText(detailVo.getSubject());
            tvTime.setText(detailVo.getTime());
            webView.getSettings().setUseWideViewPort(true);  // 设定支持viewport
            webView.getSettings().setLoadWithOverviewMode(true);   // 设定支持view进行缩放
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
            webView.getSettings().setDefaultTextEncodingName("UTF-8");
            webView.getSettings().setTextZoom(200);
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //详情 Webview图片的显示
            webView.loadDataWithBaseURL(null, detailVo.getDescription(), "text/html", "utf-8", null);
        }
    }
}
