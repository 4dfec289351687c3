/*
 * Shows the category index. loadData asks the presenter for the index endpoint, parsed as IndexVo.
 * showContentView accepts only an IndexVo, then setData builds a CateGoryOneAdapter from its list
 * and the screen width. Load-more is enabled, but onLoadMore only clears the loading state.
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
import com.valrabex.aiguzhe.category.adpter.CateGoryOneAdapter;
import com.valrabex.aiguzhe.category.entity.IndexVo;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpFragment;

/**
 * Description: 依据分类
 */
public class ClassificationFragment extends MvpFragment<MvpBasePresenter> implements OnLoadMoreListener {


    @Bind(R.id.swipe_target)
    FamiliarRecyclerView swipeTarget;
    @Bind(R.id.refresh_layout)
    SwipeToLoadLayout refreshLayout;
    private IndexVo indexVo;
    private CateGoryOneAdapter mCateGoryOneAdapter;


    @Override
    public int getViewLayout() {
        return R.layout.class_ifcation_fragment;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Any other response type is ignored.
        if (dataVo instanceof IndexVo) {
            indexVo = (IndexVo) dataVo;
            setData();
        }
    }

    private void setData() {
        // The screen width in pixels is passed to the adapter.
        WindowManager manager = getActivity().getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        mCateGoryOneAdapter = new CateGoryOneAdapter(getActivity(), indexVo.getList(), outMetrics.widthPixels);
        // Each accepted response replaces the adapter and makes the list and refresh layout
        // visible.
        swipeTarget.setAdapter(mCateGoryOneAdapter);
        swipeTarget.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        findView();
        initRefreshLayout();
    }

    private void findView() {
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        presenter.getData("api/product_category/index", IndexVo.class);
    }

    private void initRefreshLayout() {
        // The listener is set before load-more is enabled, so a pull-up reaches onLoadMore.
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setLoadMoreEnabled(true);
    }

    @Override
    public void onLoadMore() {
        // Stops the loading indicator at once; nothing more is loaded.
        refreshLayout.setLoadingMore(false);
    }
}
