/*
 * Shows one distribution order and lets the user act on it. initView takes the order id from the
 * intent, and loadData asks the presenter for "api/member_order/info". The reply reaches
 * showContentView under that same url string, which stores the OrderInfoVo and has setData fill
 * the views and choose the texts of the two bottom buttons. onClick reads those texts back to
 * decide what a tap does: it opens pay, comment or logistics screens, or it shows a dialog that
 * sends a cancel or confirm-receipt request. Every request and callback shares mParams and
 * orderInfoVo. A successful cancel or confirm, a comment result or a ReturnEvent each call
 * loadData again to refresh the screen.
 */
package com.valrabex.aiguzhe.profile.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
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
import com.valrabex.aiguzhe.profile.event.ConfirmEvent;
import com.valrabex.aiguzhe.profile.event.ReturnEvent;
import com.valrabex.aiguzhe.store.adapter.CommodityOrderDetailAdapter;
import com.valrabex.aiguzhe.store.view.AddCommentActivity;
import com.valrabex.aiguzhe.store.view.ApplySlaesReturnDetailActivity;
import com.valrabex.aiguzhe.store.vo.OrderInfoVo;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.UIUtils;
import com.valrabex.mvp.view.MvpActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 分销订单详情
 */
public class DistributionOrderDetailActivity extends MvpActivity<MvpBasePresenter> {
    /**
     * These view fields are filled by the binder before use and set to null on unbind.
     */
    @Bind(R.id.tvOrderNo)
    TextView tvOrderNo;
    @Bind(R.id.tvOrderStatus)
    TextView tvOrderStatus;
    @Bind(R.id.addressName)
    TextView addressName;
    @Bind(R.id.addressPhone)
    TextView addressPhone;
    @Bind(R.id.addressInfo)
    TextView addressInfo;
    @Bind(R.id.addressDetailedInfo)
    TextView addressDetailedInfo;
    @Bind(R.id.logisticsInfo)
    TextView logisticsInfo;
    @Bind(R.id.recyclerView)
    FamiliarRecyclerView recyclerView;
    @Bind(R.id.tvReadme)
    TextView tvReadme;
    @Bind(R.id.tvRemark)
    TextView tvRemark;
    @Bind(R.id.btnCancel)
    Button btnCancel;
    @Bind(R.id.btnConfirm)
    Button btnConfirm;
    @Bind(R.id.lyMenu)
    LinearLayout lyMenu;
    /**
     * One parameter map is reused for every request. Each sender clears it first, so a request
     * carries only the "id" it puts in.
     */
    private ArrayMap<String, Serializable> mParams = new ArrayMap<>();
    private OrderInfoVo orderInfoVo;
    /**
     * Request code for the comment screen, which onActivityResult matches to decide whether to
     * reload.
     */
    private int COMMENT = 4056; //生成评论
    //弹层
    private MaterialDialog mMaterialDialog;
    /**
     * Order id from the launching intent; it is 0 when the "id" extra is missing.
     */
    private int id;

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(getString(R.string.distribution_order_title));
        id = getIntent().getIntExtra("id", 0);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // The Bundle and Intent arguments are ignored, which is why the refresh paths below can
        // call this with nulls.
        mParams.clear();
        mParams.put("id", id);
        presenter.getData("api/member_order/info", mParams, OrderInfoVo.class);
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_distribution_order_detail;
    }

    /**
     * The action comes from the button's current text, not from the order flags. setData must
     * therefore have set these labels before a tap means anything.
     */
    @OnClick({R.id.btnCancel, R.id.btnConfirm})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:
                // Matches the text against the localized string, so the label setData wrote and
                // this check always use the same resource.
                if (getString(R.string.cancel_order).equals(btnCancel.getText().toString())) {
                    showCancelOrder(orderInfoVo.getId());
                } else if (getString(R.string.see_logistics).equals(btnCancel.getText().toString())) {
                    //查看物流
                    Intent intent = new Intent(this, WebDetailActivity.class);
                    intent.putExtra("url", orderInfoVo.getFreightUrl());
                    intent.putExtra("title", getString(R.string.see_logistics));
                    startActivity(intent);
                }
                break;
            case R.id.btnConfirm:
                if (getString(R.string.go_pay).equals(btnConfirm.getText().toString())) {
                    //去支付
                    Intent intent = new Intent(this, PayActivity.class);
                    intent.putExtra("ordermoney", String.valueOf(orderInfoVo.getTotalPrice()));
                    intent.putExtra("orderId", String.valueOf(orderInfoVo.getId()));
                    startActivity(intent);
                } else if (getString(R.string.go_comment).equals(btnConfirm.getText().toString())) {
                    //去评论
                    Intent intent = new Intent(this, AddCommentActivity.class);
                    // Each product becomes a String array of {id, pic, name}. For example, two
                    // products give a list of two three-element arrays.
                    List<String[]> goods = new ArrayList<>();
                    for (int j = 0; j < orderInfoVo.getProductList().size(); j++) {
                        String[] good = {String.valueOf(orderInfoVo.getProductList().get(j).getId()), orderInfoVo.getProductList().get(j).getPic(), orderInfoVo.getProductList().get(j).getName()};
                        goods.add(good);
                    }
                    // The ArrayList is cast to Serializable so it can be passed as a single intent
                    // extra.
                    intent.putExtra("goods", (Serializable) goods);
                    intent.putExtra("orderId", orderInfoVo.getId());
                    // Started for a result so that onActivityResult can reload the order after a
                    // comment is made.
                    startActivityForResult(intent, COMMENT);
                } else if (getString(R.string.confirm_delivery).equals(btnConfirm.getText().toString())) {
                    showConfirmGet(orderInfoVo.getId());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 取消订单
     */
    private void cancelOrder(int id) {
        // The reply arrives in showContentView under the "sales/order/cancelApply" case.
        mParams.clear();
        mParams.put("id", id);
        presenter.getData("sales/order/cancelApply", mParams);
    }

    /**
     * 显示是否取消订单弹窗
     */
    private void showCancelOrder(final int id) {
        // cancelable(false) means only the two dialog buttons close it. The field is replaced each
        // time a dialog is shown, and the click handlers dismiss whichever dialog the field holds
        // at that moment.
        mMaterialDialog = new MaterialDialog.Builder(this).customView(R.layout.dialog_delete, false).cancelable(false).build();
        Window window = mMaterialDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.trance);
        // The width and height come from AutoUtils, scaled from the design sizes 540 and 240 to
        // the current screen.
        window.setLayout(AutoUtils.getPercentWidthSize(540), AutoUtils.getPercentHeightSize(240));
        ((TextView) ButterKnife.findById(mMaterialDialog, R.id.tv_prompt_text)).setText(R.string.confirm_cancel_order);
        ButterKnife.findById(mMaterialDialog, R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMaterialDialog.dismiss();
            }
        });
        // The request is sent before the dismiss. The final id captured here is the order id
        // passed in, not the field id.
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
        // Replies are routed by the url string they were requested with, so each case label must
        // match its request string exactly.
        switch (url) {
            case "api/member_order/info":
                //订单详情
                orderInfoVo = (OrderInfoVo) dataVo;
                setData();
                break;
            case "sales/order/cancelApply":
                //取消订单回调
                setResult(Activity.RESULT_OK);
                loadData(null, null);
                break;
            case "sales/order/confirmAccept":
                //确认收货
                EventBus.getDefault().post(new ConfirmEvent());
                loadData(null, null);
                break;
            default:
                break;
        }
    }

    /**
     * When a ReturnEvent is delivered to this subscriber, the order is fetched again so the
     * after-sale state is current.
     */
    @Subscribe
    public void onEvent(ReturnEvent event) {
        //返回事件
        loadData(null, null);
    }

    private void setData() {
        tvOrderNo.setText(String.format(getString(R.string.delivery_no), orderInfoVo.getNo()));
        tvOrderStatus.setText(orderInfoVo.getStatusName());
        // Only the status "FINISH" gets grey text, and every other status gets yellow. The
        // comparison is case-sensitive.
        if (orderInfoVo.getStatus().equals("FINISH")) {
            tvOrderStatus.setTextColor(UIUtils.getColor(R.color.textPrimaryGrey));
        } else {
            tvOrderStatus.setTextColor(UIUtils.getColor(R.color.order_yellow));
        }
        // Without freight data, the address and logistics views keep their layout defaults.
        if (orderInfoVo.getFreight() != null) {
            addressName.setText(orderInfoVo.getFreight().getName());
            addressPhone.setText(orderInfoVo.getFreight().getMobile());
            addressInfo.setText(orderInfoVo.getFreight().getAddress());
            addressDetailedInfo.setText(orderInfoVo.getFreight().getAddress());
            if (!TextUtils.isEmpty(orderInfoVo.getFreight().getExpressName())) {
                // The express name is placed in front of "%s", so the number follows it with no
                // separator. For example, the name "X" and the number "123" give "X123".
                logisticsInfo.setText(String.format(orderInfoVo.getFreight().getExpressName() + "%s", orderInfoVo.getFreight().getExpressNo()));
            }
        }

        // Each of these lines fills a localized template with the order's remark or note.
        tvReadme.setText(String.format(getString(R.string.order_leave_two), orderInfoVo.getRemark()));
        tvRemark.setText(String.format(getString(R.string.remark), orderInfoVo.getNote()));

        //设置底部操作按钮
        if (!orderInfoVo.getOperate().isIsCanCancel() && !orderInfoVo.getOperate().isIsCanScanFreight()) {
            btnCancel.setVisibility(View.GONE);
        } else {
            btnCancel.setVisibility(View.VISIBLE);
            if (orderInfoVo.getOperate().isIsCanCancel()) {
                //取消订单
                btnCancel.setText(getString(R.string.cancel_order));
            }
            // This check comes after the cancel check, so when both flags are true the button
            // reads "see logistics". A tap then opens the logistics page, not the cancel dialog.
            if (orderInfoVo.getOperate().isIsCanScanFreight()) {
                //查看物流
                btnCancel.setText(getString(R.string.see_logistics));
            }
        }
        // The confirm button is hidden only when all three flags are false.
        if (!orderInfoVo.getOperate().isIsCanPay() && !orderInfoVo.getOperate().isIsCanConfirmAccept() && !orderInfoVo.getOperate().isIsCanEvaluate()) {
            btnConfirm.setVisibility(View.GONE);
        } else {
            btnConfirm.setVisibility(View.VISIBLE);
            if (orderInfoVo.getOperate().isIsCanPay()) {
                //去支付
                btnConfirm.setText(getString(R.string.go_pay));
            }
            if (orderInfoVo.getOperate().isIsCanConfirmAccept()) {
                //确认收货
                btnConfirm.setText(getString(R.string.confirm_delivery));
            }
            // Later checks overwrite earlier ones, so evaluate wins over confirm-accept, which
            // wins over pay. For example, with pay and evaluate both true, the label is go_comment
            // and a tap opens the comment screen.
            if (orderInfoVo.getOperate().isIsCanEvaluate()) {
                //去评论
                btnConfirm.setText(getString(R.string.go_comment));
            }
        }

        //如果都隐藏了那就隐藏整个menu
        if (btnCancel.getVisibility() == View.GONE && btnConfirm.getVisibility() == View.GONE) {
            // The menu is hidden only when both buttons are GONE.
            lyMenu.setVisibility(View.GONE);
        }

        //recyclerview适配
        CommodityOrderDetailAdapter commodityOrderDetailAdapter = new CommodityOrderDetailAdapter(orderInfoVo.getProductList());
        // A fresh adapter over the product list is made on every reload and replaces the old one
        // on the recycler view.
        commodityOrderDetailAdapter.setIsDistribution(true);
        commodityOrderDetailAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Position i indexes orderInfoVo's product list. This lines up with the adapter
                // because the adapter was built from that same list.
                if (view.getId() == R.id.btnApplyReturn) {
                    //申请售后
                    if (orderInfoVo.getProductList().get(i).isIsReturned()) {
                        //申请售后
                        Intent intent = new Intent(DistributionOrderDetailActivity.this, ReturnActivity.class);
                        intent.putExtra("orderId", orderInfoVo.getId());
                        intent.putExtra("goodId", orderInfoVo.getProductList().get(i).getId());
                        startActivity(intent);
                    } else {
                        //申请售后详情
                        Intent intent = new Intent(DistributionOrderDetailActivity.this, ApplySlaesReturnDetailActivity.class);
                        intent.putExtra("id", orderInfoVo.getProductList().get(i).getBarterOrderId());
                        intent.putExtra("isDistribution", true);
                        startActivity(intent);
                        // This screen closes after opening the after-sale detail. The
                        // ReturnActivity branch above leaves it open.
                        finish();
                    }
                }
            }
        });
        recyclerView.setAdapter(commodityOrderDetailAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for the comment request code with RESULT_OK. A cancelled comment screen
        // leaves the data as it is.
        if (requestCode == COMMENT && resultCode == Activity.RESULT_OK) {
            loadData(null, null);
        }
    }

    /**
     * 显示是否确认收货弹窗
     */
    private void showConfirmGet(final int id) {
        // This dialog has the same layout, size and button wiring as the cancel dialog, with only
        // the prompt text and the confirm action changed.
        mMaterialDialog = new MaterialDialog.Builder(this).customView(R.layout.dialog_delete, false).cancelable(false).build();
        Window window = mMaterialDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.trance);
        window.setLayout(AutoUtils.getPercentWidthSize(540), AutoUtils.getPercentHeightSize(240));
        ((TextView) ButterKnife.findById(mMaterialDialog, R.id.tv_prompt_text)).setText(R.string.confirm_delivery_good);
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
     * 确认收货
     */
    private void confirmGet(int id) {
        // The reply arrives in showContentView under "sales/order/confirmAccept", which posts the
        // ConfirmEvent and reloads.
        mParams.clear();
        mParams.put("id", id);
        presenter.getData("sales/order/confirmAccept", mParams);
    }
}
