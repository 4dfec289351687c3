/*
 * Shows a paged list of balance records for one of six record kinds chosen by the "type" argument,
 * loading further pages when the user pulls up. `initView` picks the request URL from the type and
 * `loadData` sends the first page request through the presenter, so `loadData` relies on that URL
 * already being set. Replies come back through `showContentView`, which replaces or appends rows
 * according to `mPage`, reports amounts to the host screen through a WithdrawalEvent and switches
 * load-more and the empty view. `onLoadMore` and a CashEvent send further requests with the shared
 * `mParams`, and `onError` rolls the page back.
 */
package com.valrabex.aiguzhe.profile.view;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.adapter.BalanceDetailAdapter;
import com.valrabex.aiguzhe.profile.event.CashEvent;
import com.valrabex.aiguzhe.profile.event.WithdrawalEvent;
import com.valrabex.aiguzhe.profile.vo.BalanceDetailVo;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ResponseInfo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpFragment;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BalanceDetailFragment extends MvpFragment<MvpBasePresenter> implements OnLoadMoreListener, FamiliarRecyclerView.OnItemClickListener {
    @Bind(R.id.swipe_target)
    FamiliarRecyclerView recyclerView;
    @Bind(R.id.refresh_layout)
    SwipeToLoadLayout refreshLayout;

    @Bind(R.id.tvMessage)
    TextView tvMessage;
    @Bind(R.id.imgMessage)
    ImageView imgMessage;

    @Bind(R.id.layout_empty)
    LinearLayout layoutEmpty;

    private BalanceDetailAdapter adapter;
    private BalanceDetailVo detailVo;
    private String mRequestUrl;
    /**
     * One map shared by every request, so "page" and "type" keep their last values between calls;
     * it is created in `loadData`, which must run before `onLoadMore` or `onEvent`.
     */
    private ArrayMap<String, Serializable> mParams;
    /**
     * Page numbers start at 1, and page 1 means the list is replaced rather than extended.
     */
    private int mPage = 1;

    /**
     * Filter value from the last CashEvent; it stays 0 until one arrives.
     */
    private int mCashType;
    private int mType;

    @Override
    protected void loadData(Bundle savedInstanceState) {
        mParams = new ArrayMap<>();
        mParams.put("page", mPage);
        presenter.getData(mRequestUrl, mParams, BalanceDetailVo.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        recyclerView.setOnItemClickListener(this);
        // Pull-to-refresh is off, so only load-more triggers further requests.
        refreshLayout.setRefreshEnabled(false);
        refreshLayout.setOnLoadMoreListener(this);
        if (getArguments() != null) {
            mType = getArguments().getInt("type");
        }
        // Without arguments, `mType` stays 0 and no branch below sets a URL.
        adapter = new BalanceDetailAdapter(getActivity(), mType);
        recyclerView.setAdapter(adapter);

        // Types outside 1–6 leave `mRequestUrl` null.
        if (mType == 1) {
            mRequestUrl = "api/member_assets/gouwuDetail";
        } else if (mType == 2) {
            mRequestUrl = "api/member_assets/walletDetail";
        } else if (mType == 3) {
            mRequestUrl = "api/member_assets/pi";
        } else if (mType == 4) {
            mRequestUrl = "api/member_assets/zhekouDetail";
        } else if (mType == 5) {
            mRequestUrl = "api/member_assets/commission";
        } else if (mType == 6) {
            mRequestUrl = "api/member_assets/pamoney";
        }
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_record;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        detailVo = (BalanceDetailVo) dataVo;
        hideLoad();
        // A null reply still hides the loading indicators above but leaves the list and views
        // unchanged.
        if (detailVo != null) {
            // Type 2 reports both the amount and the available amount, while types 5 and 6 report
            // only the available amount.
            if (mType == 2) {
                EventBus.getDefault().post(new WithdrawalEvent(detailVo.getAmount(),detailVo.getAvailableAmount()));
            } else if (mType == 5 || mType == 6) {
                EventBus.getDefault().post(new WithdrawalEvent(detailVo.getAvailableAmount()));
            }
            if (mPage == 1) {
                adapter.setList(detailVo.getList());
            } else {
                adapter.addList(detailVo.getList());
            }
            adapter.notifyDataSetChanged();
            // Load-more stays on while fewer rows are shown than the count in the reply, e.g. 20
            // of 45 enables it, 45 of 45 disables it.
            if (adapter.getItemCount() < detailVo.getCount()) {
                refreshLayout.setLoadMoreEnabled(true);
            } else {
                refreshLayout.setLoadMoreEnabled(false);
            }
            showEmptyView(adapter.getItemCount());
        }
    }

    private void showEmptyView(int count) {
        // An empty result hides the whole swipe layout, not just the list, and shows the
        // placeholder image and text.
        if (count == 0) {
            imgMessage.setBackgroundResource(R.drawable.clipboard);
            tvMessage.setText(R.string.message_no_record);
            layoutEmpty.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            layoutEmpty.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int position) {

    }

    @Override
    public void onLoadMore() {
        mPage++;
        mParams.put("page", mPage);
        // `&&` binds before `||`, so type 6 always sends "type" (even 0), while type 2 sends it
        // only when a filter other than 0 is set.
        if (mType == 6 || mType == 2 && mCashType != 0) {
            mParams.put("type", mCashType);
        }
        presenter.getData(mRequestUrl, mParams, BalanceDetailVo.class);
    }

    @Subscribe
    public void onEvent(CashEvent event){
        mCashType = event.cashType;
        // A new filter restarts at page 1, so the reply replaces the list instead of appending.
        // The "type" entry then stays in `mParams` for later pages.
        mPage = 1;
        mParams.put("page", mPage);
        mParams.put("type", mCashType);
        presenter.getData(mRequestUrl, mParams, BalanceDetailVo.class);
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // This undoes the increment from `onLoadMore`, so the next pull asks for the same page
        // again. Page 1 is never lowered.
        if (mPage > 1) {
            mPage--;
        }
        hideLoad();
    }

    /**
     * This stops whichever of the refresh or load-more spinners is running, on success and on
     * error alike.
     */
    private void hideLoad() {
        if(refreshLayout.isRefreshing()){
            refreshLayout.setRefreshing(false);
        }
        if(refreshLayout.isLoadingMore()){
            refreshLayout.setLoadingMore(false);
        }
    }
}
