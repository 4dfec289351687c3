/*
 * Shows the brand list. loadData asks the presenter for the brand endpoint, parsed as BrandVo.
 * showContentView accepts only a BrandVo, then setData builds a BrandAdapter from its list and the
 * screen width and makes the list visible. Load-more is switched on, but each load-more call only
 * ends the loading state.
 */
package com.valrabex.aiguzhe.category.view;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import butterknife.Bind;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.category.adpter.BrandAdapter;
import com.valrabex.aiguzhe.category.entity.BrandVo;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 品牌界面
 */
public class BrandFragment extends MvpFragment<MvpBasePresenter> implements OnLoadMoreListener {


    @Bind(R.id.swipe_target)
    FamiliarRecyclerView swipeTarget;
    @Bind(R.id.refresh_layout)
    SwipeToLoadLayout refreshLayout;

    private BrandVo mBrandVo;
    private BrandAdapter mBrandAdapter;

    List<String> aaa = new ArrayList<>();

    @Override
    public int getViewLayout() {
        return R.layout.brand_fragment;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Responses of any other type are ignored, and the views stay as they were.
        if (dataVo instanceof BrandVo) {
            mBrandVo = (BrandVo) dataVo;
            setData();
        }
    }

    private void setData() {
        // The display width in pixels is read here and passed to BrandAdapter.
        WindowManager manager = getActivity().getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        mBrandAdapter = new BrandAdapter(getActivity(), mBrandVo.getList(),outMetrics.widthPixels);
        swipeTarget.setAdapter(mBrandAdapter);
        // Each response replaces the adapter with a new one and shows the list and refresh layout.
        swipeTarget.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        findview();
        initRefreshLayout();
    }

    private void findview() {

    }

    private void initRefreshLayout() {
        // Registers this fragment as the listener before enabling load-more, so a pull-up reaches
        // onLoadMore.
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setLoadMoreEnabled(true);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        presenter.getData("api/product_category/brand",BrandVo.class);
    }

    @Override
    public void onLoadMore() {
        // Ends the loading state right away; no further page is requested.
        refreshLayout.setLoadingMore(false);
    }
}
