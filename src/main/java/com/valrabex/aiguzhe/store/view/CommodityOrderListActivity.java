/*
 * Shows the member's shop orders as a paged list with pull-to-refresh, filtered by an order type
 * that arrives in the launching intent. Requests go through the presenter using the shared mParams
 * map, which is cleared and refilled before each call, and results are routed by url into
 * showContentView. List pages feed setDataList, which builds the adapter on the first response and
 * then replaces or appends rows. The order counts feed the type picker popup that the "all" mode
 * shows under its own toolbar. Cancelling, confirming receipt, or returning OK from the detail or
 * comment screens re-fetches the counts and restarts at page one.
 */
package com.valrabex.aiguzhe.store.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.gooddetails.view.PayActivity;
import com.valrabex.aiguzhe.profile.event.ProfileEvent;
import com.valrabex.aiguzhe.profile.view.WebDetailActivity;
import com.valrabex.aiguzhe.store.adapter.CommodityOrderListAdapter;
import com.valrabex.aiguzhe.store.vo.OrderListVo;
import com.valrabex.aiguzhe.store.vo.OrderNumTotalVo;
import com.valrabex.aiguzhe.widget.DrawableTextView;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ResponseInfo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

//商品订单列表
public class CommodityOrderListActivity extends MvpActivity<MvpBasePresenter> implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.navReturn)
    ImageView navReturn;

    @Bind(R.id.titleTwo)
    DrawableTextView titleTwo;

    @Bind(R.id.menuViewTwo)
    TextView menuViewTwo;

    @Bind(R.id.toolbarTwo)
    RelativeLayout toolbarTwo;

    @Bind(R.id.swipe_target)
    FamiliarRecyclerView mSwipeTarget;

    @Bind(R.id.refresh_layout)
    SwipeToLoadLayout mRefreshLayout;

    private MaterialDialog mMaterialDialog;

    /**
     * Request parameters shared by every call. Each request method clears the map first, so no
     * keys carry over from one endpoint to the next.
     */
    private ArrayMap<String, Serializable> mParams = new ArrayMap<>();
    private CommodityOrderListAdapter commodityOrderListAdapter;

    /**
     * Sent as "stype" with each list request. The value "barter" also switches both the list
     * endpoint and the cancel endpoint to the return-order variants.
     */
    private String orderType;
    private String orderTypeName;//appBar标题

    PopupWindow popupWindow;

    /**
     * Created together with popupWindow the first time the picker opens, then reused each time it
     * opens again.
     */
    FamiliarRecyclerView typeRecyclerView;
    OrderListTypeAdapter mOrderListTypeAdapter;
    /**
     * Page number of the next list request. It is reset to 1 on refresh or type change, raised by
     * load-more, and lowered again when a later page fails.
     */
    private int mPage = 1;
    /**
     * Total number of orders reported by the last list response. Load-more compares it with the
     * rows already loaded.
     */
    private int count;
    /**
     * Null until the count request succeeds. The title click checks it before opening the picker,
     * because initOrderNum reads from it.
     */
    private OrderNumTotalVo orderNumTotalVo;
    /**
     * Rows of the type picker, each with "name", "num" and "type" keys. initOrderNum rebuilds this
     * list before every showing.
     */
    List<Map<String, String>> orderNum = new ArrayList<>();
    /**
     * Request codes for screens started for a result. onActivityResult has branches only for
     * COMMENT and LOOK_ORDER_DETAIL.
     */
    private static final int COMMENT = 4056;//发表评论
    private static final int LOOK_ORDER_BARTER_DETAIL = 4089;//退货详情
    private static final int LOOK_ORDER_DETAIL = 4023;//订单详情


    @Override
    public int getViewLayout() {
        return R.layout.activity_commodity_order_list;
    }

    @Override
    protected int getTitleViewLayout() {
        // In the "all" mode this returns -1 instead of 0, so that mode uses the in-layout
        // toolbarTwo with its tappable title in place of the base class's title bar.
        return "all".equals(orderType) ? -1 : 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate so that orderType is already set when any hook
        // run by the base onCreate, such as getTitleViewLayout, consults it.
        orderType = getIntent().getStringExtra("orderType");
        orderTypeName = getIntent().getStringExtra("orderTypeName");

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        // Only the "all" mode keeps toolbarTwo. Its title opens the type picker. Every other type
        // hides the toolbar and shows orderTypeName through setTitle.
        if ("all".equals(orderType)) {
            titleTwo.setText(getString(R.string.all_order));
            navReturn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This calls finish directly, so it skips onBackPressed and posts no
                    // ProfileEvent.
                    finish();
                }
            });
            titleTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If the counts have not arrived yet, a tap re-requests them instead of
                    // opening the picker. The user has to tap again once they arrive.
                    if (orderNumTotalVo != null) {
                        titleTwo.setSelected(true);
                        showChooseOrderType();
                    } else {
                        getOrderTypeNumDate();
                    }
                }
            });
        } else {
            toolbarTwo.setVisibility(View.GONE);
            setTitle(orderTypeName);
        }
        initRefreshLayout();



    }

    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(CommodityOrderListActivity.this);
        mRefreshLayout.setRefreshEnabled(true);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // Starts the first page of the list and the per-type counts as two separate requests.
        getData();
        getOrderTypeNumDate();
    }

    private void getOrderTypeNumDate() {
        mParams.clear();
        presenter.getData("api/member_order/index", mParams, OrderNumTotalVo.class);
    }

    /**
     * Always asks for 10 rows per page, which matches the threshold given to openLoadMore in
     * setDataList.
     */
    private void getData() {
        mParams.clear();
        mParams.put("stype", orderType);
        mParams.put("page", mPage);
        mParams.put("pagesize", "10");
        if ("barter".equals(orderType)) {
            presenter.getData("api/member_barter/getOrderList", mParams, OrderListVo.class);
        } else {
            presenter.getData("api/member_order/getOrderList", mParams, OrderListVo.class);
        }
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Both list endpoints share one branch. Cancel, confirm-receipt and return-cancel all
        // refresh the counts and reload page one, so a changed order moves into its new status
        // group.
        switch (url) {
            case "api/member_barter/getOrderList":
            case "api/member_order/getOrderList"://订单/退货列表
                OrderListVo orderListVo = (OrderListVo) dataVo;
                setDataList(orderListVo);
                break;
            case "api/member_order/index":
                orderNumTotalVo = (OrderNumTotalVo) dataVo;
                break;
            case "sales/order/cancelApply": {//取消订单
                getOrderTypeNumDate();
                onRefresh();
            }
            break;
            case "sales/order/confirmAccept": {//确认收货
                getOrderTypeNumDate();
                onRefresh();
            }
            break;
            case "sales/barter/cancel": {//取消退货
                getOrderTypeNumDate();
                onRefresh();
            }
            break;
            default:
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // Lets EventBus subscribers know the order list is being left before the activity
        // finishes.
        EventBus.getDefault().post(new ProfileEvent());
        super.onBackPressed();
    }


    /**
     * The first response creates the adapter, attaches the empty view and the load-more and click
     * listeners. Every later response either replaces the rows when mPage is 1 (refresh or type
     * change) or appends them as the next page. In both cases it then stops the refresh spinner.
     */
    private void setDataList(OrderListVo dataVo) {
        count = dataVo.getCount();
        if (commodityOrderListAdapter == null) {
            commodityOrderListAdapter = new CommodityOrderListAdapter(dataVo.getList(), CommodityOrderListAdapter.commodity);
            commodityOrderListAdapter.openLoadAnimation();
            View emptyView = getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) mSwipeTarget.getParent(), false);
            commodityOrderListAdapter.setEmptyView(emptyView);
            mSwipeTarget.setAdapter(commodityOrderListAdapter);
            // Load-more is turned on with a page size of 10, the same as "pagesize" in getData.
            commodityOrderListAdapter.openLoadMore(10, true);
            commodityOrderListAdapter.setOnLoadMoreListener(this);
            commodityOrderListAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    // btnCancel and btnConfirm each serve several actions. The action is chosen by
                    // comparing the button's current text with string resources, so the adapter's
                    // labels and these strings must stay identical.
                    if (view.getId() == R.id.btnCancel) {
                        TextView textView = (TextView) view;
                        if (getString(R.string.cancel_order).equals(textView.getText().toString())) {
                            showCancelOrder(commodityOrderListAdapter.getItem(i).getId());
                        } else if (getString(R.string.see_logistics).equals(textView.getText().toString())) {
                            Intent intent = new Intent(CommodityOrderListActivity.this, WebDetailActivity.class);
                            intent.putExtra("url", commodityOrderListAdapter.getItem(i).getFreightUrl());
                            intent.putExtra("title", getString(R.string.see_logistics));
                            startActivity(intent);
                        }
                    } else if (view.getId() == R.id.btnConfirm) {
                        TextView textView = (TextView) view;
                        if (getString(R.string.go_pay).equals(textView.getText().toString())) {
                            Intent intent = new Intent(CommodityOrderListActivity.this, PayActivity.class);
                            intent.putExtra("ordermoney", String.valueOf(commodityOrderListAdapter.getItem(i).getTotalPrice()));//订单金额
                            intent.putExtra("orderId", String.valueOf(commodityOrderListAdapter.getItem(i).getId()));
                            startActivity(intent);

                        } else if (getString(R.string.confirm_delivery).equals(textView.getText().toString())) {
                            showConfirmGet(commodityOrderListAdapter.getItem(i).getId());
                        } else if (getString(R.string.go_comment).equals(textView.getText().toString())) {
                            Intent intent = new Intent(CommodityOrderListActivity.this, AddCommentActivity.class);
                            List<String[]> goods = new ArrayList<>();
                            // Each product becomes one array of {id, picture, name}. For example,
                            // an order with two products gives a two-element list, which is passed
                            // as a Serializable extra.
                            for (int j = 0; j < commodityOrderListAdapter.getItem(i).getProductList().size(); j++) {
                                String[] good = new String[]{String.valueOf(commodityOrderListAdapter.getItem(i).getProductList().get(j).getId()),
                                        commodityOrderListAdapter.getItem(i).getProductList().get(j).getPic(),
                                        commodityOrderListAdapter.getItem(i).getProductList().get(j).getName()};
                                goods.add(good);
                            }
                            intent.putExtra("goods", (Serializable) goods);
                            intent.putExtra("orderId", commodityOrderListAdapter.getItem(i).getId());
                            startActivityForResult(intent, COMMENT);
                        }
                    } else if (view.getId() == R.id.lyCommodity) {
                        // The row opens the return detail in barter mode and the order detail
                        // otherwise. Each uses its own request code.
                        if ("barter".equals(orderType)) {
                            Intent intent = new Intent(CommodityOrderListActivity.this, ApplySlaesReturnDetailActivity.class);
                            intent.putExtra("id", commodityOrderListAdapter.getItem(i).getId());
                            startActivityForResult(intent, LOOK_ORDER_BARTER_DETAIL);
                        } else {
                            Intent intent = new Intent(CommodityOrderListActivity.this, CommodityOrderDetailActivity.class);
                            intent.putExtra("id", commodityOrderListAdapter.getItem(i).getId());
                            startActivityForResult(intent, LOOK_ORDER_DETAIL);
                        }

                    }
                }

            });
        } else {
            // Type changes and refreshes both set mPage to 1, so their responses replace the rows
            // instead of appending to them.
            if (mPage == 1) {
                commodityOrderListAdapter.setNewData(dataVo.getList());
            } else {
                commodityOrderListAdapter.notifyDataChangedAfterLoadMore(dataVo.getList(), true);
            }
        }
        stopRefreshLayout();

    }

    //确认收货
    private void showConfirmGet(int id) {
        // A new dialog is built on every call and replaces mMaterialDialog. Because it is not
        // cancelable, only its two buttons close it, and the server call is sent only from the
        // confirm button.
        mMaterialDialog = new MaterialDialog.Builder(this)
                .customView(R.layout.dialog_delete, false)
                .cancelable(false)
                .build();
        Window window = mMaterialDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.trance);
        // The window size is scaled through AutoUtils so the dialog keeps the same proportion on
        // different screens.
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

    private void confirmGet(int id) {
        mParams.clear();
        mParams.put("id", id);
        // Its success comes back as "sales/order/confirmAccept" in showContentView, which
        // refreshes the counts and the list.
        presenter.getData("sales/order/confirmAccept", mParams);
    }

    private void cancelOrder(int id) {
        mParams.clear();
        mParams.put("id", id);
        // Return orders are cancelled with a POST to the barter endpoint, while ordinary orders
        // use a GET. Both urls have their own refresh branch in showContentView.
        if ("barter".equals(orderType)) {
            presenter.postData("sales/barter/cancel", mParams);
        } else {
            presenter.getData("sales/order/cancelApply", mParams);
        }
    }

    /**
     * Built the same way as showConfirmGet, with only the prompt text and the confirm action being
     * different.
     */
    private void showCancelOrder(int id) {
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

    private void showChooseOrderType() {
        // Rebuilds the rows from the latest counts before showing the picker. This assumes
        // orderNumTotalVo is non-null, which the title click handler ensures.
        initOrderNum();
        // The popup and its close view are created once and then reused. Each showing still gets a
        // new OrderListTypeAdapter, so the highlighted row follows the current orderType.
        if (popupWindow == null) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.popupwindow_order_list_choose_type, null);
            // The popup fills the screen, is focusable and dismisses on outside touch, and it is
            // anchored below toolbarTwo.
            popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.showAsDropDown(toolbarTwo);
            View finish = layout.findViewById(R.id.viewColse);
            finish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            typeRecyclerView = (FamiliarRecyclerView) layout.findViewById(R.id.recyclerView);
            mOrderListTypeAdapter = new OrderListTypeAdapter(orderNum, orderType);
            typeRecyclerView.setAdapter(mOrderListTypeAdapter);
            mOrderListTypeAdapter.setOnRecyclerViewItemClickListener(onRecyclerViewItemClickListener);
        } else {
            popupWindow.showAsDropDown(toolbarTwo);
            mOrderListTypeAdapter = new OrderListTypeAdapter(orderNum, orderType);
            typeRecyclerView.setAdapter(mOrderListTypeAdapter);
            mOrderListTypeAdapter.setOnRecyclerViewItemClickListener(onRecyclerViewItemClickListener);
        }

    }

    BaseQuickAdapter.OnRecyclerViewItemClickListener onRecyclerViewItemClickListener = new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
        @Override
        public void onItemClick(View view, int i) {
            // Switches the list to the chosen type, for example "waitPay". The title shows the
            // row's name, the page resets to 1 so the response replaces the rows, and then the
            // popup closes.
            Map<String, String> item = mOrderListTypeAdapter.getItem(i);
            orderType = item.get("type");
            titleTwo.setText(item.get("name"));
            mPage = 1;
            getData();
            popupWindow.dismiss();
            titleTwo.setSelected(false);
        }

    };

    /**
     * Picker adapter. The row whose "type" equals the type it was given is marked selected and
     * shows its check image.
     */
    public class OrderListTypeAdapter extends BaseQuickAdapter<Map<String, String>> {
        private String type;

        public OrderListTypeAdapter(List<Map<String, String>> orderNum, String orderType) {
            super(R.layout.popupwindow_order_list_choose_type_item, orderNum);
            this.type = orderType;
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, Map<String, String> item) {
            TextView tvName = baseViewHolder.getView(R.id.tvName);
            // Every row built by initOrderNum has a "type" entry, so calling equals on it cannot
            // hit a null.
            if (item.get("type").equals(type)) {
                tvName.setSelected(true);
                baseViewHolder.setVisible(R.id.imgPic, true);
            } else {
                tvName.setSelected(false);
                baseViewHolder.setVisible(R.id.imgPic, false);
            }
            // Shows the name followed by its count, with two spaces before the brackets. For
            // example, a name of "All" with num "12" shows as "All  (12)".
            tvName.setText(String.format("%s  (%s)", item.get("name"), item.get("num")));

        }

        /**
         * Changes the highlighted type and swaps in new rows on the existing adapter, without
         * building a new one.
         */
        public void setData(List<Map<String, String>> orderNum, String orderType) {
            this.type = orderType;
            setNewData(orderNum);
        }

    }

    /**
     * Produces six rows in a fixed order: all, waitPay, waitSend, send, waitEvaluate and barter.
     * Each "type" value is sent as "stype" once that row is chosen. For example, a wait-pay count
     * of 3 gives a row with num "3".
     */
    private void initOrderNum() {
        orderNum.clear();
        Map<String, String> item = new ArrayMap<>();
        item.put("name", getString(R.string.all_order));
        item.put("num", String.valueOf(orderNumTotalVo.getAllQty()));
        item.put("type", "all");
        orderNum.add(item);

        Map<String, String> waitPayItem = new ArrayMap<>();
        waitPayItem.put("name", getString(R.string.un_pay_order));
        waitPayItem.put("num", String.valueOf(orderNumTotalVo.getWaitPayQty()));
        waitPayItem.put("type", "waitPay");
        orderNum.add(waitPayItem);

        Map<String, String> waitSendItem = new ArrayMap<>();
        waitSendItem.put("name", getString(R.string.un_delivery_order));
        waitSendItem.put("num", String.valueOf(orderNumTotalVo.getWaitSendQty()));
        waitSendItem.put("type", "waitSend");
        orderNum.add(waitSendItem);

        Map<String, String> sendItem = new ArrayMap<>();
        sendItem.put("name", getString(R.string.un_receive_order));
        sendItem.put("num", String.valueOf(orderNumTotalVo.getSendQty()));
        sendItem.put("type", "send");
        orderNum.add(sendItem);

        Map<String, String> waitEvaluateItem = new ArrayMap<>();
        waitEvaluateItem.put("name", getString(R.string.un_comment_order));
        waitEvaluateItem.put("num", String.valueOf(orderNumTotalVo.getWaitEvaluateQty()));
        waitEvaluateItem.put("type", "waitEvaluate");
        orderNum.add(waitEvaluateItem);

        Map<String, String> barterItem = new ArrayMap<>();
        barterItem.put("name", getString(R.string.un_return_order));
        barterItem.put("num", String.valueOf(orderNumTotalVo.getBarterQty()));
        barterItem.put("type", "barter");
        orderNum.add(barterItem);
    }

    @Override
    public void onRefresh() {
        // Every refresh starts over from page one. setDataList then replaces the rows instead of
        // appending them.
        mPage = 1;
        getData();
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // false: with true the adapter would bind its loading row again and resend the page at once.
        if (responseInfo.getUrl().endsWith("getOrderList") && mPage > 1) {
            mPage--;
            commodityOrderListAdapter.notifyDataChangedAfterLoadMore(false);
        }
        stopRefreshLayout();
    }

    /**
     * The null check covers the case where the views have already been unbound. Calling
     * setRefreshing only while the spinner is active avoids extra state changes.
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
        // The check is posted to the list view so it runs outside the adapter's current callback.
        mSwipeTarget.post(new Runnable() {
            @Override
            public void run() {
                // More pages remain while the server total is larger than the rows loaded. For
                // example, a count of 25 with 20 rows loaded requests the next page, while 20 of
                // 20 ends paging.
                if (count > commodityOrderListAdapter.getData().size()) {
                    mPage++;
                    getData();
                } else {
                    commodityOrderListAdapter.notifyDataChangedAfterLoadMore(false);
                    // Once everything is loaded, load-more is switched off and any existing
                    // footers are replaced by the stop_loading view.
                    View view = getLayoutInflater().inflate(R.layout.stop_loading, (ViewGroup) mSwipeTarget.getParent(), false);
                    commodityOrderListAdapter.removeAllFooterView();
                    commodityOrderListAdapter.addFooterView(view);
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The new intent is not read, so orderType stays as before and only the list is reloaded
        // from page one.
        onRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result from the order detail or the comment screen may have changed an order's
        // status, so both the counts and the list are fetched again.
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
