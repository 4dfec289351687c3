/*
 * Shows the member's saved posters as a paged list with pull-to-refresh and load-more, and deletes
 * a tapped poster after confirmation. Page requests and the delete request share mPage and
 * mParams, and both go through the presenter. Every success lands in showContentView, which tells
 * the two apart by url. A delete reply calls onRefresh, so the list reloads from page 1; a page
 * reply replaces the list on page 1 and appends on later pages, and onError steps mPage back when
 * a load-more fails.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.adapter.MyPostersAdapter;
import com.valrabex.aiguzhe.profile.vo.MyPostersVo;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ResponseInfo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpActivity;

import java.io.Serializable;

/**
 * 我的海报：分页列出已保存的海报，点一张可删除
 */
public class MyPostersActivity extends MvpActivity<MvpBasePresenter> implements
        FamiliarRecyclerView.OnItemClickListener,
        OnRefreshListener,
        OnLoadMoreListener {
    @Bind(R.id.refresh_layout)
    SwipeToLoadLayout refreshLayout;
    @Bind(R.id.swipe_target)
    FamiliarRecyclerView recyclerView;
    private MyPostersAdapter adapter;
    /**
     * 1-based page number: onRefresh resets it to 1, onLoadMore raises it before requesting, and
     * onError lowers it again.
     */
    private int mPage = 1;
    /**
     * Reused by both paging and delete requests, so each sender clears it before putting its own
     * key.
     */
    private ArrayMap<String, Serializable> mParams = new ArrayMap<>();
    private MaterialDialog deleteDialog;

    @Override
    public int getViewLayout() {
        return R.layout.activity_my_posters;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(getString(R.string.my_posters));
        recyclerView.setOnItemClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        adapter = new MyPostersAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getData();
    }

    private void getData() {
        // Clearing drops a leftover id from an earlier delete, so the list request carries only
        // page.
        mParams.clear();
        mParams.put("page", mPage);
        presenter.getData("api/member_poster/memberList", mParams, MyPostersVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // The delete request is sent without a reply class, so it is matched by url before dataVo
        // is cast to MyPostersVo.
        if (url.equals("api/member_poster/delPoster")) {
            onRefresh();
            return;
        }
        MyPostersVo myPostersVo = (MyPostersVo) dataVo;
        hideLoad();
        if (mPage == 1)
            adapter.setList(myPostersVo.list);
        else
            adapter.addList(myPostersVo.list);
        adapter.notifyDataSetChanged();
        // Load-more stays on while the server total exceeds what the adapter holds. For example, a
        // count of 25 with 20 shown keeps it on; with 25 shown it turns off.
        refreshLayout.setLoadMoreEnabled(myPostersVo.count > adapter.getItemCount());
    }

    @Override
    public void onError(ResponseInfo info) {
        // Checked before hideLoad, which clears the loading-more state this test relies on.
        // Rolling back keeps a retry from skipping the failed page.
        if (refreshLayout.isLoadingMore() && mPage > 1) {
            mPage--;
        }
        super.onError(info);
        hideLoad();
    }

    @Override
    public void onItemClick(FamiliarRecyclerView parent, View view, int position) {
        // The id is read now and captured as a final int, so the dialog deletes this poster even
        // if the list changes before confirming.
        showDelete(adapter.getList().get(position).id);
    }

    private void showDelete(final int id) {
        // A new dialog is built on each tap. With cancelable(false), back and outside taps do not
        // close it; the buttons below do.
        deleteDialog = new MaterialDialog.Builder(this)
                .customView(R.layout.dialog_delete, false)
                .cancelable(false)
                .build();
        deleteDialog.getWindow().setGravity(Gravity.CENTER);
        deleteDialog.getWindow().setBackgroundDrawableResource(R.color.trance);
        ((TextView) ButterKnife.findById(deleteDialog, R.id.tv_prompt_text)).setText(R.string.delete_poster);
        ButterKnife.findById(deleteDialog, R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });
        ButterKnife.findById(deleteDialog, R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing removes page, so the delete request carries only id.
                mParams.clear();
                mParams.put("id", id);
                presenter.postData("api/member_poster/delPoster", mParams);
                deleteDialog.dismiss();
            }
        });
        deleteDialog.show();
    }

    @Override
    public void onLoadMore() {
        mPage++;
        getData();
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        getData();
    }

    private void hideLoad() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        if (refreshLayout.isLoadingMore()) {
            refreshLayout.setLoadingMore(false);
        }
    }
}
