/*
 * Shows one category of restaurant orders as a paged list, with the category ("stype") taken from
 * the fragment's arguments. initView wires pull-to-refresh, and loadData sends the first list
 * request through the presenter. Each response comes back to showContentView, keyed by the request
 * url. setDataList builds the adapter on the first response, then replaces or appends rows
 * depending on mPage. Load-more advances mPage while the server's total exceeds the rows loaded,
 * and onError steps it back. Row buttons open a cancel dialog, the comment, payment or detail
 * screens, and a successful cancel, comment or detail result reloads page 1.
 */
package com.valrabex.aiguzhe.store.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.gooddetails.view.PayActivity;
import com.valrabex.aiguzhe.store.adapter.CommodityOrderListAdapter;
import com.valrabex.aiguzhe.store.vo.OrderListVo;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ResponseInfo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpFragment;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DrinkOrderListFragmnt extends MvpFragment<MvpBasePresenter> implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Total order count reported by the server; onLoadMoreRequested compares it with the rows
     * already loaded to decide whether another page exists.
     */
    private int count;
    /**
     * Request code for the comment screen, matched in onActivityResult.
     */
    private static final int COMMENT = 4056;
    private CommodityOrderListAdapter commodityOrderListAdapter;
    /**
     * Shared by the list request and the cancel request; each clears it first so keys from one
     * never reach the other.
     */
    private ArrayMap<String, Serializable> mParams = new ArrayMap<>();
    /**
     * 1-based page index: onRefresh resets it to 1, load-more increments it, and a failed later
     * page decrements it.
     */
    private int mPage = 1;
    private String stype;
    @Bind(R.id.swipe_target)
    FamiliarRecyclerView mSwipeTarget;
    @Bind(R.id.refresh_layout)
    SwipeToLoadLayout mRefreshLayout;
    private MaterialDialog mMaterialDialog;
    /**
     * Request code for the detail screen, matched in onActivityResult.
     */
    private static final int LOOK_ORDER_DETAIL = 4023;



    @Override
    public int getViewLayout() {
        return R.layout.fragment_drink_order_list;
    }

    /**
     * The category is stored in the arguments bundle, which initView reads back; Android keeps
     * arguments when it recreates the fragment.
     */
    public static DrinkOrderListFragmnt newInstance(String param1) {
        DrinkOrderListFragmnt fragment = new DrinkOrderListFragmnt();
        Bundle args = new Bundle();
        args.putString("stype", param1);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Requires creation through newInstance; without arguments getArguments() returns null.
        stype = getArguments().getString("stype");
        initRefreshLayout();
    }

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
        mParams.put("type", "MALL_RESTAURANT");
        mParams.put("stype",stype);
        mParams.put("page", mPage);
        // Page size 10 matches the 10 passed to openLoadMore in setDataList.
        mParams.put("pagesize", "10");
        // The response returns to showContentView under this same url literal, so both strings
        // must stay identical.
        presenter.getData("api/member_order/getOrderList", mParams, OrderListVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Dispatches on the request url; a url with no case is ignored.
        switch (url) {
            case "api/member_order/getOrderList":
                OrderListVo orderListVo = (OrderListVo) dataVo;
                setDataList(orderListVo);
                break;
            case "sales/order/cancelApply":
                // After a successful cancel, the list reloads from page 1 so the cancelled order
                // shows its new state.
                onRefresh();
                break;
        }
    }

    private void setDataList(OrderListVo dataVo) {
        // Refreshed on every response, so load-more always compares against the latest total.
        count = dataVo.getCount();
        // Only the first response builds the adapter and attaches its listeners; later responses
        // reuse it.
        if (commodityOrderListAdapter == null) {
            commodityOrderListAdapter = new CommodityOrderListAdapter(dataVo.getList(),CommodityOrderListAdapter.drink);
            commodityOrderListAdapter.openLoadAnimation();
            // Inflated against the list's parent for layout params but not attached; the adapter
            // shows it when there are no rows.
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
            commodityOrderListAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    // One button serves two actions, told apart by its label: the cancel-order
                    // text cancels, and any other text opens the comment screen.
                    if (view.getId() == R.id.btnCancel) {
                        Button button = (Button) view;
                        if (getString(R.string.cancel_order).equals(button.getText().toString())) {
                            showCancelOrder(commodityOrderListAdapter.getItem(i).getId());
                        } else {
                            Intent intent = new Intent(getActivity(), AddCommentActivity.class);
                            // Each product becomes {id, picture, name}; for example, an order with
                            // two products sends two arrays. The ArrayList is cast to Serializable
                            // for the extra.
                            List<String[]> goods = new ArrayList<>();
                            for (int j = 0; j < commodityOrderListAdapter.getItem(i).getProductList().size(); j++) {
                                String[] good = new String[]{String.valueOf(commodityOrderListAdapter.getItem(i).getProductList().get(j).getId()), commodityOrderListAdapter.getItem(i).getProductList().get(j).getPic(), commodityOrderListAdapter.getItem(i).getProductList().get(j).getName()};
                                goods.add(good);
                            }
                            intent.putExtra("goods", (Serializable) goods);
                            intent.putExtra("orderId", commodityOrderListAdapter.getItem(i).getId());
                            startActivityForResult(intent, COMMENT);
                        }
                    } else if (view.getId() == R.id.btnConfirm) {
                        Intent intent = new Intent(getActivity(), PayActivity.class);
                        // Price and id travel as strings. Payment is started without a result, so
                        // returning from it does not reload the list.
                        intent.putExtra("ordermoney",String.valueOf(commodityOrderListAdapter.getItem(i).getTotalPrice()));
                        intent.putExtra("orderId", String.valueOf(commodityOrderListAdapter.getItem(i).getId()));
                        startActivity(intent);
                    } else if (view.getId() == R.id.lyCommodity) {
                        Intent intent = new Intent(getActivity(), DrinkOrderDetailActivity.class);
                        intent.putExtra("id", commodityOrderListAdapter.getItem(i).getId());
                        startActivityForResult(intent, LOOK_ORDER_DETAIL);
                    }
                }
            });
        } else {
            // Page 1 (a refresh) replaces all rows; a later page is appended with load-more left
            // enabled.
            if (mPage == 1) {
                commodityOrderListAdapter.setNewData(dataVo.getList());
            } else {
                commodityOrderListAdapter.notifyDataChangedAfterLoadMore(dataVo.getList(), true);
            }
        }
        // Runs for both first and later responses so the pull spinner always stops.
        stopRefreshLayout();
    }

    private void showCancelOrder(int id) {
        // cancelable(false) means only the dialog's two buttons close it.
        mMaterialDialog = new MaterialDialog.Builder(getActivity()).customView(R.layout.dialog_delete, false).cancelable(false).build();
        Window window = mMaterialDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.trance);
        // Fixed 540×240 design size scaled to the screen by AutoUtils.
        window.setLayout(AutoUtils.getPercentWidthSize(540), AutoUtils.getPercentHeightSize(240));
        TextView tvDeletePrompt = ButterKnife.findById(mMaterialDialog, R.id.tv_prompt_text);
        tvDeletePrompt.setText(getString(R.string.confirm_cancel_order));
        ButterKnife.findById(mMaterialDialog, R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMaterialDialog.dismiss();
            }
        });
        ButterKnife.findById(mMaterialDialog, R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request is sent before dismissing; the captured id is the tapped order's id.
                cancelOrder(id);
                mMaterialDialog.dismiss();
            }
        });
        mMaterialDialog.show();
    }

    private void cancelOrder(int id) {
        mParams.clear();
        mParams.put("id", id);
        // No result class is passed; success arrives in showContentView under the cancelApply
        // case.
        presenter.getData("sales/order/cancelApply", mParams);
    }

    @Override
    public void onRefresh() {
        // Also called directly after a cancel or a returning activity, not only on pull.
        mPage = 1;
        getData();
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        // Only a failed list request for a page above 1 rolls back; other failures just stop the
        // spinner.
        super.onError(responseInfo);
        // false: with true the adapter would bind its loading row again and resend the page at once.
        if ("api/member_order/getOrderList".equals(responseInfo.getUrl()) && mPage > 1) {
            // Undoes the load-more increment: if page 3 fails, mPage returns to 2, and the next
            // load-more asks for 3 again.
            mPage--;
            commodityOrderListAdapter.notifyDataChangedAfterLoadMore(false);
        }
        stopRefreshLayout();
    }

    private void stopRefreshLayout() {
        // The null check covers calls made while the bound field is unset, such as from onDestroy.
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
        // 还有数据时加载下一页，否则停止加载更多并显示结束的FooterView
        mSwipeTarget.post(new Runnable() {
            @Override
            public void run() {
                // Example: with count 25 and 20 rows, page 3 is requested; once 25 rows are
                // loaded, the else branch ends load-more.
                if (count > commodityOrderListAdapter.getData().size()) {
                    mPage++;
                    getData();

                } else {
                    commodityOrderListAdapter.notifyDataChangedAfterLoadMore(false);

                    // 替换BaseQuickAdapter自动添加的默认FooterView
                    View view = getActivity().getLayoutInflater().inflate(R.layout.stop_loading, (ViewGroup) mSwipeTarget.getParent(), false);
                    // Clearing footers first keeps repeated end-of-list calls from stacking
                    // several stop_loading footers.
                    commodityOrderListAdapter.removeAllFooterView();
                    commodityOrderListAdapter.addFooterView(view);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both screens trigger a reload only on RESULT_OK; a cancelled return leaves the list as
        // it is.
        if (requestCode == LOOK_ORDER_DETAIL && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
        if (requestCode == COMMENT && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }
}
