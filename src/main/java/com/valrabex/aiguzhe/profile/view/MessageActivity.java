/*
 * Shows the paged system message list. Pages are posted to api/member_message/sys through the
 * presenter, and showContentView either replaces or appends the returned items in
 * MessageInfoAdapter, depending on whether mPage is 1. Pull-to-refresh resets mPage to 1,
 * load-more increments it, and onError steps it back. Load-more stays enabled only while the
 * adapter holds fewer items than the server's count, and an empty result swaps the list for an
 * empty-state layout. Tapping a row opens HelpDetailActivity, a MessageEvent triggers a refresh,
 * and leaving by back posts a ProfileEvent.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.event.MessageEvent;
import com.valrabex.aiguzhe.profile.event.ProfileEvent;
import com.valrabex.aiguzhe.profile.vo.MessageVo;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ResponseInfo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MessageActivity extends MvpActivity<MvpBasePresenter> implements OnRefreshListener, OnLoadMoreListener, FamiliarRecyclerView.OnItemClickListener {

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
     * Created in loadData and reused by onRefresh and onLoadMore, which only overwrite the page
     * entry. Those callbacks therefore need loadData to have run first.
     */
    private ArrayMap<String, Serializable> mParams;
    private MessageVo messageVo;
    /**
     * Page last requested, starting at 1. showContentView reads it to choose between replacing and
     * appending, and onError adjusts it.
     */
    private int mPage = 1;
    private MessageInfoAdapter adapter;

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        mParams = new ArrayMap<>();
        mParams.put("page", mPage);
        presenter.postData("api/member_message/sys", mParams, MessageVo.class);
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_message;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // hideLoad runs before the null check, so the refresh or load-more indicator stops even
        // when no data comes back.
        messageVo = (MessageVo) dataVo;
        hideLoad();
        if (messageVo != null) {
            // Page 1 replaces the list, so a refresh drops every page appended earlier. Later
            // pages are added after the existing items.
            if (mPage == 1)
                adapter.setList(messageVo.getList());
            else
                adapter.addList(messageVo.getList());
            adapter.notifyDataSetChanged();
            // For example, with a count of 25 and 10 items per page: after pages 1 and 2 the
            // adapter holds 20, which is below 25, so load-more stays on. After page 3 it holds 25
            // and load-more is switched off.
            if (adapter.getItemCount() < messageVo.getCount())
                refreshLayout.setLoadMoreEnabled(true);
            else
                refreshLayout.setLoadMoreEnabled(false);
            // With no items, refreshLayout becomes GONE, which also removes pull-to-refresh. The
            // list only returns when a later response, such as one from a MessageEvent refresh,
            // brings items.
            if (adapter.getItemCount() == 0) {
                imgMessage.setBackgroundResource(R.drawable.roundedrectangle);
                tvMessage.setText(R.string.message_no);
                layoutEmpty.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(getString(R.string.message_list));
        // showContentView dereferences adapter without a null check, so it relies on the adapter
        // created here existing before any response arrives.
        refreshLayout.setRefreshEnabled(true);
        refreshLayout.setLoadMoreEnabled(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        swipeTarget.setOnItemClickListener(this);
        adapter = new MessageInfoAdapter(this);
        swipeTarget.setAdapter(adapter);
    }

    @Override
    public void onLoadMore() {
        // The page advances before the request. If the request fails, onError moves it back.
        mPage++;
        mParams.put("page", mPage);
        presenter.postData("api/member_message/sys", mParams, MessageVo.class);
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes showContentView replace the list instead of appending to it.
        mPage = 1;
        mParams.put("page", mPage);
        presenter.postData("api/member_message/sys", mParams, MessageVo.class);
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // Only load-more failures roll back. If load-more for page 3 fails, mPage returns to 2 and
        // the next load-more asks for 3 again. A failure on page 1 leaves mPage at 1.
        if (mPage > 1)
            mPage--;
        hideLoad();
    }

    /**
     * Called on both success and error, so whichever swipe indicator is active stops after either
     * outcome.
     */
    private void hideLoad() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        if (refreshLayout.isLoadingMore()) {
            refreshLayout.setLoadingMore(false);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Notifies EventBus subscribers with a ProfileEvent after the default back handling.
        // Leaving the screen any other way posts nothing.
        EventBus.getDefault().post(new ProfileEvent());
    }

    /**
     * Any MessageEvent reloads from page 1, discarding the pages appended so far.
     */
    @Subscribe
    public void onEvent(MessageEvent event) {
        onRefresh();
    }

    /**
     * position indexes the adapter's live list directly, the same index onBindViewHolder uses for
     * that row.
     */
    @Override
    public void onItemClick(FamiliarRecyclerView parent, View view, int position) {
        Intent intent = new Intent(this, HelpDetailActivity.class);
        intent.putExtra("id", adapter.getList().get(position).getId());
        // The message id and a type of TYPE_MESSAGE are passed to the detail screen as they stand.
        intent.putExtra("type", HelpDetailActivity.TYPE_MESSAGE);
        startActivity(intent);
    }

    /**
     * mList stays null until the first setList. Until then getItemCount reports 0, and addList
     * must not run before that point.
     */
    static class MessageInfoAdapter extends RecyclerView.Adapter<MessageInfoAdapter.MessageInfoHolder> {

        private List<MessageVo.ListBean> mList;
        /**
         * Holds the activity weakly, so this static adapter keeps no strong reference to it.
         * onCreateViewHolder assumes the context is still reachable.
         */
        WeakReference<Context> contextRef;

        public MessageInfoAdapter(Context context) {
            contextRef = new WeakReference<>(context);
        }

        /**
         * The previous list is cleared first, then the adapter takes the passed list as its own
         * backing list. addList later mutates that same list in place.
         */
        public void setList(List<MessageVo.ListBean> list) {
            if (mList != null)
                mList.clear();
            mList = list;
        }

        /**
         * Appends in place to the list from setList, so it needs setList to have stored a non-null
         * list first.
         */
        public void addList(List<MessageVo.ListBean> list) {
            mList.addAll(list);
        }

        /**
         * Returns the live backing list rather than a copy, for the activity's item clicks.
         */
        private List<MessageVo.ListBean> getList() {
            return mList;
        }

        @Override
        public MessageInfoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MessageInfoHolder(LayoutInflater.from(contextRef.get()).inflate(R.layout.adapter_message, parent, false));
        }

        @Override
        public void onBindViewHolder(MessageInfoHolder holder, int position) {
            holder.tvTitle.setText(mList.get(position).getTitle());
            holder.tvContent.setText(mList.get(position).getContent());
            holder.tvTime.setText(mList.get(position).getTime());
            // tvNew shows only for unread messages. Both branches set visibility because holders
            // are recycled and may keep the previous row's state.
            if (mList.get(position).isIsRead())
                holder.tvNew.setVisibility(View.GONE);
            else
                holder.tvNew.setVisibility(View.VISIBLE);
        }

        @Override
        public int getItemCount() {
            // A null list before the first setList counts as empty.
            return mList == null ? 0 : mList.size();
        }

        static class MessageInfoHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tvNew)
            TextView tvNew;
            @Bind(R.id.tvTime)
            TextView tvTime;
            @Bind(R.id.tvTitle)
            TextView tvTitle;
            @Bind(R.id.tvContent)
            TextView tvContent;

            /**
             * Binds the four text views, then AutoUtils.autoSize adjusts the row's view sizes.
             */
            public MessageInfoHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                AutoUtils.autoSize(itemView);
            }
        }
    }
}
