/*
 * Shows the user's paged feedback history, with the store's reply under each entry, and opens the
 * feedback form from the title menu. Every fetch posts the current page to the same endpoint
 * through the presenter. showContentView handles each response. Page 1 replaces the adapter's
 * list, and later pages append to it. Load-more is enabled while fewer items are shown than the
 * server's total. Pull-to-refresh, load-more and a FeedEvent all share mPage and mParams, and
 * onError rolls back a failed page advance.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.event.FeedEvent;
import com.valrabex.aiguzhe.profile.vo.MessageVo;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ResponseInfo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * function：用户反馈
 */
public class FeedBackListActivity extends MvpActivity<MvpBasePresenter> implements OnRefreshListener, OnLoadMoreListener {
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
     * Page number the next request asks for. It starts at 1, is reset to 1 on refresh or event,
     * and is moved forward by load-more.
     */
    private int mPage = 1;
    /**
     * Created in loadData; onLoadMore, onRefresh and onEvent reuse it and only overwrite the
     * "page" key.
     */
    private ArrayMap<String, Serializable> mParams;
    private FeedInfoAdapter adapter;
    private MessageVo messageVo;

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        mParams = new ArrayMap<>();
        mParams.put("page", mPage);
        presenter.postData("api/member_feedback/index", mParams, MessageVo.class);
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_feedlist;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // A null result skips all list updates, but the spinners are still stopped below.
        messageVo = (MessageVo) dataVo;
        if (messageVo != null) {
            if (mPage == 1) {
                adapter.setList(messageVo.getList());
            } else {
                adapter.addList(messageVo.getList());
            }
            adapter.notifyDataSetChanged();
            // For example, with count 25 and 20 rows shown, load-more stays on; when the second
            // page brings the total to 25, it is turned off.
            if (adapter.getItemCount() < messageVo.getCount()) {
                refreshLayout.setLoadMoreEnabled(true);
            } else {
                refreshLayout.setLoadMoreEnabled(false);
            }
            // With no rows, the empty placeholder replaces the whole swipe layout, so
            // pull-to-refresh is unreachable until the screen reloads.
            if (adapter.getItemCount() == 0) {
                imgMessage.setBackgroundResource(R.drawable.feed_icon);
                tvMessage.setText(R.string.message_no_feed);
                layoutEmpty.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            }
        }
        hideLoad();
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(getString(R.string.feed_back));
        setMenuText(getString(R.string.go_feedback));
        refreshLayout.setRefreshEnabled(true);
        refreshLayout.setLoadMoreEnabled(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // showContentView calls into this adapter, so it must exist before the first response
        // arrives.
        adapter = new FeedInfoAdapter(this);
        swipeTarget.setAdapter(adapter);
    }

    @OnClick(R.id.menuView)
    void onMenuView() {
        startActivity(new Intent(FeedBackListActivity.this, FeedBackActivity.class));
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request is sent. If the request fails, onError moves it
        // back.
        mPage = mPage + 1;
        mParams.put("page", mPage);
        presenter.postData("api/member_feedback/index", mParams, MessageVo.class);
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        mParams.put("page", mPage);
        presenter.postData("api/member_feedback/index", mParams, MessageVo.class);
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // Only a failed load-more is rolled back; for example, a failed fetch of page 3 sets mPage
        // back to 2, so the next pull retries page 3.
        if (refreshLayout.isLoadingMore() && mPage > 1) {
            mPage = mPage - 1;
        }
        hideLoad();
    }

    /**
     * Stops whichever spinner is active. It is called after both success and error so the swipe
     * layout never stays stuck in a loading state.
     */
    private void hideLoad() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        if (refreshLayout.isLoadingMore()) {
            refreshLayout.setLoadingMore(false);
        }
    }

    /**
     * Any delivered FeedEvent reloads from page 1, just as a manual refresh does.
     */
    @Subscribe
    public void onEvent(FeedEvent event) {
        mPage = 1;
        mParams.put("page", mPage);
        presenter.postData("api/member_feedback/index", mParams, MessageVo.class);
    }

    static class FeedInfoAdapter extends RecyclerView.Adapter<FeedInfoAdapter.FeedInfoHolder> {
        private List<MessageVo.ListBean> mList;
        WeakReference<Context> contextRef;

        public FeedInfoAdapter(Context context) {
            contextRef = new WeakReference<>(context);
        }

        /**
         * The previous list is cleared and then replaced by the new reference, which the adapter
         * keeps and mutates in addList.
         */
        public void setList(List<MessageVo.ListBean> list) {
            if (mList != null) {
                mList.clear();
            }
            mList = list;
        }

        /**
         * Assumes setList has already run with a non-null list, which holds when page 1 loaded
         * before any later page.
         */
        public void addList(List<MessageVo.ListBean> list) {
            mList.addAll(list);
        }

        private List<MessageVo.ListBean> getList() {
            return mList;
        }

        @Override
        public FeedInfoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The context comes from a weak reference so the adapter does not keep the activity
            // alive.
            return new FeedInfoHolder(LayoutInflater.from(contextRef.get()).inflate(R.layout.adapter_feed, parent, false));
        }

        @Override
        public void onBindViewHolder(FeedInfoHolder holder, int position) {
            holder.tvFeed.setText(mList.get(position).getContent());
            holder.feedTime.setText(mList.get(position).getCreateTime());
            holder.tvStoreFeed.setText(mList.get(position).getReply());
            holder.storeTime.setText(mList.get(position).getReplyTime());
            // The reply block and its divider are shown only when the entry has a non-empty reply.
            // Both branches set the visibility, so a recycled holder never keeps the state of a
            // previous row.
            if (!TextUtils.isEmpty(mList.get(position).getReply())) {
                holder.relStore.setVisibility(View.VISIBLE);
                holder.viewStore.setVisibility(View.VISIBLE);
            } else {
                holder.relStore.setVisibility(View.GONE);
                holder.viewStore.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            // Returns 0 before the first page arrives, so the RecyclerView shows nothing rather
            // than failing.
            return mList == null ? 0 : mList.size();
        }

        static class FeedInfoHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.feedTime)
            TextView feedTime;
            @Bind(R.id.tvFeed)
            TextView tvFeed;
            @Bind(R.id.storeTime)
            TextView storeTime;
            @Bind(R.id.tvStoreFeed)
            TextView tvStoreFeed;
            @Bind(R.id.viewStore)
            View viewStore;
            @Bind(R.id.relStore)
            View relStore;

            /**
             * Binds the row's views first, then scales the inflated row with AutoUtils for the
             * screen size.
             */
            public FeedInfoHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                AutoUtils.autoSize(itemView);
            }
        }
    }

}
