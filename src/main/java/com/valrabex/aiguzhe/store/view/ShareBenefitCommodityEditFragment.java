/*
 * Shows a paged list of the shop's commodities, where checking or unchecking a row sends that
 * row's recommend flag to the server, plus a button that clears them all. Every request goes out
 * through the presenter using the shared mParams map. Replies come back to showContentView keyed
 * by URL: a list reply fills or extends the adapter, and a delete-all reply triggers a reload of
 * page 1. mPage holds the page last requested: it resets to 1 when the fragment is shown, grows on
 * load-more, and steps back when a list page fails. isDelAll marks that the next ajaxAddRecommend
 * reply follows a delete-all rather than a single toggle.
 */
package com.valrabex.aiguzhe.store.view;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.store.adapter.RecommendCommodityAdapter;
import com.valrabex.aiguzhe.store.adapter.StoreCateAdapter;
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

public class ShareBenefitCommodityEditFragment extends MvpFragment<MvpBasePresenter> implements BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.recyclerView)
    FamiliarRecyclerView mRecyclerView;
    @Bind(R.id.tvDelAll)
    TextView mTvDelAll;
    /**
     * Cleared and refilled for every request, so keys from one call, such as page or pid, are
     * never sent with the next.
     */
    private ArrayMap<String, Serializable> mParams = new ArrayMap<>();
    private RecommendCommodityAdapter recommendCommodityAdapter;
    /**
     * One-based page of the latest list request. A value of 1 makes the reply replace the
     * adapter's data; anything higher appends to it.
     */
    private int mPage = 1;
    /**
     * Latest list reply. Its count is compared with the adapter's size to decide whether another
     * page exists.
     */
    private RecommendCommodityVo recommendCommodityVo;

    private boolean isDelAll = false;

    @Override
    public int getViewLayout() {
        return R.layout.fragment_share_benefit_commodity_edit;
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
        // Each time the fragment becomes visible again, the list restarts at page 1 and is
        // replaced by the fresh first page.
        if(!hidden){
            mPage = 1;
            getDate();
        }
    }

    @OnClick(R.id.tvDelAll)
    void onClick(View view){
        switch (view.getId()){
            case R.id.tvDelAll:

                // Set before the request so that showContentView can tell this reply apart from a
                // single-row toggle, which uses the same URL.
                isDelAll = true;
                delAll();
                break;
        }
    }

    private void delAll(){
        mParams.clear();
        // Only the delAll key is sent, since the map was just cleared.
        mParams.put("delAll",1);
        presenter.setNeedDialog(true);
        presenter.getData("api/member_shop/ajaxAddRecommend",mParams);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        presenter.setNeedDialog(true);
        switch (url){
            case "api/member_shop/recommend":
                 recommendCommodityVo = (RecommendCommodityVo) dataVo;
                initRecyclerViewData(recommendCommodityVo.getList());
                break;
            case "api/member_shop/ajaxAddRecommend":
                // After a delete-all, the list is reloaded from page 1 to reflect the cleared
                // state. A reply to a single toggle leaves the list untouched.
                if(isDelAll){
                    mPage = 1;
                    getDate();
                    isDelAll = false;
                }
                break;
        }
    }

    private void getDate() {
        mParams.clear();
        // With pagesize 10, page 3 asks for items 21 to 30.
        mParams.put("page", mPage);
        mParams.put("pagesize", 10);
        presenter.setNeedDialog(true);
        presenter.getData("api/member_shop/recommend",mParams, RecommendCommodityVo.class);
    }

    private void initRecyclerViewData(List<StoreCommodityBean> data){
        if(data == null){
            data = new ArrayList<>();
        }
        // The adapter is built once, on the first reply. Later replies either replace its data
        // (page 1) or append to it (page 2 onward). A null list becomes empty so that the empty
        // view shows.
        if(recommendCommodityAdapter == null){
            recommendCommodityAdapter = new RecommendCommodityAdapter(data,true);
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
            // Each change to a row's check state is forwarded to setTuijian with the row's id and
            // its new state.
            recommendCommodityAdapter.setXuanzhe(new StoreCateAdapter.Xuanzhe() {
                @Override
                public void xuanzheChange(int id, boolean checked) {
                      setTuijian(id,checked);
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
        if ("api/member_shop/recommend".equals(responseInfo.getUrl()) && mPage > 1) {
            mPage--;
            recommendCommodityAdapter.notifyDataChangedAfterLoadMore(false);
        }
    }

    private void setTuijian(int id,boolean isTuijain){
        mParams.clear();
        mParams.put("pid",id);
        // A checked row sends isRecommend 1, and an unchecked row sends -1.
        if(isTuijain){
            mParams.put("isRecommend",1);
        }else {
            mParams.put("isRecommend",-1);
        }
        // Toggles run with the presenter's dialog flag off, while list and delete-all requests
        // turn it on.
        presenter.setNeedDialog(false);
        presenter.getData("api/member_shop/ajaxAddRecommend",mParams);
    }


    @Override
    public void onLoadMoreRequested() {
        // Deferred with post, so the check and any adapter change run after the current callback
        // returns.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                // More pages exist while the server's total exceeds the rows held. For example,
                // count 25 with 20 rows loaded requests page 3, while count 20 with 20 rows stops.
                if (recommendCommodityVo.getCount()>recommendCommodityAdapter.getData().size())
                {
                    mPage += 1;
                    getDate();
                }
                else {
                    // Load-more is stopped, and any old footers are removed before the
                    // stop_loading view is added, so reaching the end more than once leaves a
                    // single footer.
                    recommendCommodityAdapter.notifyDataChangedAfterLoadMore(false);
                    View view = getActivity().getLayoutInflater().inflate(R.layout.stop_loading, (ViewGroup) mRecyclerView.getParent(), false);
                    recommendCommodityAdapter.removeAllFooterView();
                    recommendCommodityAdapter.addFooterView(view);
                }
            }
        });
    }
}
