/*
 * Shows one wholesale order. initView reads the order id from the launch intent, getData asks the
 * presenter for the order info, and showContentView receives the reply and passes it to setData.
 * setData fills the labels, the product list and two action buttons. setData picks the button
 * texts from the order's operate flags, and onClick chooses its action by comparing those texts
 * with string resources, so the two methods must stay in step. Cancel and confirm-receipt go
 * through a confirm dialog and reload the order on success, and a successful comment screen
 * reloads it as well.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.gooddetails.view.PayActivity;
import com.valrabex.aiguzhe.store.adapter.CommodityOrderDetailAdapter;
import com.valrabex.aiguzhe.store.view.AddCommentActivity;
import com.valrabex.aiguzhe.store.view.ApplySlaesReturnActivity;
import com.valrabex.aiguzhe.store.vo.OrderInfoVo;
import com.valrabex.aiguzhe.utils.DoubleUtil;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.UIUtils;
import com.valrabex.mvp.view.MvpActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WholesaleOrderDetailActivity extends MvpActivity<MvpBasePresenter> {
    @Bind(R.id.tvOrderNo)
    TextView mTvOrderNo;
    @Bind(R.id.tvOrderStatus)
    TextView mTvOrderStatus;
    @Bind(R.id.btnCancel)
    Button mBtnCancel;
    @Bind(R.id.btnConfirm)
    Button mBtnConfirm;
    @Bind(R.id.lyMenu)
    LinearLayout mLyMenu;
    @Bind(R.id.tvStoreName)
    TextView mTvStoreName;
    @Bind(R.id.recyclerView)
    FamiliarRecyclerView mRecyclerView;
    @Bind(R.id.tvReadme)
    TextView mTvReadme;
    @Bind(R.id.tvTotalPrice)
    TextView mTvTotalPrice;
    @Bind(R.id.tvDiscount)
    TextView mTvDiscount;
    @Bind(R.id.tvTicket)
    TextView mTvTicket;
    @Bind(R.id.tvCash)
    TextView mTvCash;
    @Bind(R.id.lyDiscount)
    LinearLayout mLyDiscount;
    @Bind(R.id.lyTicket)
    LinearLayout mLyTicket;
    @Bind(R.id.lyCash)
    LinearLayout mLyCash;
    @Bind(R.id.tvPayAmount)
    TextView mTvPayAmount;
    /**
     * Request parameters shared by every request. Each sender clears it first, so a key from an
     * earlier call is not sent with the next one.
     */
    private ArrayMap<String, Serializable> mParams = new ArrayMap<>();
    /**
     * Order id from the launch extra. It is 0 when the extra is absent and is sent unchanged in
     * that case.
     */
    private int id;
    private MaterialDialog mMaterialDialog;
    /**
     * Request code for the comment screen, matched in onActivityResult to reload the order after a
     * comment is posted.
     */
    private int COMMENT = 0xfd8;
    /**
     * Last order loaded. It stays null until the first info reply arrives, and both onClick and
     * the product row listener read from it.
     */
    private OrderInfoVo orderInfoVo;

    @Override
    public int getViewLayout() {
        return R.layout.activity_wholesale_order_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(getString(R.string.wholesale_order_detail));
        id = getIntent().getIntExtra("id", 0);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // Loading is only requested here; the screen is filled later, when the reply reaches
        // showContentView.
        getData();
    }

    private void getData() {
        mParams.clear();
        mParams.put("id", id);
        // Passing the class lets the presenter parse the reply into an OrderInfoVo, which
        // showContentView then casts back.
        presenter.getData("api/member_order/info", mParams, OrderInfoVo.class);
    }

    @OnClick({R.id.btnCancel, R.id.btnConfirm})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCancel://取消订单
                // The cancel button carries two actions, and which one runs depends on the text
                // setData gave it. Both sides must therefore use the same string resources.
                if (getString(R.string.cancel_order).equals(mBtnCancel.getText().toString())) {//取消订单
                    showOrderDialog(R.string.confirm_cancel_order, "sales/order/cancelApply", orderInfoVo.getId());
                } else if (getString(R.string.see_logistics).equals(mBtnCancel.getText().toString())) {//查看物流
                    // Opens the loaded order's freight url in the web screen, titled with the
                    // logistics string.
                    Intent intent = new Intent(this, WebDetailActivity.class);
                    intent.putExtra("url", orderInfoVo.getFreightUrl());
                    intent.putExtra("title", getString(R.string.see_logistics));
                    startActivity(intent);
                }

                break;
            case R.id.btnConfirm://去支付
                // Amount and order id go to the pay screen as strings, unlike the comment path
                // below, which passes the id as an int.
                if (getString(R.string.go_pay).equals(mBtnConfirm.getText().toString())) {
                    Intent intent = new Intent(this, PayActivity.class);
                    intent.putExtra("ordermoney", String.valueOf(orderInfoVo.getTotalPrice()));
                    intent.putExtra("orderId", String.valueOf(orderInfoVo.getId()));
                    startActivity(intent);
                } else if (getString(R.string.go_comment).equals(mBtnConfirm.getText().toString())) {
                    Intent intent = new Intent(this, AddCommentActivity.class);
                    // Each product becomes a three-slot array holding id, picture and name, so an
                    // order with two products yields a list of two arrays.
                    List<String[]> goods = new ArrayList<>();
                    for (int j = 0; j < orderInfoVo.getProductList().size(); j++) {
                        String[] good = new String[3];
                        good[0] = String.valueOf(orderInfoVo.getProductList().get(j).getId());
                        good[1] = orderInfoVo.getProductList().get(j).getPic();
                        good[2] = orderInfoVo.getProductList().get(j).getName();
                        goods.add(good);
                    }
                    // The cast selects the Serializable overload of putExtra; the ArrayList and
                    // its String arrays are all serializable.
                    intent.putExtra("goods", (Serializable) goods);
                    intent.putExtra("orderId", orderInfoVo.getId());
                    // Started for a result so that onActivityResult can reload the order after a
                    // comment.
                    startActivityForResult(intent, COMMENT);
                } else if (getString(R.string.confirm_delivery).equals(mBtnConfirm.getText().toString())) {//确认收货
                    // Confirm-receipt follows the same dialog path as cancel, with its own prompt
                    // and request path.
                    showOrderDialog(R.string.confirm_delivery_good, "sales/order/confirmAccept", orderInfoVo.getId());
                }
                break;
        }
    }

    /**
     * Sends the order action url (cancel or confirm receipt) for the order. The id argument shadows
     * the field; the dialog passes orderInfoVo's id, not the launch extra.
     */
    private void sendOrderAction(String url, int id) {
        mParams.clear();
        mParams.put("id", id);
        presenter.getData(url, mParams);
    }


    //取消订单和确认收货弹窗: prompt asks, and confirm sends url for the order
    private void showOrderDialog(int prompt, final String url, final int id) {
        // The dialog cannot be cancelled, so it closes only through its own two buttons. It is
        // kept in a field so those button listeners can dismiss it.
        mMaterialDialog = new MaterialDialog.Builder(this)
                .customView(R.layout.dialog_delete, false)
                .cancelable(false)
                .build();
        Window window = mMaterialDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.trance);
        // Width and height are scaled by AutoUtils from design units to the current screen.
        window.setLayout(AutoUtils.getPercentWidthSize(540), AutoUtils.getPercentHeightSize(240));
        ((TextView) ButterKnife.findById(mMaterialDialog, R.id.tv_prompt_text)).setText(getString(prompt));
        ButterKnife.findById(mMaterialDialog, R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMaterialDialog.dismiss();
            }
        });
        ButterKnife.findById(mMaterialDialog, R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request is sent before the dialog closes; its result arrives later in
                // showContentView.
                sendOrderAction(url, id);
                mMaterialDialog.dismiss();
            }
        });
        mMaterialDialog.show();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Responses are routed by the request path, which must match the strings used in getData
        // and onClick.
        switch (url) {
            case "api/member_order/info":
                // An info reply replaces orderInfoVo and redraws the whole screen from it.
                orderInfoVo = (OrderInfoVo) dataVo;
                setData();
                break;
            case "sales/order/cancelApply":
            case "sales/order/confirmAccept":
                // RESULT_OK tells the calling screen that the order changed. The order is then
                // fetched again so the buttons match its new state.
                setResult(RESULT_OK);
                getData();
                break;
        }
    }

    private void setData() {
        mTvOrderNo.setText(String.format(getString(R.string.wholesale_no), orderInfoVo.getNo()));
        mTvOrderStatus.setText(orderInfoVo.getStatusName());
        // getStatus must not be null here. FINISH shows in grey and any other status in yellow.
        if (orderInfoVo.getStatus().equals("FINISH")) {
            mTvOrderStatus.setTextColor(UIUtils.getColor(R.color.textPrimaryGrey));
        } else {
            mTvOrderStatus.setTextColor(UIUtils.getColor(R.color.order_yellow));
        }
        mTvStoreName.setText(R.string.wholesale_good);
        mTvReadme.setText(String.format(getString(R.string.order_leave_two), orderInfoVo.getRemark()));
        mTvTotalPrice.setText(String.format(getString(R.string.t_symbol), DoubleUtil.decimalToString(orderInfoVo.getTotalPrice())));

        // The discount and coupon rows are only ever made visible here; their starting visibility
        // comes from the layout.
        if (orderInfoVo.isIsZhekou()) {
            mLyDiscount.setVisibility(View.VISIBLE);
            mTvDiscount.setText(String.format(getString(R.string.reduce_symbol_s), DoubleUtil.decimalToString(orderInfoVo.getZhekou())));
        }
        if (orderInfoVo.isIsGouwu()) {
            mLyTicket.setVisibility(View.VISIBLE);
            mTvTicket.setText(String.format(getString(R.string.reduce_symbol_s), DoubleUtil.decimalToString(orderInfoVo.getGouwu())));
        }

        mTvPayAmount.setText(orderInfoVo.getActualPayment());

        // When both the cancel and freight flags are set, the freight check runs last. The button
        // then reads see_logistics, and tapping it opens logistics instead of cancelling.
        if (orderInfoVo.getOperate().isIsCanCancel() || orderInfoVo.getOperate().isIsCanScanFreight()) {//取消和物流
            mBtnCancel.setVisibility(View.VISIBLE);
            if (orderInfoVo.getOperate().isIsCanCancel()) {//取消
                mBtnCancel.setText(getString(R.string.cancel_order));
            }
            if (orderInfoVo.getOperate().isIsCanScanFreight()) {//物流
                mBtnCancel.setText(getString(R.string.see_logistics));
            }
        } else {
            mBtnCancel.setVisibility(View.GONE);
        }
        // The same last-wins order applies here: with both pay and evaluate set, the label ends as
        // go_comment, and that label is what onClick acts on.
        if (orderInfoVo.getOperate().isIsCanPay() || orderInfoVo.getOperate().isIsCanConfirmAccept() //支付，确认收货,
                || orderInfoVo.getOperate().isIsCanEvaluate()) {//评价
            mBtnConfirm.setVisibility(View.VISIBLE);
            if (orderInfoVo.getOperate().isIsCanPay()) {//支付
                mBtnConfirm.setText(getString(R.string.go_pay));
            }
            if (orderInfoVo.getOperate().isIsCanConfirmAccept()) {
                mBtnConfirm.setText(getString(R.string.confirm_delivery));
            }
            if (orderInfoVo.getOperate().isIsCanEvaluate()) {//评价
                mBtnConfirm.setText(getString(R.string.go_comment));
            }
        } else {
            mBtnConfirm.setVisibility(View.GONE);
        }
        // The menu row is hidden only when neither button is shown.
        if (mBtnCancel.getVisibility() == View.GONE && mBtnConfirm.getVisibility() == View.GONE) {
            mLyMenu.setVisibility(View.GONE);
        }


        // A new adapter is built on every load, so a reload after cancel or receipt replaces the
        // whole product list.
        CommodityOrderDetailAdapter commodityOrderDetailAdapter = new CommodityOrderDetailAdapter(orderInfoVo.getProductList());
        commodityOrderDetailAdapter.setIsWholesale(true);
        commodityOrderDetailAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

                // Only a row's return button is handled. position indexes into the same product
                // list the adapter was built from.
                if (view.getId() == R.id.btnApplyReturn) {
                    Intent intent = new Intent(WholesaleOrderDetailActivity.this, ApplySlaesReturnActivity.class);
                    intent.putExtra("orderId", orderInfoVo.getId());
                    intent.putExtra("goodId", orderInfoVo.getProductList().get(position).getId());
                    startActivity(intent);
                    // This screen finishes after opening the return screen, so leaving that screen
                    // does not come back to this order.
                    finish();
                }
            }
        });
        mRecyclerView.setAdapter(commodityOrderDetailAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The order reloads only for the comment request and only on success; a comment screen
        // closed without posting leaves the order as shown.
        if (requestCode == COMMENT && resultCode == RESULT_OK) {
            getData();
        }
    }


}
