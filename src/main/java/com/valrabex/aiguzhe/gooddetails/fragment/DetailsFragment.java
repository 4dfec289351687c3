/*
 * Shows a product's HTML description in a web view, or an empty-state layout when there is no
 * description. getInstance stores the text in a field, and initView reads it once, after setting
 * up the web view for fitted, single-column, uncached display.
 */
package com.valrabex.aiguzhe.gooddetails.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.widget.MyWebView;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ApiConfig;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpFragment;

public class DetailsFragment extends MvpFragment<MvpBasePresenter> {
    @Bind(R.id.item_description_webView)
    MyWebView itemDescriptionWebView;
    @Bind(R.id.empty_layout)
    LinearLayout emptyLayout;
    /**
     * Set only by getInstance; null or empty makes initView show emptyLayout instead of loading
     * anything.
     */
    public String mDescription;
    public static Fragment getInstance(String description){
        DetailsFragment mDetailsFragment= new DetailsFragment();
        mDetailsFragment.mDescription=description;
        return  mDetailsFragment;
    }
    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    @Override
    public int getViewLayout() {
        return R.layout.details_fragment;
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Wide viewport with overview mode lets the page scale to the screen width instead of its
        // own declared width.
        itemDescriptionWebView.getSettings().setUseWideViewPort(true);
        itemDescriptionWebView.getSettings().setLoadWithOverviewMode(true);
        itemDescriptionWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        itemDescriptionWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        itemDescriptionWebView.getSettings().setDefaultTextEncodingName("UTF-8");// 设置字符编码

        // Text is drawn at 80 percent of its normal size.
        itemDescriptionWebView.getSettings().setTextZoom(80);
        itemDescriptionWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        if(TextUtils.isEmpty(mDescription)){
            emptyLayout.setVisibility(View.VISIBLE);
        }else {
            // The base URL makes relative links and image paths inside the HTML resolve against
            // ApiConfig.HOST.
            itemDescriptionWebView.loadDataWithBaseURL(ApiConfig.HOST, mDescription, "text/html;", "charset=UTF-8", null);
        }

    }
}
