/*
 * Shows a paged list of orders of one type and lets the user act on each order. onCreate reads
 * type, orderType and orderTypeName from the launching intent. loadData then requests the first
 * list page and the order-count summary through the presenter, and showContentView routes each
 * response by its endpoint. List pages go to setDataList, which builds the adapter once and later
 * replaces or appends rows. onLoadMoreRequested, onRefresh, the EventBus handlers and results from
 * detail or comment screens all set mPage and call getData again. Every request refills the one
 * shared mParams map.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.eventbus.SaleOrderUpdateEvent;
import com.valrabex.aiguzhe.gooddetails.view.PayActivity;
import com.valrabex.aiguzhe.profile.adapter.WholesaleOrderListAdapter;
import com.valrabex.aiguzhe.profile.event.ConfirmEvent;
import com.valrabex.aiguzhe.profile.event.ProfileEvent;
import com.valrabex.aiguzhe.profile.event.ReturnEvent;
import com.valrabex.aiguzhe.store.bean.OrderListBean;
import com.valrabex.aiguzhe.store.view.AddCommentActivity;
import com.valrabex.aiguzhe.store.view.ApplySlaesReturnDetailActivity;
import com.valrabex.aiguzhe.store.view.WebViewActivity;
import com.valrabex.aiguzhe.store.vo.OrderListVo;
import com.valrabex.aiguzhe.store.vo.OrderNumTotalVo;
import com.valrabex.aiguzhe.wholesale.view.NewDeliveryOrderActivity;
import com.valrabex.aiguzhe.widget.DrawableTextView;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ResponseInfo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 批发订单页面
 */
public class WholesaleOrderListActivity extends MvpActivity<MvpBasePresenter> implements OnRefreshListener,BaseQuickAdapter.RequestLoadMoreListener{
    /**
     * WholesaleOrderListActivity$$ViewBinder assigns these fields directly, so they must stay
     * accessible within the package and keep these types.
     */
    @Bind(R.id.swipe_target)
    FamiliarRecyclerView mSwipeTarget;
    @Bind(R.id.refresh_layout)
    SwipeToLoadLayout mRefreshLayout;
    @Bind(R.id.navReturn)
    ImageView navReturn;
    @Bind(R.id.titleTwo)
    DrawableTextView titleTwo;
    @Bind(R.id.menuViewTwo)
    TextView menuViewTwo;
    @Bind(R.id.toolbarTwo)
    RelativeLayout toolbarTwo;
    @Bind(R.id.viewLine)
    View viewLine;
    @Bind(R.id.btnCreate)
    Button btnCreate;
    private MaterialDialog mMaterialDialog;

    private String orderTypeName;
    private OrderNumTotalVo orderNumTotalVo;
    /**
     * Shared by every request method, and each one clears it before filling it, so no key from the
     * previous request is sent again.
     */
    private ArrayMap<String, Serializable> mParams = new ArrayMap<>();
    /**
     * 1-based page being requested; a response for page 1 replaces the adapter's rows, and any
     * higher page appends to them.
     */
    private int mPage = 1;

    /**
     * Request codes for startActivityForResult, compared in onActivityResult to tell which screen
     * returned.
     */
    private static final int COMMENT = 0x0fd8;
    private static final int LOOK_ORDER_DETAIL = 0x0fb7;
    private static final int LOOK_ORDER_BARTER_DETAIL = 0x0ff9;

    private WholesaleOrderListAdapter wholesaleOrderListAdapter;
    private String type;
    private String orderType;
    private boolean isWholesale;//是否是客户的批发单
    /**
     * Total order count from the last list response, compared in onLoadMoreRequested with the
     * number of rows loaded so far.
     */
    private int count;
    @Override
    protected int getTitleViewLayout() {
        // Returns -1 when orderType is "all", the case where initView uses the layout's own
        // toolbarTwo, and 0 for every other order type.
        return "all".equals(orderType) ? -1 : 0;
    }

    /**
     * The extras are read before super.onCreate, so orderType and isWholesale are already set if
     * the base class calls getTitleViewLayout or initView during its own onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        type=getIntent().getStringExtra("type");
        orderType=getIntent().getStringExtra("orderType");
        orderTypeName=getIntent().getStringExtra("orderTypeName");
        // isWholesale is true only for type "MALL_PURCHASE". It is passed to the adapter, picks
        // the detail screen, and decides whether btnCreate is shown.
        if(type.equals("MALL_PURCHASE")){
            isWholesale=true;
        }else{
            isWholesale=false;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_wholesale_order_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
       // For "all", toolbarTwo shows orderTypeName and its own back button. Otherwise toolbarTwo
       // is hidden and the title goes through setTitle.
       if ("all".equals(orderType)) {
            titleTwo.setText(orderTypeName);
            navReturn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else {
            toolbarTwo.setVisibility(View.GONE);
            setTitle(orderTypeName);
        }
        // Only lists whose type is not "MALL_PURCHASE" show the divider and the create button that
        // opens NewDeliveryOrderActivity.
        if(!isWholesale){
             viewLine.setVisibility(View.VISIBLE);
             btnCreate.setVisibility(View.VISIBLE);
        }
        initRefreshLayout();
    }
    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshEnabled(true);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // Both requests start here, and their responses come back separately through
        // showContentView.
        getData();
        getOrderTypeNumDate();
    }

    private void getOrderTypeNumDate() {
        mParams.clear();
        presenter.getData("api/member_order/index", mParams, OrderNumTotalVo.class);
    }
    /**
     * Sends the current mPage with a fixed page size of 10, the same size passed to openLoadMore.
     * Barter orders use their own endpoint, and showContentView hands both kinds to setDataList.
     */
    private void getData() {
        mParams.clear();
        mParams.put("type",type);
        mParams.put("stype",orderType);
        mParams.put("page", mPage);
        mParams.put("pagesize", "10");
        if ("barter".equals(orderType)) {
            presenter.getData("api/member_barter/getOrderList", mParams, OrderListVo.class);
        } else {
            presenter.getData("api/member_order/getOrderList", mParams, OrderListVo.class);
        }

    }
    @OnClick(R.id.btnCreate)
    void onClick() {
        Intent intent = new Intent(this, NewDeliveryOrderActivity.class);
        startActivity(intent);
    }
    /**
     * Dispatches on the endpoint the response came from. A successful cancel or receipt
     * confirmation reloads the counts and restarts the list at page 1.
     */
    @Override
    public void showContentView(String url, BaseVo dataVo) {
        switch (url) {
            case "api/member_order/getOrderList":
            case "api/member_barter/getOrderList":
                OrderListVo orderListVo = (OrderListVo) dataVo;
                setDataList(orderListVo);
                break;
            case "api/member_order/index":
                orderNumTotalVo = (OrderNumTotalVo) dataVo;
                break;
            case "sales/order/cancelApply":
                getOrderTypeNumDate();
                onRefresh();
                break;
            case "sales/order/confirmAccept":
                getOrderTypeNumDate();
                onRefresh();
                break;
            default:

                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posted after super.onBackPressed, so the event goes out as the screen is left.
        EventBus.getDefault().post(new ProfileEvent());
    }
    /**
     * count keeps the server's total for load-more decisions. The first response builds and
     * attaches the adapter with its empty view, load-more listener and child-click handling. Later
     * responses replace the rows when mPage is 1 and append them otherwise.
     */
    private void setDataList(OrderListVo dataVo) {
        count=dataVo.getCount();
        if (wholesaleOrderListAdapter == null) {
            wholesaleOrderListAdapter = new WholesaleOrderListAdapter(dataVo.getList(),WholesaleOrderListAdapter.commodity,isWholesale);
            wholesaleOrderListAdapter.openLoadAnimation();
            View emptyView = getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) mSwipeTarget.getParent(), false);
            wholesaleOrderListAdapter.setEmptyView(emptyView);
            mSwipeTarget.setAdapter(wholesaleOrderListAdapter);
            // 10 matches the pagesize sent in getData.
            wholesaleOrderListAdapter.openLoadMore(10, true);
            wholesaleOrderListAdapter.setOnLoadMoreListener(this);
            wholesaleOrderListAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.btnCancel) {
                        TextView v = (TextView) view;
                        if (getString(R.string.cancel_order).equals(v.getText().toString())) {
                            showCancelOrder(wholesaleOrderListAdapter.getItem(position).getId());
                        } else if (getString(R.string.see_logistics).equals(v.getText().toString())) {
                            Intent intent = new Intent(WholesaleOrderListActivity.this, WebViewActivity.class);
                            intent.putExtra("url", wholesaleOrderListAdapter.getItem(position).getFreightUrl());
                            intent.putExtra("title", getString(R.string.see_logistics));
                            startActivity(intent);
                        }
                    } else if (view.getId() == R.id.btnConfirm) {
                        TextView v = (TextView) view;
                        if (getString(R.string.go_pay).equals(v.getText().toString())) {
                            Intent intent = new Intent(WholesaleOrderListActivity.this, PayActivity.class);
                            intent.putExtra("ordermoney", String.valueOf(wholesaleOrderListAdapter.getItem(position).getTotalPrice()));
                            intent.putExtra("orderId", String.valueOf(wholesaleOrderListAdapter.getItem(position).getId()));
                            startActivity(intent);
                        } else if (getString(R.string.confirm_delivery).equals(v.getText().toString())) {
                            showConfirmGet(wholesaleOrderListAdapter.getItem(position).getId());
                        } else if (getString(R.string.go_comment).equals(v.getText().toString())) {
                            Intent intent = new Intent(WholesaleOrderListActivity.this, AddCommentActivity.class);
                            // Each product becomes a three-element array of id, picture and name,
                            // in that order, and the list is sent to AddCommentActivity.
                            List<String[]> goods = new ArrayList<>();
                            for (int j = 0; j < wholesaleOrderListAdapter.getItem(position).getProductList().size(); j++) {
                                String[] good = {String.valueOf(wholesaleOrderListAdapter.getItem(position).getProductList().get(j).getId())
                                        , wholesaleOrderListAdapter.getItem(position).getProductList().get(j).getPic()
                                        , wholesaleOrderListAdapter.getItem(position).getProductList().get(j).getName()};
                                goods.add(good);
                            }
                            intent.putExtra("goods", (Serializable) goods);
                            intent.putExtra("orderId", wholesaleOrderListAdapter.getItem(position).getId());
                            startActivityForResult(intent, COMMENT);
                        }
                    } else if (view.getId() == R.id.lyCommodity) {
                        // Barter rows open the return detail. Other rows open the wholesale detail
                        // for "MALL_PURCHASE" lists and the distribution detail otherwise.
                        if("barter".equals(orderType)){
                            Intent intent=new Intent(WholesaleOrderListActivity.this, ApplySlaesReturnDetailActivity.class);
                            intent.putExtra("id", wholesaleOrderListAdapter.getItem(position).getId());
                            startActivityForResult(intent,LOOK_ORDER_BARTER_DETAIL);
                        }else{
                            Intent intent;
                            if(isWholesale){
                                intent = new Intent(WholesaleOrderListActivity.this, WholesaleOrderDetailActivity.class);
                                intent.putExtra("id", wholesaleOrderListAdapter.getItem(position).getId());
                            }else{
                                intent = new Intent(WholesaleOrderListActivity.this, DistributionOrderDetailActivity.class);
                                intent.putExtra("id", wholesaleOrderListAdapter.getItem(position).getId());
                            }
                            startActivityForResult(intent,LOOK_ORDER_DETAIL);
                        }

                    }
                }
            });
        } else {
            if (mPage == 1) {
                wholesaleOrderListAdapter.setNewData(dataVo.getList());
            } else {
                wholesaleOrderListAdapter.notifyDataChangedAfterLoadMore(dataVo.getList(), true);
            }
        }
        // Stops the pull-to-refresh spinner once the list is updated, whether or not the request
        // came from a pull.
        stopRefreshLayout();
    }

    /**
     * Builds a new dialog on each call, and cancelable(false) means only its two buttons close it.
     * Confirm sends the receipt request for the given order id. The list reloads when
     * showContentView sees that request succeed.
     */
    private void showConfirmGet(final int id) {
        mMaterialDialog = new MaterialDialog.Builder(this)
                .customView(R.layout.dialog_delete, false)
                .cancelable(false)
                .build();
        Window window = mMaterialDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.trance);
        window.setLayout(AutoUtils.getPercentWidthSize(540), AutoUtils.getPercentHeightSize(240));
        ((TextView) ButterKnife.findById(mMaterialDialog, R.id.tv_prompt_text)).setText(getString(R.string.confirm_delivery_good));
        ButterKnife.findById(mMaterialDialog, R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMaterialDialog.dismiss();
            }
        });
        ButterKnife.findById(mMaterialDialog, R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmGet(id);
                mMaterialDialog.dismiss();
            }
        });
        mMaterialDialog.show();
    }

    /**
     * Uses the shared mParams, so the id replaces whatever the last list request put there.
     */
    private void confirmGet(int id) {
        mParams.clear();
        mParams.put("id", id);
        presenter.getData("sales/order/confirmAccept", mParams);
    }

    private void cancelOrder(int id) {
        mParams.clear();
        mParams.put("id", id);
        presenter.getData("sales/order/cancelApply", mParams);
    }

    /**
     * Builds the same dialog as showConfirmGet but with the cancel prompt; confirming sends
     * cancelApply for the order id.
     */
    private void showCancelOrder(final int id) {
        mMaterialDialog = new MaterialDialog.Builder(this)
                .customView(R.layout.dialog_delete, false)
                .cancelable(false)
                .build();
        Window window = mMaterialDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.trance);
        window.setLayout(AutoUtils.getPercentWidthSize(540), AutoUtils.getPercentHeightSize(240));
        ((TextView) ButterKnife.findById(mMaterialDialog, R.id.tv_prompt_text)).setText(getString(R.string.confirm_cancel_order));
        ButterKnife.findById(mMaterialDialog, R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMaterialDialog.dismiss();
            }
        });
        ButterKnife.findById(mMaterialDialog, R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelOrder(id);
                mMaterialDialog.dismiss();
            }
        });
        mMaterialDialog.show();
    }

    /**
     * An order update reported elsewhere restarts the list at page 1; the count summary is not
     * reloaded here.
     */
    @Subscribe
    public void onEvent(SaleOrderUpdateEvent event) {
        mPage = 1;
        getData();
    }

    /**
     * Called by the pull-to-refresh layout and directly after actions that change orders, and
     * always restarts at page 1.
     */
    @Override
    public void onRefresh() {
        mPage = 1;
        getData();
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // false: with true the adapter would bind its loading row again and resend the page at once.
        if (responseInfo.getUrl().endsWith("getOrderList") && mPage > 1) {
            mPage--;
            wholesaleOrderListAdapter.notifyDataChangedAfterLoadMore(false);
        }
        // The spinner stops on every error, including failures of requests that are not list
        // requests.
        stopRefreshLayout();
    }

    private void stopRefreshLayout() {
        // mRefreshLayout is checked for null because this also runs from onDestroy, after
        // super.onDestroy.
        if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }
    /**
     * Returns and confirmations reported elsewhere also restart the list at page 1.
     */
    @Subscribe
    public void onEvent(ReturnEvent event){
        mPage=1;
        getData();
    }
    @Subscribe
    public void onEvent(ConfirmEvent event){
        mPage=1;
        getData();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopRefreshLayout();
    }
    @Override
    public void onLoadMoreRequested() {
        // The check runs in a posted Runnable, on a later turn of the main thread rather than
        // inside the adapter's callback. For example, with count 23 and 20 rows loaded, page 3 is
        // requested. Once all 23 rows are loaded, loading ends and the stop_loading footer
        // replaces any earlier footer.
        mSwipeTarget.post(new Runnable() {
            @Override
            public void run() {
                if (count > wholesaleOrderListAdapter.getData().size()) {
                    mPage += 1;
                    getData();
                } else {
                    wholesaleOrderListAdapter.notifyDataChangedAfterLoadMore(false);
                    View view = getLayoutInflater().inflate(R.layout.stop_loading, (ViewGroup) mSwipeTarget.getParent(), false);
                    wholesaleOrderListAdapter.removeAllFooterView();
                    wholesaleOrderListAdapter.addFooterView(view);
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning with RESULT_OK from an order detail or from AddCommentActivity reloads the
        // counts and restarts the list. Other results leave the list unchanged.
        if (requestCode == LOOK_ORDER_DETAIL && resultCode == RESULT_OK) {
            getOrderTypeNumDate();
            onRefresh();
        }
        if (requestCode == COMMENT && resultCode == RESULT_OK) {
            getOrderTypeNumDate();
            onRefresh();
        }
    }

}
