/*
 * Shows a paged list of profit-share orders, with pull-to-refresh and load-more on scroll.
 * loadData and onRefresh call getData, which asks the presenter for one page. The presenter
 * answers through showContentView, which passes the OrderShareListVo to setDataList, or through
 * onError. setDataList builds the adapter on the first reply and later replaces or appends rows.
 * onLoadMoreRequested compares the server's total count with the rows already held to decide
 * whether to fetch the next page, so mPage and count are shared by all these steps.
 */
package com.valrabex.aiguzhe.store.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.event.ProfileEvent;
import com.valrabex.aiguzhe.store.adapter.ShareOrderListAdapter;
import com.valrabex.aiguzhe.store.vo.OrderShareListVo;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ResponseInfo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpActivity;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>描述：分润订单记录</p>
 */
public class ShareBenefitOrderActivity extends MvpActivity<MvpBasePresenter> implements OnRefreshListener,BaseQuickAdapter.RequestLoadMoreListener{

    /**
     * Request parameters, reused and cleared before each request.
     */
    private ArrayMap<String, Serializable> mParams = new ArrayMap<>();
    @Bind(R.id.swipe_target)
    FamiliarRecyclerView mSwipeTarget;
    @Bind(R.id.refresh_layout)
    SwipeToLoadLayout mRefreshLayout;
    /**
     * One-based page of the latest request: raised by load-more, reset to 1 by refresh, and
     * lowered again on error.
     */
    private int mPage = 1;
    /**
     * Total number of orders reported by the server, used to tell whether more pages remain.
     */
    private int count;

    @Override
    public int getViewLayout() {
        return R.layout.fragment_drink_order_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(getString(R.string.fenrun_order));
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        //设置下拉刷新监听器
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshEnabled(true);
    }
    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

        getData();
    }
    private void getData() {
        mParams.clear();
        // page is put as an int and pagesize as the text "10", which matches the page size given
        // to openLoadMore.
        mParams.put("page",mPage);
        mParams.put("pagesize","10");
        presenter.getData("api/member_profit/orderList", mParams, OrderShareListVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Replies are routed by request URL, and any other URL is ignored.
        switch (url) {
            case "api/member_profit/orderList":
                OrderShareListVo orderShareListVo = (OrderShareListVo) dataVo;
                setDataList(orderShareListVo);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Every back press posts a ProfileEvent on the default EventBus after the normal back
        // handling.
        EventBus.getDefault().post(new ProfileEvent());
    }

    private void setDataList(OrderShareListVo dataVo) {
        count = dataVo.getCount();
        // The adapter is built only from the first reply, which is always page 1 because load-more
        // is armed only here. Later replies with mPage 1 come from a refresh and replace the rows;
        // any other page is appended with load-more kept open.
        if (mShareOrderListAdapter == null) {
            mShareOrderListAdapter = new ShareOrderListAdapter(dataVo.getList());
            mShareOrderListAdapter.openLoadAnimation();
            View emptyView = getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) mSwipeTarget.getParent(), false);
            mShareOrderListAdapter.setEmptyView(emptyView);
            mSwipeTarget.setAdapter(mShareOrderListAdapter);
            // Load-more is armed with the same page size of 10 that the request uses.
            mShareOrderListAdapter.openLoadMore(10, true);
            mShareOrderListAdapter.setOnLoadMoreListener(this);
        } else {
            if (mPage == 1) {
                mShareOrderListAdapter.setNewData(dataVo.getList());
            } else {
                mShareOrderListAdapter.notifyDataChangedAfterLoadMore(dataVo.getList(), true);
            }
        }
        // Ends any visible pull-to-refresh spinner once the rows are in place.
        stopRefreshLayout();
    }

    private ShareOrderListAdapter mShareOrderListAdapter;

    @Override
    public void onRefresh() {
        mPage = 1;
        getData();
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // false: with true the adapter would bind its loading row again and resend the page at once.
        if (mPage > 1) {
            mPage--;
            mShareOrderListAdapter.notifyDataChangedAfterLoadMore(false);
        }
        stopRefreshLayout();
    }

    private void stopRefreshLayout() {
        // The null and isRefreshing checks let reply, error and onDestroy all call this without
        // regard to the spinner's state.
        if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopRefreshLayout();
    }

    @Override
    public void onLoadMoreRequested() {
        // Posted to the list's queue, so the check and any adapter change run after the current
        // work on the UI thread.
        mSwipeTarget.post(new Runnable() {
            @Override
            public void run() {
                // Example: with count 25 and 20 rows loaded (mPage 2), page 3 is fetched. With 25
                // rows loaded the test fails, load-more ends and the stop_loading footer is shown.
                if (count > mShareOrderListAdapter.getData().size()) {
                    mPage++;
                    getData();
                } else {
                    mShareOrderListAdapter.notifyDataChangedAfterLoadMore(false);
                    View view = getLayoutInflater().inflate(R.layout.stop_loading, (ViewGroup) mSwipeTarget.getParent(), false);
                    // Existing footers are removed first, so repeated end-of-list calls leave a
                    // single footer.
                    mShareOrderListAdapter.removeAllFooterView();
                    mShareOrderListAdapter.addFooterView(view);
                }
            }
        });
    }
}
