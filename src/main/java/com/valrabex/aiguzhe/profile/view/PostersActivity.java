/*
 * Shows a paged, pull-to-refresh list of poster templates loaded from one endpoint. getData sends
 * only the page number through the presenter. showContentView replaces the rows on page 1 and
 * appends them otherwise, then turns load-more off once the rows reach the server's count. Tapping
 * a row opens the save screen with that template's background image and id, and the menu button
 * opens the user's own posters.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.adapter.PostersAdapter;
import com.valrabex.aiguzhe.profile.vo.PostersVo;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ResponseInfo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpActivity;

import java.io.Serializable;

public class PostersActivity extends MvpActivity<MvpBasePresenter> implements
        FamiliarRecyclerView.OnItemClickListener,
        OnRefreshListener,
        OnLoadMoreListener {
    @Bind(R.id.refresh_layout)
    SwipeToLoadLayout refreshLayout;
    @Bind(R.id.swipe_target)
    FamiliarRecyclerView recyclerView;
    private PostersAdapter adapter;
    /**
     * Page sent with each request; 1 means the next response replaces the list.
     */
    private int mPage = 1;
    private ArrayMap<String, Serializable> mParams;

    @Override
    public int getViewLayout() {
        return R.layout.activity_posters;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        // Created in initView, before the first request in loadData writes into it.
        mParams = new ArrayMap<>();
        recyclerView.setOnItemClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        menuView.setText("管理");
        setTitle("海报模板");
        adapter = new PostersAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getData();
    }

    private void getData() {
        mParams.put("page", mPage);
        presenter.getData("api/member_poster/commonList", mParams, PostersVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        PostersVo postersVo = (PostersVo) dataVo;
        hideLoad();
        // Page 1 (first load or refresh) replaces the rows; later pages append.
        if (mPage == 1)
            adapter.setList(postersVo.list);
        else
            adapter.addList(postersVo.list);
        adapter.notifyDataSetChanged();
        // With a count of 30, 30 rows turn load-more off, while 20 rows keep it on.
        refreshLayout.setLoadMoreEnabled(postersVo.count <= adapter.getItemCount() ? false : true);
    }

    @OnClick(R.id.menuView)
    void onClick() {
        startActivity(new Intent(this, MyPostersActivity.class));
    }

    @Override
    public void onItemClick(FamiliarRecyclerView parent, View view, int position) {
        // Reads the tapped template from the adapter's list by position to get its background
        // image and id.
        startActivity(new Intent(this, SavePostersActivity.class)
                .putExtra("img", adapter.getList().get(position).posterBackgroundImg)
                .putExtra("id", adapter.getList().get(position).id));
    }

    @Override
    public void onLoadMore() {
        // Advances the page before requesting; onError undoes this if the load-more fails.
        mPage++;
        getData();
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        getData();
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // Checked before hideLoad, which clears the loading-more flag; a failed load of page 3
        // puts mPage back to 2, so the next attempt asks for 3 again.
        if (refreshLayout.isLoadingMore() && mPage > 1) {
            mPage--;
        }
        hideLoad();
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
