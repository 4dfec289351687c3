/*
 * Shows one physical-goods order and lets the user act on it. The id from the launching intent is
 * posted to the order info endpoint, and the reply fills the labels, price rows and product list.
 * setData also relabels the two bottom buttons from the order's allowed operations. onClick then
 * picks the action from each button's current text, so the label set in setData decides what a tap
 * does. Cancel and confirm-receipt first show a confirmation dialog, then post to the server; when
 * the reply arrives, the result is set to OK and the order is reloaded. Results from the comment
 * and after-sales screens either reload the order or close this screen.
 */
package com.valrabex.aiguzhe.store.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.gooddetails.view.PayActivity;
import com.valrabex.aiguzhe.profile.view.WebDetailActivity;
import com.valrabex.aiguzhe.store.adapter.CommodityOrderDetailAdapter;
import com.valrabex.aiguzhe.store.vo.OrderInfoVo;
import com.valrabex.aiguzhe.utils.DoubleUtil;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * < 实物订单详情/>
 */
public class CommodityOrderDetailActivity extends MvpActivity<MvpBasePresenter> {


    @Bind(R.id.tvOrderNo)
    TextView mTvOrderNo;
    @Bind(R.id.tvOrderStatus)
    TextView mTvOrderStatus;
    @Bind(R.id.tvUsername)
    TextView mTvUsername;
    @Bind(R.id.tvMobile)
    TextView mTvMobile;
    @Bind(R.id.tvUserAddress)
    TextView mTvUserAddress;
    @Bind(R.id.lyUserAddress)
    RelativeLayout mLyUserAddress;
    @Bind(R.id.tvSendtype)
    TextView mTvSendtype;
    @Bind(R.id.rySendType)
    RelativeLayout mRySendType;
    @Bind(R.id.btnCancel)
    Button mBtnCancel;
    @Bind(R.id.btnConfirm)
    Button mBtnConfirm;
    @Bind(R.id.lyMenu)
    LinearLayout mLyMenu;
    @Bind(R.id.imgStorePhoto)
    ImageView mImgStorePhoto;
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
    @Bind(R.id.tvSendAmount)
    TextView mTvSendAmount;
    @Bind(R.id.lyDiscount)
    LinearLayout mLyDiscount;
    @Bind(R.id.lyTicket)
    LinearLayout mLyTicket;
    @Bind(R.id.lyCash)
    LinearLayout mLyCash;
    @Bind(R.id.tvPayAmount)
    TextView mTvPayAmount;
    /**
     * One request map shared by every call; each request method clears it first, so a key from an
     * earlier request is never sent along.
     */
    private ArrayMap<String, Serializable> mParams = new ArrayMap<>();
    /**
     * Order id read from the intent extra "id"; it is 0 when the extra is missing.
     */
    private int id;
    /**
     * Holds the dialog currently on screen; each show method replaces it, and the dialog's button
     * listeners dismiss it through this field.
     */
    private MaterialDialog mMaterialDialog;
    /**
     * Request codes passed to startActivityForResult and compared in onActivityResult; the two
     * values must differ.
     */
    private int COMMENT = 4056;
    private int APPLYSLAESRETURN = 4057;
    /**
     * Null until the first info reply reaches showContentView; onClick and the adapter listener
     * read it.
     */
    private OrderInfoVo orderInfoVo;

    @Override
    public int getViewLayout() {
        return R.layout.activity_commoidty_order_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(getString(R.string.order_detail));
        // Only the id is read here; the request itself is sent later, from loadData.
        id = getIntent().getIntExtra("id", 0);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getData();
    }

    /**
     * Used both for the first load and for every reload after an action succeeds.
     */
    private void getData() {
        mParams.clear();
        mParams.put("id", id);
        // The presenter answers through showContentView, passing back this same path, which is how
        // that method tells the replies apart.
        presenter.getData("api/member_order/info", mParams, OrderInfoVo.class);
    }

    @OnClick({R.id.btnCancel, R.id.btnConfirm})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancel:
                // The button is told apart by its label, because setData reuses one button for two
                // actions, and the text it set is compared here.
                if (getString(R.string.cancel_order).equals(mBtnCancel.getText().toString())) {
                    showCancelOrder(orderInfoVo.getId());
                } else if (getString(R.string.see_logistics).equals(mBtnCancel.getText().toString())) {
                    Intent intent1 = new Intent(this, WebDetailActivity.class);
                    intent1.putExtra("url", orderInfoVo.getFreightUrl());
                    intent1.putExtra("title", getString(R.string.see_logistics));
                    startActivity(intent1);
                }
                break;
            case R.id.btnConfirm:
                if (getString(R.string.go_pay).equals(mBtnConfirm.getText().toString())) {
                    Intent intent = new Intent(this, PayActivity.class);
                    // Both extras are passed as strings, converted with String.valueOf.
                    intent.putExtra("ordermoney", String.valueOf(orderInfoVo.getTotalPrice()));
                    intent.putExtra("orderId", String.valueOf(orderInfoVo.getId()));
                    startActivity(intent);
                } else if (getString(R.string.confirm_delivery).equals(mBtnConfirm.getText().toString())) {
                    showConfirmGet(orderInfoVo.getId());
                } else if (getString(R.string.go_comment).equals(mBtnConfirm.getText().toString())) {
                    Intent intent = new Intent(this, AddCommentActivity.class);
                    // Each entry is {product id, picture, name}; for example, an order with two
                    // products gives a list of two three-element arrays.
                    List<String[]> goods = new ArrayList<>();
                    for (int i = 0; i < orderInfoVo.getProductList().size(); i++) {
                        String[] good = new String[]{
                                String.valueOf(orderInfoVo.getProductList().get(i).getId()),
                                orderInfoVo.getProductList().get(i).getPic(),
                                orderInfoVo.getProductList().get(i).getName()
                        };
                        goods.add(good);
                    }
                    // The cast picks the Serializable overload of putExtra; ArrayList and String
                    // arrays are both serializable.
                    intent.putExtra("goods", (Serializable) goods);
                    intent.putExtra("orderId", orderInfoVo.getId());
                    // When the comment screen returns RESULT_OK, onActivityResult reloads the
                    // order so the new status and buttons appear.
                    startActivityForResult(intent, COMMENT);
                }
                break;
        }
    }

    /**
     * The id is final so the dialog's listener can capture it after this method returns.
     */
    private void showConfirmGet(final int id) {
        mMaterialDialog = new MaterialDialog.Builder(this)
                .customView(R.layout.dialog_delete, false)
                .cancelable(false)
                .build();
        Window window = mMaterialDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.trance);
        // AutoUtils scales the 540 by 240 design size to the current screen, so the dialog keeps
        // the same proportions on every device.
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
                // The request is sent before the dialog closes; the reply arrives later in
                // showContentView.
                confirmGet(id);
                mMaterialDialog.dismiss();
            }
        });
        mMaterialDialog.show();

    }

    private void confirmGet(int id) {
        mParams.clear();
        mParams.put("id", id);
        // No result class is passed, because only the reply's path is used, to trigger the reload.
        presenter.getData("sales/order/confirmAccept", mParams);
    }

    private void cancelOrder(int id) {
        mParams.clear();
        mParams.put("id", id);
        // Like confirmGet, this reuses the shared map, so it must not run while another request
        // still needs its own parameters in it.
        presenter.getData("sales/order/cancelApply", mParams);
    }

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

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        switch (url) {
            case "api/member_order/info":
                orderInfoVo = (OrderInfoVo) dataVo;
                setData();
                break;
            case "sales/order/cancelApply":
                setResult(RESULT_OK);
                getData();
                break;
            case "sales/order/confirmAccept":
                setResult(RESULT_OK);
                getData();
                break;
        }
    }

    private void setData() {
        // Card-type orders hide the shipping address block; every other type shows it.
        if (orderInfoVo.getType().equals("MALL_CARD")) {
            mLyUserAddress.setVisibility(View.GONE);
        } else {
            mLyUserAddress.setVisibility(View.VISIBLE);
        }
        mTvOrderNo.setText(String.format(getString(R.string.order_no_colon), orderInfoVo.getNo()));
        mTvOrderStatus.setText(orderInfoVo.getStatusName());
        mTvUsername.setText(orderInfoVo.getFreight().getName());
        mTvMobile.setText(orderInfoVo.getFreight().getMobile());
        mTvUserAddress.setText(orderInfoVo.getFreight().getAddress());
        mTvSendtype.setText(orderInfoVo.getShippingMethod());
        ImageManager.load(this, orderInfoVo.getSellerLogo(), mImgStorePhoto);
        mTvStoreName.setText(orderInfoVo.getSellerName());
        mTvReadme.setText(String.format(getString(R.string.order_leave_two), orderInfoVo.getRemark()));
        mTvTotalPrice.setText(String.format(getString(R.string.t_symbol), DoubleUtil.decimalToString(orderInfoVo.getTotalPrice())));
        mTvSendAmount.setText(String.format(getString(R.string.t_symbol), DoubleUtil.decimalToString(orderInfoVo.getExpressPrice())));

        // The discount and voucher rows are only switched to visible here; nothing in this method
        // hides them again.
        if (orderInfoVo.isIsZhekou()) {
            mLyDiscount.setVisibility(View.VISIBLE);
            mTvDiscount.setText(String.format(getString(R.string.reduce_symbol_s), DoubleUtil.decimalToString(orderInfoVo.getZhekou())));
        }
        if (orderInfoVo.isIsGouwu()) {
            mLyTicket.setVisibility(View.VISIBLE);
            mTvTicket.setText(String.format(getString(R.string.reduce_symbol_s), DoubleUtil.decimalToString(orderInfoVo.getGouwu())));
        }

        mTvPayAmount.setText(orderInfoVo.getActualPayment());
        //等于true的时候显示
        if (orderInfoVo.getOperate().isIsCanCancel() || orderInfoVo.getOperate().isIsCanScanFreight()) {
            mBtnCancel.setVisibility(View.VISIBLE);
            if (orderInfoVo.getOperate().isIsCanCancel()) {
                mBtnCancel.setText(getString(R.string.cancel_order));
            }
            if (orderInfoVo.getOperate().isIsCanScanFreight()) {
                mBtnCancel.setText(getString(R.string.see_logistics));
            }
        } else {
            mBtnCancel.setVisibility(View.GONE);
        }
        // The last write wins here too: when several flags are set, the order is comment, then
        // confirm receipt, then pay. For example, if pay and evaluate are both set, the button
        // shows the comment label.
        if (orderInfoVo.getOperate().isIsCanPay() || orderInfoVo.getOperate().isIsCanConfirmAccept() || orderInfoVo.getOperate().isIsCanEvaluate()) {
            mBtnConfirm.setVisibility(View.VISIBLE);
            if (orderInfoVo.getOperate().isIsCanPay()) {
                mBtnConfirm.setText(R.string.go_pay);
            }
            if (orderInfoVo.getOperate().isIsCanConfirmAccept()) {
                mBtnConfirm.setText(R.string.confirm_delivery);
            }
            if (orderInfoVo.getOperate().isIsCanEvaluate()) {
                mBtnConfirm.setText(R.string.go_comment);
            }
        } else {
            mBtnConfirm.setVisibility(View.GONE);
        }
        // The menu bar is hidden only when both buttons are gone; this method never makes it
        // visible again.
        if (mBtnCancel.getVisibility() == View.GONE && mBtnConfirm.getVisibility() == View.GONE) {
            mLyMenu.setVisibility(View.GONE);
        }
        // A new adapter is built on every setData call, so a reload replaces the whole product
        // list.
        CommodityOrderDetailAdapter commodityOrderDetailAdapter = new CommodityOrderDetailAdapter(orderInfoVo.getProductList());
        commodityOrderDetailAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the after-sales button inside a row is handled; clicks on other child views
                // do nothing.
                if (view.getId() == R.id.btnApplyReturn) {
                    // 申请售后
                    Intent intent = new Intent(CommodityOrderDetailActivity.this, ApplySlaesReturnActivity.class);
                    intent.putExtra("orderId", orderInfoVo.getId());
                    // The position indexes the same product list that was handed to the adapter,
                    // so the row and the product id match.
                    intent.putExtra("goodId", orderInfoVo.getProductList().get(position).getId());
                    startActivityForResult(intent, APPLYSLAESRETURN);
                }
            }
        });
        mRecyclerView.setAdapter(commodityOrderDetailAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful comment reloads the order, while a successful after-sales request closes
        // this screen instead. Any other result code is ignored.
        if (requestCode == COMMENT) {
            if (resultCode == RESULT_OK) {
                getData();
            }
        } else if (requestCode == APPLYSLAESRETURN) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
    }
}
