/*
 * Shows the list of countries fetched in one unparameterised request. loadData asks the presenter
 * for a CountriesVo. showContentView keeps any reply of that type and hands it to setData, which
 * attaches the adapter and makes the list and refresh layout visible. Load more is switched on,
 * but there is no paging: onLoadMore only ends the spinner.
 */
package com.valrabex.aiguzhe.category.view;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.category.adpter.CountriesAdapter;
import com.valrabex.aiguzhe.category.entity.CountriesVo;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpFragment;

/**
 * <b>描述： </b>国家列表<p>
 */
public class CountriesFragment extends MvpFragment<MvpBasePresenter> implements OnLoadMoreListener {

    /**
     * Package-visible because the generated binder assigns these fields directly.
     */
    @Bind(R.id.swipe_target)
    FamiliarRecyclerView swipeTarget;
    @Bind(R.id.refresh_layout)
    SwipeToLoadLayout refreshLayout;
    private CountriesAdapter mCountriesAdapter;
    private CountriesVo mCountriesVo;
    @Override
    public int getViewLayout() {
        return R.layout.countries_fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        findView();
        initRefreshLayout();
    }

    /**
     * The gesture is enabled so the layout can show it, yet onLoadMore fetches nothing and just
     * stops the spinner.
     */
    private void initRefreshLayout() {
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setLoadMoreEnabled(true);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (dataVo instanceof CountriesVo) {
            mCountriesVo = (CountriesVo) dataVo;
            setData();
        }
    }

    private void setData() {
        // The adapter is built once, from the first reply's list, and is set on the list view
        // again on each later call.
        if(mCountriesAdapter == null){
            mCountriesAdapter = new CountriesAdapter(getActivity(),mCountriesVo.getList());
        }
        swipeTarget.setAdapter(mCountriesAdapter);
        swipeTarget.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.VISIBLE);
    }

    private void findView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
         // No parameters are sent. The reply is matched by the CountriesVo type check in
         // showContentView.
         presenter.getData("api/product_category/country",CountriesVo.class);
    }
    @Override
    public void onLoadMore() {
       refreshLayout.setLoadingMore(false);
    }
}
