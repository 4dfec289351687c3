/*
 * Shows one tab's order list, paged 10 at a time from getOrderList with type MALL_RESTAURANT and
 * the stype given to newInstance, with pull-to-refresh and load-more. getData sends mPage, and
 * showContentView passes the reply to setDataList. On the first reply, setDataList builds the
 * adapter and its click handling; after that, page 1 replaces the list and later pages are
 * appended. onRefresh resets to page 1, onLoadMoreRequested advances while fewer items than count
 * are held, and onError rolls back a failed load-more. Each handled reply or error stops the
 * refresh spinner, and an OK result from the comment or detail screen reloads the list.
 */
package com.valrabex.aiguzhe.store.view;

import android.app.Activity;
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
import com.valrabex.aiguzhe.gooddetails.view.PayActivity;
import com.valrabex.aiguzhe.store.adapter.CommodityOrderListAdapter;
import com.valrabex.aiguzhe.store.bean.OrderListBean;
import com.valrabex.aiguzhe.store.vo.OrderListVo;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ResponseInfo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DrinlOrderListFragmnt extends MvpFragment<MvpBasePresenter> implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Request codes for the comment and detail screens; onActivityResult matches them so that only
     * those screens trigger a refresh.
     */
    private static final int LOOK_ORDER_DETAIL = 4023;
    private static final int COMMENT = 4056;
    @Bind(R.id.swipe_target)
    FamiliarRecyclerView mSwipeTarget;
    @Bind(R.id.refresh_layout)
    SwipeToLoadLayout mRefreshLayout;

    private ArrayMap<String, Serializable> mParams = new ArrayMap<>();
    private int mPage = 1;
    private CommodityOrderListAdapter commodityOrderListAdapter;
    private String stype;
    /**
     * Total from the latest reply; onLoadMoreRequested compares it with the adapter's item count.
     */
    private int count;

    @Override
    public int getViewLayout() {
        return R.layout.fragment_drink_order_list;
    }

    public static DrinlOrderListFragmnt newInstance(String stype) {
        DrinlOrderListFragmnt drinlOrderListFragmnt = new DrinlOrderListFragmnt();
        Bundle bundle = new Bundle();
        bundle.putString("stype", stype);
        drinlOrderListFragmnt.setArguments(bundle);
        return drinlOrderListFragmnt;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        stype = getArguments().getString("stype");
        //刷新加载
        initRefreshLayout();

    }

    /**
     * Enables pull-to-refresh with this fragment as the listener, so a pull calls onRefresh.
     */
    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshEnabled(true);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        getData();
    }

    private void getData() {
        mParams.clear();
        // stype comes from the arguments and may be null if newInstance was not used.
        mParams.put("type", "MALL_RESTAURANT");
        mParams.put("stype", stype);
        mParams.put("page", mPage);
        mParams.put("pagesize", "10");

        presenter.getData("api/member_order/getOrderList", mParams, OrderListVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        switch (url) {
            case "api/member_order/getOrderList":
                OrderListVo orderListVo = (OrderListVo) dataVo;
                setDataList(orderListVo);
                break;
        }
    }

    private void setDataList(OrderListVo dataVo) {
        count = dataVo.getCount();
        //设置适配器
        if (commodityOrderListAdapter == null) {
            commodityOrderListAdapter = new CommodityOrderListAdapter(dataVo.getList(), 2);
            commodityOrderListAdapter.openLoadAnimation();
            View emptyView = getActivity().getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) mSwipeTarget.getParent(), false);
            commodityOrderListAdapter.setEmptyView(emptyView);
            mSwipeTarget.setAdapter(commodityOrderListAdapter);
            commodityOrderListAdapter.openLoadMore(10, true);
            commodityOrderListAdapter.setOnLoadMoreListener(this);
            commodityOrderListAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {
                }
            });

            // Child clicks are told apart by view id; each branch reads the order at position i
            // from the adapter.
            commodityOrderListAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    if (view.getId() == R.id.btnCancel) {
                        //评论
                        Intent intent = new Intent(getActivity(), AddCommentActivity.class);
                        List<String[]> goods = new ArrayList<>();
                        for (int j = 0; j < commodityOrderListAdapter.getItem(i).getProductList().size(); j++) {
                            // Each product becomes a three-string array of id, pic and name, and
                            // AddCommentActivity gets the whole list under goods.
                            String[] good = {String.valueOf(commodityOrderListAdapter.getItem(i).getProductList().get(j).getId()), commodityOrderListAdapter.getItem(i).getProductList().get(j).getPic(), commodityOrderListAdapter.getItem(i).getProductList().get(j).getName()};
                            goods.add(good);
                        }
                        intent.putExtra("goods", (Serializable) goods);
                        intent.putExtra("orderId", commodityOrderListAdapter.getItem(i).getId());
                        startActivityForResult(intent, COMMENT);
                    } else if (view.getId() == R.id.btnConfirm) {
                        //去支付
                        Intent intent = new Intent(getActivity(), PayActivity.class);
                        // Both values are sent as strings here, while the comment and detail
                        // branches put the id as it is.
                        intent.putExtra("ordermoney", commodityOrderListAdapter.getItem(i).getTotalPrice() + "");
                        intent.putExtra("orderId", commodityOrderListAdapter.getItem(i).getId() + "");
                        startActivity(intent);
                    } else if (view.getId() == R.id.lyCommodity) {
                        //订单详情
                        Intent intent = new Intent(getActivity(), DrinkOrderDetailActivity.class);
                        intent.putExtra("id", commodityOrderListAdapter.getItem(i).getId());
                        startActivityForResult(intent, LOOK_ORDER_DETAIL);
                    }
                }
            });
        } else {
            // Page 1 (first load or refresh) replaces the list; later pages are appended, and true
            // keeps load-more on.
            if (mPage == 1) {
                commodityOrderListAdapter.setNewData(dataVo.getList());
            } else {
                commodityOrderListAdapter.notifyDataChangedAfterLoadMore(dataVo.getList(), true);
            }
        }
        // Ends a running pull-to-refresh once the reply is shown.
        stopRefreshLayout();
    }

    /**
     * Resets paging, so the reply takes setDataList's page-1 branch and replaces the list.
     */
    @Override
    public void onRefresh() {
        mPage = 1;
        getData();

    }

    /**
     * Also stops the spinner so that a failed pull-to-refresh does not keep spinning.
     */
    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // false: with true the adapter would bind its loading row again and resend the page at once.
        if (mPage > 1) {
            mPage--;
            commodityOrderListAdapter.notifyDataChangedAfterLoadMore(false);
        }
        stopRefreshLayout();
    }

    /**
     * The null check covers calls after unbind has cleared the view, and isRefreshing avoids a
     * needless state change.
     */
    private void stopRefreshLayout() {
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
        mSwipeTarget.post(new Runnable() {
            @Override
            public void run() {
                //加载更多
                if (count > commodityOrderListAdapter.getData().size()) {
                    mPage++;
                    getData();
                    return;
                }
                // Turns load-more off and shows stop_loading as the only footer; removing footers
                // first keeps repeated calls from adding more.
                commodityOrderListAdapter.notifyDataChangedAfterLoadMore(false);
                View view = getActivity().getLayoutInflater().inflate(R.layout.stop_loading, (ViewGroup) mSwipeTarget.getParent(), false);
                commodityOrderListAdapter.removeAllFooterView();
                commodityOrderListAdapter.addFooterView(view);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either screen returning OK reloads from page 1; any other result leaves the list as it
        // is.
        if (requestCode == LOOK_ORDER_DETAIL && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }

        if (requestCode == COMMENT && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }
}
