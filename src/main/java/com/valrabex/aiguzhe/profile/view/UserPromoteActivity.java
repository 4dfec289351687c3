/*
 * Shows a paged list of promotion relations with pull-to-refresh and load-more. mPage tracks the
 * page to request, and the single mParams map is reused, with only its page entry overwritten
 * before each post. Responses replace the list for page 1 and append to it otherwise. Load-more is
 * turned off once the list holds as many items as the server's count, and a failed load-more moves
 * mPage back.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.adapter.PromoteAdapter;
import com.valrabex.aiguzhe.profile.vo.PromoteVo;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ResponseInfo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpActivity;

import java.io.Serializable;

public class UserPromoteActivity extends MvpActivity<MvpBasePresenter> implements OnRefreshListener, OnLoadMoreListener {
    @Bind(R.id.swipe_target)
    FamiliarRecyclerView swipeTarget;
    @Bind(R.id.refresh_layout)
    SwipeToLoadLayout refreshLayout;
    @Bind(R.id.imgMessage)
    ImageView imgMessage;
    @Bind(R.id.tvMessage)
    TextView tvMessage;
    @Bind(R.id.layout_empty)
    LinearLayout layoutEmpty;


    /**
     * Starts at 1, which showContentView treats as a full replace.
     */
    private int mPage = 1;
    private ArrayMap<String, Serializable> mParams;
    private PromoteVo promoteVo;
    private PromoteAdapter adapter;

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(getString(R.string.my_promote));
        adapter = new PromoteAdapter(this);
        mParams = new ArrayMap<>();

        swipeTarget.setAdapter(adapter);

        refreshLayout.setRefreshEnabled(true);
        refreshLayout.setLoadMoreEnabled(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // The first request always asks for page 1, since mPage starts at 1.
        mParams.put("page", mPage);
        presenter.postData("api/member_spread/relation", mParams, PromoteVo.class);
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_promote;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (dataVo instanceof PromoteVo) {
            promoteVo = (PromoteVo) dataVo;
            // Page 1 comes from both the first load and a refresh, so it replaces the list instead
            // of appending to it.
            if (mPage == 1) {
                adapter.setList(promoteVo.getList());
            } else {
                adapter.addList(promoteVo.getList());
            }
            adapter.notifyDataSetChanged();
            // For example, with a count of 25, 20 loaded items keep load-more on, and 25 loaded
            // items turn it off.
            if(adapter.getItemCount()<promoteVo.getCount()){
                refreshLayout.setLoadMoreEnabled(true);
            }else{
                refreshLayout.setLoadMoreEnabled(false);
            }

            // With no items at all, the list is hidden and the empty layout shows an icon and
            // message.
            if(adapter.getItemCount() == 0){
                layoutEmpty.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                imgMessage.setBackgroundResource(R.drawable.clipboard);
                tvMessage.setText(R.string.message_no_promote);
            }
            hideLoad();
        }
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request, so the request asks for the next page; onError
        // moves it back if the request fails.
        mPage++;
        mParams.put("page", mPage);
        presenter.postData("api/member_spread/relation", mParams, PromoteVo.class);
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the response replace the list.
        mPage = 1;
        mParams.put("page", mPage);
        presenter.postData("api/member_spread/relation", mParams, PromoteVo.class);
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // Only a failed load-more is rolled back. For example, if page 3 fails, mPage goes back to
        // 2, and the next load-more asks for page 3 again.
        if (refreshLayout.isLoadingMore() && mPage > 1) {
            mPage--;
        }
        hideLoad();
    }

    /**
     * Stops whichever indicator is running, so the layout can accept the next gesture.
     */
    private void hideLoad() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        if (refreshLayout.isLoadingMore()) {
            refreshLayout.setLoadingMore(false);
        }
    }
}
