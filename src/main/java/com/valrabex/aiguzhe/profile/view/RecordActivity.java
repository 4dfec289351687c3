/*
 * Shows one paged list of records, either favourites or recently browsed goods, chosen by the
 * "type" intent extra in initView, which also creates mParams and picks the list URL that loadData
 * relies on. Each request goes through presenter.postData, and each reply comes back to
 * showContentView. That method branches on the reply type and the URL: list pages replace or
 * extend the adapter, a favourite cancel removes one row, and a browse clear empties the list.
 * mParams, mPage and mPosition are shared by the refresh, load-more, event and dialog paths, and
 * each path except loadData clears the map before filling it.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.eventbus.CollectionEventBus;
import com.valrabex.aiguzhe.gooddetails.view.GoodDetailsActivity;
import com.valrabex.aiguzhe.profile.adapter.RecordAdapter;
import com.valrabex.aiguzhe.profile.event.RecordDelEvent;
import com.valrabex.aiguzhe.profile.vo.RecordVo;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ResponseInfo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.Serializable;

import org.greenrobot.eventbus.Subscribe;

/**
 * 收藏/最近浏览
 */

public class RecordActivity extends MvpActivity<MvpBasePresenter> implements OnRefreshListener, OnLoadMoreListener, FamiliarRecyclerView.OnItemClickListener {

    /**
     * Values of the "type" extra; any value other than COLLECTION takes the browse branch.
     */
    public static final int COLLECTION = 1;
    public static final int BROWSE = 2;
    @Bind(R.id.swipe_target)
    FamiliarRecyclerView recyclerView;
    @Bind(R.id.refresh_layout)
    SwipeToLoadLayout refreshLayout;
    @Bind(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @Bind(R.id.imgMessage)
    ImageView imgMessage;
    @Bind(R.id.tvMessage)
    TextView tvMessage;

    private int mType;
    private String mRequestUrl;
    /**
     * A single map reused for every request. Its "page" entry is replaced by the pid/oid pair when
     * a cancel event arrives.
     */
    private ArrayMap<String, Serializable> mParams;
    private RecordAdapter adapter;
    /**
     * 1-based number of the last page requested. While it is 1, the next list reply replaces the
     * list instead of appending.
     */
    private int mPage = 1;
    /**
     * Adapter position of the row whose favourite cancel is in flight; the cancel reply removes
     * this row.
     */
    private int mPosition;
    /**
     * True while the favourites list shows delete controls; it is toggled only by deleteGood.
     */
    private boolean isDelete;
    private MaterialDialog deleteDialog;

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // The first load asks for mPage, which starts at 1.
        mParams.put("page", mPage);
        presenter.postData(mRequestUrl, mParams, RecordVo.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {

        mType = intent.getIntExtra("type", COLLECTION);

        mParams = new ArrayMap<>();

        if (mType == COLLECTION) {//收藏
            setTitle(getString(R.string.my_collection));
            setMenuText(getString(R.string.cart_editor));
            mRequestUrl = "api/member_favorite/index";

        } else {//最近浏览
            setTitle(getString(R.string.my_browse));
            setMenuText(getString(R.string.clear_all));
            mRequestUrl = "api/member_browse/index";
        }

        adapter = new RecordAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnItemClickListener(this);
        refreshLayout.setRefreshEnabled(true);
        // Load more starts enabled, and showContentView turns it off once every record is shown.
        refreshLayout.setLoadMoreEnabled(true);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_my_record;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

        if (dataVo instanceof RecordVo) {
            hideLoad();
            RecordVo mRecordVo = (RecordVo) dataVo;
            // Page 1 replaces the list and later pages append to it.
            if (mPage == 1) adapter.setList(mRecordVo.getList());
            else adapter.addList(mRecordVo.getList());

            adapter.notifyDataSetChanged();

            // For example, with a count of 25 and 10 rows loaded, load more stays on; once 25 rows
            // are loaded, it switches off.
            if (adapter.getItemCount() < mRecordVo.getCount()) refreshLayout.setLoadMoreEnabled(true);
            else refreshLayout.setLoadMoreEnabled(false);

            // Clearing the menu text removes the edit or clear label while there is nothing to act
            // on.
            if (adapter.getItemCount() == 0) {
                menuView.setText("");
                showEmptyView();
            } else {
                layoutEmpty.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            }
        }

        // This check runs separately from the list branch, because a cancel reply is a plain
        // BaseVo rather than a RecordVo.
        if (url.equals("api/member_favorite/cancel")) {//取消收藏

            adapter.getList().remove(mPosition);
            adapter.notifyDataSetChanged();
            if (adapter.getItemCount() == 0) {
                menuView.setText("");
                showEmptyView();
            }
        }

        // Sent from the confirm button in showDelete; the whole local list is dropped without
        // reloading.
        if (url.equals("api/member_browse/clear")) {//清空最近浏览

            adapter.getList().clear();
            adapter.notifyDataSetChanged();

            menuView.setText("");
            showEmptyView();
        }
    }

    /**
     * Swaps the list for the empty state, with a message that depends on mType.
     */
    private void showEmptyView() {
        imgMessage.setBackgroundResource(R.drawable.clipboard);
        if (mType == COLLECTION) tvMessage.setText(R.string.message_collection_no);
        else tvMessage.setText(R.string.message_browse_no);
        layoutEmpty.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.menuView)
    void deleteGood() {
        if (mType == COLLECTION) {
            if (!isDelete) menuView.setText(R.string.complete);
            else menuView.setText(R.string.cart_editor);
            isDelete = !isDelete;
            adapter.setShowDel(isDelete);
            adapter.notifyDataSetChanged();
        } else {
            showDelete();
        }
    }

    @Override
    public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int i) {
        Intent intent = new Intent(RecordActivity.this, GoodDetailsActivity.class);
        // i is the adapter position. The pid is passed to the details screen as a string extra.
        intent.putExtra("pid", String.valueOf(adapter.getList().get(i).getPid()));
        startActivity(intent);
    }

    @Override
    public void onLoadMore() {
        if (mParams.size() > 0) mParams.clear();
        // Pre-increment requests the next page. If that request fails while loading more, onError
        // steps mPage back; for example, a failed request for page 3 leaves mPage at 2.
        mParams.put("page", ++mPage);
        presenter.postData(mRequestUrl, mParams, RecordVo.class);

    }

    @Override
    public void onRefresh() {
        if (mParams.size() > 0) mParams.clear();
        // A refresh always restarts at page 1, so the reply replaces the list.
        mPage = 1;
        mParams.put("page", mPage);
        presenter.postData(mRequestUrl, mParams, RecordVo.class);
    }

    @Subscribe
    public void onEvent(RecordDelEvent eventRecordDel) {
        if (mParams.size() > 0) mParams.clear();
        mParams.put("pid", eventRecordDel.pid);
        mParams.put("oid", eventRecordDel.oid);
        mPosition = eventRecordDel.mPosition;
        presenter.postData("api/member_favorite/cancel", mParams, BaseVo.class);
    }

    @Subscribe
    public void onEvent(CollectionEventBus collectionEvent) {
        // Reloads from page 1 so the response replaces the list.
        if (mParams.size() > 0) mParams.clear();
        mPage = 1;
        mParams.put("page", mPage);
        presenter.postData(mRequestUrl, mParams, RecordVo.class);
    }

    private void showDelete() {
        // Built as non-cancelable, so only the two buttons close it.
        deleteDialog = new MaterialDialog.Builder(this)
                .customView(R.layout.dialog_delete, false)
                .cancelable(false)
                .build();
        Window window = deleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.trance);
        // AutoUtils scales these design sizes to the current screen.
        window.setLayout(AutoUtils.getPercentWidthSize(540),
                AutoUtils.getPercentHeightSize(240));

        ButterKnife.findById(deleteDialog, R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });

        ButterKnife.findById(deleteDialog, R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clear request carries no parameters; its reply is handled by the clear
                // branch of showContentView.
                presenter.postData("api/member_browse/clear", BaseVo.class);
                deleteDialog.dismiss();
            }
        });
        deleteDialog.show();
    }

    @Override
    public void onError(ResponseInfo responseParams) {
        super.onError(responseParams);
        // The page is rolled back only when the failure happened during load more, and mPage never
        // drops below 1.
        if (refreshLayout.isLoadingMore() && mPage > 1) mPage--;
        hideLoad();
    }

    /**
     * Stops whichever spinner is active, so the layout accepts the next pull gesture.
     */
    private void hideLoad() {
        if (refreshLayout.isRefreshing()) refreshLayout.setRefreshing(false);
        if (refreshLayout.isLoadingMore()) refreshLayout.setLoadingMore(false);
    }
}
