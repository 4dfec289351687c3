/*
 * Shows a paged list of followed stores, each row showing only an image. It supports
 * pull-to-refresh, load-more and a swipe-left delete that cancels the follow. loadData and
 * onRefresh request page 1, and onLoadMore asks for the next page. Responses land in
 * showContentView, which replaces or extends mList and toggles load-more and the empty layout.
 * Cancel requests queue their rows in mCancelList, and each success or error takes one entry from
 * the front. Tapping a row opens SupplierHomeActivity for that store. All requests share mParams,
 * which is cleared before each one.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.vo.FocuesVo;
import com.valrabex.aiguzhe.subject.view.SupplierHomeActivity;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ResponseInfo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FocuesListActivity extends MvpActivity<MvpBasePresenter> implements OnRefreshListener, OnLoadMoreListener {
    @Bind(R.id.swipe_target)
    SwipeMenuListView swipeTarget;
    @Bind(R.id.refresh_layout)
    SwipeToLoadLayout refreshLayout;
    @Bind(R.id.imgMessage)
    ImageView imgMessage;
    @Bind(R.id.tvMessage)
    TextView tvMessage;
    @Bind(R.id.layout_empty)
    LinearLayout layoutEmpty;
    private FocuesVo focuesVo;
    private ArrayMap<String, Serializable> mParams;
    /**
     * mPage is 1-based. mCancelList holds the rows whose cancel requests are waiting for a
     * response, in request order.
     */
    private int mPage = 1;
    private List<FocuesVo.ListBean> mCancelList = new ArrayList<>();
    private FocuesInfoAdapter adapter;
    /**
     * The adapter reads this field directly, so replacing it on page 1 takes effect at the next
     * notifyDataSetChanged.
     */
    private List<FocuesVo.ListBean> mList;

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // mParams is created here; the refresh, load-more and menu handlers clear and refill it.
        mParams = new ArrayMap<>();
        mParams.put("page", mPage);
        presenter.postData("api/member_favoriteStore/store", mParams, FocuesVo.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(getString(R.string.my_focues));
        // Starts empty, so the adapter reports 0 rows until the first page arrives.
        mList = new ArrayList<>();
        refreshLayout.setRefreshEnabled(true);
        refreshLayout.setLoadMoreEnabled(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        buildSwipeMenuListView();
        adapter = new FocuesInfoAdapter();
        swipeTarget.setAdapter(adapter);
        swipeTarget.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Index 0 is the only item that buildSwipeMenuListView adds, the delete entry.
                switch (index) {
                    case 0:
                        if (mParams.size() > 0) {
                            mParams.clear();
                        }
                        // The row is removed only when the server confirms the cancel, so it is
                        // kept until then.
                        mCancelList.add(mList.get(position));
                        mParams.put("oid", mList.get(position).getOid());
                        presenter.postData("api/member_favoriteStore/cancel", mParams, BaseVo.class);
                        break;
                }
                // In this SwipeMenuListView library, returning false closes the opened menu after
                // the click.
                return false;
            }
        });
        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(FocuesListActivity.this, SupplierHomeActivity.class);
                // The row's oid is passed as a string under cur_sid.
                intent.putExtra("cur_sid", String.valueOf(mList.get(position).getOid()));
                startActivity(intent);
            }
        });
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_focueslist;
    }

    private void buildSwipeMenuListView() {
        swipeTarget.setSwipeDirection(SwipeMenuListView.DIRECTION_LEFT);
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(getApplicationContext());
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.RED));
                // set item width
                deleteItem.setWidth(AutoUtils.getPercentWidthSize(140));
                // set item title
                deleteItem.setTitle(getString(R.string.cart_delete));
                // set item title fontsize
                deleteItem.setTitleSize(16);
                // set item title font color
                deleteItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };
        swipeTarget.setMenuCreator(creator);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.equals("api/member_favoriteStore/cancel")) {
            if (!mCancelList.isEmpty()) {
                // Responses are matched to requests by order. If A and then B are cancelled, the
                // first success removes A.
                mList.remove(mCancelList.remove(0));
            }
            adapter.notifyDataSetChanged();
            // Once the last row is removed, the list is swapped for the empty-state layout.
            if (adapter.getCount() == 0) {
                imgMessage.setBackgroundResource(R.drawable.feed_icon);
                tvMessage.setText(R.string.message_focues_null);
                layoutEmpty.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }
        } else {
            hideLoad();
            focuesVo = (FocuesVo) dataVo;
            if (focuesVo != null) {
                // Page 1 replaces the list, so a refresh drops old rows. Any later page is
                // appended.
                if (mPage == 1) {
                    mList = focuesVo.getList();
                } else {
                    mList.addAll(focuesVo.getList());
                }
                adapter.notifyDataSetChanged();
                // If the server count is 25, load-more stays on with 20 rows shown and turns off
                // once page 2 brings the total to 25.
                if (adapter.getCount() < focuesVo.getCount()) {
                    refreshLayout.setLoadMoreEnabled(true);
                } else {
                    refreshLayout.setLoadMoreEnabled(false);
                }
                if (adapter.getCount() == 0) {
                    imgMessage.setBackgroundResource(R.drawable.feed_icon);
                    tvMessage.setText(R.string.message_focues_null);
                    layoutEmpty.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onLoadMore() {
        if (mParams.size() > 0) {
            mParams.clear();
        }
        mPage++;
        mParams.put("page", mPage);
        presenter.postData("api/member_favoriteStore/store", mParams, FocuesVo.class);
    }

    @Override
    public void onRefresh() {
        if (mParams.size() > 0) {
            mParams.clear();
        }
        mPage = 1;
        mParams.put("page", mPage);
        presenter.postData("api/member_favoriteStore/store", mParams, FocuesVo.class);
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // A failed cancel drops the oldest pending row, keeping the queue in step with later
        // responses; the row stays in the list.
        if (responseInfo.getUrl().equals("api/member_favoriteStore/cancel") && !mCancelList.isEmpty()) {
            mCancelList.remove(0);
        }
        // Rolls back a failed load-more. If page 3 fails, mPage returns to 2 and the next
        // load-more asks for page 3 again.
        if (refreshLayout.isLoadingMore() && mPage > 1) {
            mPage--;
        }
        hideLoad();
    }

    /**
     * Stops whichever spinner is active, whether for refresh or load-more.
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
     * Each row shows only the store image, read from mList by position.
     */
    class FocuesInfoAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Recycled rows reuse their holder. Only new rows are inflated and scaled by
            // AutoUtils.auto, so scaling is applied once per view.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(FocuesListActivity.this).inflate(R.layout.adapter_focues, parent, false);
                holder.imgFocues = (ImageView) convertView.findViewById(R.id.imgFocues);
                convertView.setTag(holder);
                AutoUtils.auto(convertView);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The same drawable serves as the placeholder and the error image.
            // DiskCacheStrategy.SOURCE caches the downloaded original data.
            Glide.with(FocuesListActivity.this).load(mList.get(position).getImage()).diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(R.drawable.focues).error(R.drawable.focues).into(holder.imgFocues);
            return convertView;
        }

        class ViewHolder {
            public ImageView imgFocues;
        }
    }

}
