/*
 * Shows a paged list of evaluations from the evaluate endpoint, with load-more paging. newInstance
 * stores id and stype as arguments, and initView reads them back. getData sends them, with page
 * mPage and page size 10, through the presenter, which calls showContentView; the reply then goes
 * to setDataList. The first reply builds the adapter, and later replies replace or extend its
 * list. onLoadMoreRequested compares count with the items held to choose between the next page and
 * an end footer, and onError rolls back a failed page.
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
import com.valrabex.aiguzhe.gooddetails.entity.EvaluateVo;
import com.valrabex.aiguzhe.store.adapter.CommentListAdapter;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ResponseInfo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpFragment;

import java.io.Serializable;

/**
 * 描述：美食评价
 */

public class DrinlCommentListFragmnt extends MvpFragment<MvpBasePresenter> implements BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.recyclerView)
    FamiliarRecyclerView mRecyclerView;

    private ArrayMap<String, Serializable> mParams = new ArrayMap<>();
    /**
     * One-based page number sent as page; onLoadMoreRequested raises it before a request, and
     * onError lowers it again if that request fails.
     */
    private int mPage = 1;
    private CommentListAdapter mCommentListAdapter;
    private String stype;
    private String id;
    /**
     * Total reported by the latest reply; paging stops once the adapter holds at least this many
     * items.
     */
    private int count;

    @Override
    public int getViewLayout() {
        return R.layout.simple_recyclerview_liner;
    }

    public static DrinlCommentListFragmnt newInstance(String id, String stype) {
        DrinlCommentListFragmnt drinlOrderListFragmnt = new DrinlCommentListFragmnt();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("stype", stype);
        drinlOrderListFragmnt.setArguments(bundle);
        return drinlOrderListFragmnt;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        stype = getArguments().getString("stype");
        id = getArguments().getString("id");

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        getData();
    }

    private void getData() {
        mParams.clear();
        mParams.put("id", id);
        mParams.put("status", stype);
        // page is stored as an Integer and pagesize as the string 10; setDataList's
        // openLoadMore(10, true) uses the same size.
        mParams.put("page", mPage);
        mParams.put("pagesize", "10");

        presenter.getData("api/product_product/evaluate", mParams, EvaluateVo.class);
    }


    @Override
    public void showContentView(String url, BaseVo dataVo) {
        switch (url) {
            case "api/product_product/evaluate":
                EvaluateVo evaluateVo = (EvaluateVo) dataVo;
                setDataList(evaluateVo);
                break;
        }
    }

    private void setDataList(EvaluateVo dataVo) {
        count = dataVo.getCount();
        //设置适配器
        if (mCommentListAdapter == null) {
            mCommentListAdapter = new CommentListAdapter(dataVo.getEvaluateList());
            mCommentListAdapter.openLoadAnimation();
            View emptyView = getActivity().getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) mRecyclerView.getParent(), false);
            mCommentListAdapter.setEmptyView(emptyView);
            mRecyclerView.setAdapter(mCommentListAdapter);
            mCommentListAdapter.openLoadMore(10, true);
            mCommentListAdapter.setOnLoadMoreListener(this);
        } else {
            // Page 1 replaces the whole list; any later page is appended, and true keeps load-more
            // on for the page after it.
            if (mPage == 1) {
                mCommentListAdapter.setNewData(dataVo.getEvaluateList());
            } else {
                mCommentListAdapter.notifyDataChangedAfterLoadMore(dataVo.getEvaluateList(), true);
            }
        }
    }

    /**
     * Only a failed load-more (mPage above 1) is undone, so the next load-more asks for the same
     * page again; a failed first page changes nothing here.
     */
    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // false: with true the adapter would bind its loading row again and resend the page at once.
        if (mPage > 1) {
            mPage--;
            mCommentListAdapter.notifyDataChangedAfterLoadMore(false);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                // Example: count 25 with 20 items held moves from page 2 to page 3; once 25 are
                // held, the else branch ends paging.
                if (count > mCommentListAdapter.getData().size()) {
                    mPage++;
                    getData();
                } else {
                    // Turns load-more off and shows stop_loading as the only footer;
                    // removeAllFooterView first keeps repeated calls from stacking footers.
                    mCommentListAdapter.notifyDataChangedAfterLoadMore(false);
                    View view = getActivity().getLayoutInflater().inflate(R.layout.stop_loading, (ViewGroup) mRecyclerView.getParent(), false);
                    mCommentListAdapter.removeAllFooterView();
                    mCommentListAdapter.addFooterView(view);
                }
            }
        });
    }

}
