/*
 * Shows a paged list of the shop's commodities, requested with recommend set to "1" and ten items
 * per page. getDate builds the request from mPage and sends it through the presenter.
 * showContentView passes the reply to initRecyclerViewData, which either creates the adapter,
 * replaces its data on page 1, or appends later pages. Load-more advances mPage while the server's
 * count exceeds the rows held and shows an end footer otherwise, and onError steps mPage back
 * after a failed page.
 */
package com.valrabex.aiguzhe.store.view;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.store.adapter.RecommendCommodityAdapter;
import com.valrabex.aiguzhe.store.bean.StoreCommodityBean;
import com.valrabex.aiguzhe.store.vo.RecommendCommodityVo;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ResponseInfo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description:
 * *分润管理
 */

public class ShareBenefitCommodityFragment extends MvpFragment<MvpBasePresenter> implements BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.recyclerView)
    FamiliarRecyclerView mRecyclerView;
    /**
     * Cleared and refilled for each request, so only the current page's keys are sent.
     */
    private ArrayMap<String, Serializable> mParams = new ArrayMap<>();
    private RecommendCommodityAdapter recommendCommodityAdapter;
    /**
     * Page last requested. It resets to 1 when the fragment becomes visible again.
     */
    private int mPage = 1;
    private RecommendCommodityVo recommendCommodityVo;
    @Override
    public int getViewLayout() {
        return R.layout.fragment_share_benefit_commodity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        getDate();
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again restarts at page 1, and that reply replaces the adapter's
        // data instead of appending to it.
        if(!hidden){
            mPage = 1;
            getDate();
        }
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        switch (url){
            case "api/member_shop/recommend":
                 recommendCommodityVo = (RecommendCommodityVo) dataVo;
                initRecyclerViewData(recommendCommodityVo.getList());
                break;

        }
    }

    private void getDate() {
        mParams.clear();
        mParams.put("recommend", "1");
        // With pagesize 10, page 2 covers items 11 to 20.
        mParams.put("page", mPage);
        mParams.put("pagesize", 10);
        presenter.getData("api/member_shop/recommend",mParams, RecommendCommodityVo.class);
    }

    private void initRecyclerViewData(List<StoreCommodityBean> data){
        if(data == null){
            data = new ArrayList<>();
        }
        // The first reply builds the adapter along with its empty view, load-more and listeners. A
        // null list becomes empty, so the empty view still shows.
        if(recommendCommodityAdapter == null){
            recommendCommodityAdapter = new RecommendCommodityAdapter(data,false);
            View view = getActivity().getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) mRecyclerView.getParent(), false);
            recommendCommodityAdapter.setEmptyView(view);
            mRecyclerView.setAdapter(recommendCommodityAdapter);
            recommendCommodityAdapter.openLoadAnimation();
            // The threshold of 10 matches the pagesize sent in getDate.
            recommendCommodityAdapter.openLoadMore(10,true);
            recommendCommodityAdapter.setOnLoadMoreListener(this);
            recommendCommodityAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {

                }
            });

        }else if (mPage == 1) {
            recommendCommodityAdapter.setNewData(data);
        }else {
            recommendCommodityAdapter.notifyDataChangedAfterLoadMore(data, true);
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // false: with true the adapter would bind its loading row again and resend the page at once.
        if (mPage > 1) {
            mPage--;
            recommendCommodityAdapter.notifyDataChangedAfterLoadMore(false);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                // For example, count 15 with 10 rows held loads page 2, while count 10 with 10
                // rows stops.
                if (recommendCommodityVo.getCount()>recommendCommodityAdapter.getData().size())
                {
                    mPage += 1;
                    getDate();
                }
                 else {
                    recommendCommodityAdapter.notifyDataChangedAfterLoadMore(false);
                    View view = getActivity().getLayoutInflater().inflate(R.layout.stop_loading, (ViewGroup) mRecyclerView.getParent(), false);
                    // Old footers are removed first, so reaching the end more than once leaves a
                    // single stop_loading footer.
                    recommendCommodityAdapter.removeAllFooterView();
                    recommendCommodityAdapter.addFooterView(view);
                }
            }
        });
    }
}
