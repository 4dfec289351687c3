/*
 * Shows a paged list of comments. newInstance stores id and stype as arguments, initView reads
 * them back, and loadData asks the presenter for the first page from the evaluate endpoint, ten
 * rows per page. Responses come back through showContentView to setDataList, which creates the
 * adapter on the first response, replaces its data when mPage is 1 and appends it otherwise. The
 * fields mPage and count link these steps: load-more advances mPage while fewer rows are shown
 * than count, and a failed later page rolls it back.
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
 *  Comment列表
 */

public class DrinkCommentListFragmnt extends MvpFragment<MvpBasePresenter> implements BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.recyclerView)
    FamiliarRecyclerView mRecyclerView;
    private CommentListAdapter mCommentListAdapter;
    private ArrayMap<String, Serializable> mParams = new ArrayMap<>();
    private String id,stype;
    private int mPage = 1;
    /**
     * Total reported by the server on each response; load-more compares it with the number of rows
     * already loaded.
     */
    private int count;

    @Override
    public int getViewLayout() {
        return R.layout.simple_recyclerview_liner;
    }

    public static DrinkCommentListFragmnt newInstance(String id,String stype) {
        DrinkCommentListFragmnt fragment = new DrinkCommentListFragmnt();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("stype", stype);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        stype = getArguments().getString("stype");
        id=getArguments().getString("id");
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        getData();
    }

    private void getData() {
        mParams.clear();
        mParams.put("id", id);
        mParams.put("status", stype);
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
        // The adapter is built only on the first response, and load-more is switched on here with
        // the same page size of ten that the request uses.
        if (mCommentListAdapter == null) {
            mCommentListAdapter = new CommentListAdapter(dataVo.getEvaluateList());
            mCommentListAdapter.openLoadAnimation();
            View emptyView = getActivity().getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) mRecyclerView.getParent(), false);
            mCommentListAdapter.setEmptyView(emptyView);
            mRecyclerView.setAdapter(mCommentListAdapter);
            mCommentListAdapter.openLoadMore(10, true);
            mCommentListAdapter.setOnLoadMoreListener(this);
        } else if (mPage == 1) {
            mCommentListAdapter.setNewData(dataVo.getEvaluateList());
        } else {
            mCommentListAdapter.notifyDataChangedAfterLoadMore(dataVo.getEvaluateList(), true);
        }
    }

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
        // Posting runs the check after the adapter's callback returns rather than inside it.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                // With count 25 and 20 rows loaded, page 3 is fetched. With all 25 loaded,
                // load-more ends and the stop_loading footer replaces any existing footers.
                if (count > mCommentListAdapter.getData().size()) {
                    mPage++;
                    getData();
                } else {
                    mCommentListAdapter.notifyDataChangedAfterLoadMore(false);
                    View view = getActivity().getLayoutInflater().inflate(R.layout.stop_loading, (ViewGroup) mRecyclerView.getParent(), false);
                    mCommentListAdapter.removeAllFooterView();
                    mCommentListAdapter.addFooterView(view);
                }
            }
        });
    }
}
