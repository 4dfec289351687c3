/*
 * Binds each order summary to a list row, using the flag passed at construction to pick one of
 * three layouts: commodity, drink or share-benefit. The flag decides the top label text, whether
 * the order number is set, and which action buttons appear and what they say, based on the order's
 * operate permissions. Shared code fills the creation time, up to three product images, status,
 * total quantity and amount payable. Taps on both buttons and the product area go to the adapter's
 * child-click listener, where the owning screen tells them apart by view id.
 */
package com.valrabex.aiguzhe.store.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.store.bean.OrderListBean;
import com.valrabex.aiguzhe.utils.DoubleUtil;
import com.valrabex.mvp.manager.ImageManager;

import java.util.List;

public class CommodityOrderListAdapter extends BaseQuickAdapter<OrderListBean> {
    /**
     * Should be one of the three constants below. Any other value sets no top labels, no order
     * number, and hides both buttons.
     */
    private int flag = 0;
    public static final int commodity = 1;
    public static final int drink = 2;
    public static final int sharebenefit = 3;

    public CommodityOrderListAdapter(List<OrderListBean> data, int flag) {
        super(R.layout.item_commodity_order, data);
        this.flag = flag;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderListBean orderListBean) {
        // Commodity orders show tvZiying when isSelf is true, otherwise tvZuohao with the seller
        // name. Drink orders show tvZuohao as seller and desk number joined by a dash.
        // Share-benefit orders show only tvPi with the score label.
        if (flag == commodity) {
            baseViewHolder.setVisible(R.id.tvPi, false);
            if (orderListBean.isIsSelf()) {
                baseViewHolder.setVisible(R.id.tvZiying, true);
                baseViewHolder.setVisible(R.id.tvZuohao, false);
            } else {
                baseViewHolder.setVisible(R.id.tvZiying, false);
                baseViewHolder.setVisible(R.id.tvZuohao, true);
                baseViewHolder.setText(R.id.tvZuohao, orderListBean.getSellerName());
            }
        } else if (flag == drink) {
            baseViewHolder.setVisible(R.id.tvPi, false);
            baseViewHolder.setVisible(R.id.tvZiying, false);
            baseViewHolder.setVisible(R.id.tvZuohao, true);
            baseViewHolder.setText(R.id.tvZuohao, String.format("%s-%s", orderListBean.getSellerName(), orderListBean.getDeskNo()));
        } else if (flag == sharebenefit) {
            baseViewHolder.setVisible(R.id.tvZiying, false);
            baseViewHolder.setVisible(R.id.tvZuohao, false);
            baseViewHolder.setVisible(R.id.tvPi, true);
            baseViewHolder.setText(R.id.tvPi, mContext.getString(R.string.message_score));
        }
        if (flag == commodity || flag == sharebenefit) {
            baseViewHolder.setText(R.id.tvOrderNO, String.format(mContext.getString(R.string.order_no_colon), orderListBean.getNo()));
        } else if (flag == drink) {

        }
        baseViewHolder.setText(R.id.tv_create_time, orderListBean.getCreateTime());
        // One product shows its image and name, with the other slots hidden. Two or more products
        // show up to three images and hide the name: five products fill slots 1 to 3 and the rest
        // are not shown, while two fill slots 1 and 2 and hide slot 3. A null or empty list leaves
        // these views as they were.
        if (orderListBean.getProductList() != null && orderListBean.getProductList().size() > 0) {
            ImageManager.loadAsBitMap(mContext, orderListBean.getProductList().get(0).getPic(), (ImageView) baseViewHolder.getView(R.id.imgCommodity1));
            if (orderListBean.getProductList().size() > 1) {
                baseViewHolder.setVisible(R.id.imgCommodity2, true);
                ImageManager.loadAsBitMap(mContext, orderListBean.getProductList().get(1).getPic(), (ImageView) baseViewHolder.getView(R.id.imgCommodity2));
                if (orderListBean.getProductList().size() > 2) {
                    baseViewHolder.setVisible(R.id.imgCommodity3, true);
                    ImageManager.loadAsBitMap(mContext, orderListBean.getProductList().get(2).getPic(), (ImageView) baseViewHolder.getView(R.id.imgCommodity3));
                } else {
                    baseViewHolder.setVisible(R.id.imgCommodity3, false);
                }
                baseViewHolder.setVisible(R.id.tvCommodityName, false);
            } else {
                baseViewHolder.setText(R.id.tvCommodityName, orderListBean.getProductList().get(0).getName());
                baseViewHolder.setVisible(R.id.tvCommodityName, true);
                baseViewHolder.setVisible(R.id.imgCommodity2, false);
                baseViewHolder.setVisible(R.id.imgCommodity3, false);
            }
        }
        baseViewHolder.setText(R.id.tvStatus, orderListBean.getStatusName());
        baseViewHolder.setText(R.id.tvCommentNum, String.format(mContext.getString(R.string.sum_unit), orderListBean.getProductTotalQty()));
        baseViewHolder.setText(R.id.tvTotalPrice, String.format(mContext.getString(R.string.accounts_payable), DoubleUtil.decimalToString(orderListBean.getTotalPrice())));

        // Each button is a single slot whose label depends on which operation is allowed. For
        // drink orders, cancel takes the left slot ahead of evaluate, and pay is the only
        // right-hand action.
        if (flag == drink) {
            // 订单操作
            if (orderListBean.getOperate().isIsCanCancel()) {
                baseViewHolder.setVisible(R.id.btnCancel, true);
                baseViewHolder.setText(R.id.btnCancel, mContext.getString(R.string.cancel_order));
            } else if (orderListBean.getOperate().isIsCanEvaluate()) {
                baseViewHolder.setVisible(R.id.btnCancel, true);
                baseViewHolder.setText(R.id.btnCancel, mContext.getString(R.string.go_comment));
            } else {
                baseViewHolder.setVisible(R.id.btnCancel, false);// 都不满足隐藏左边按钮
            }
            if (orderListBean.getOperate().isIsCanPay()) {
                baseViewHolder.setVisible(R.id.btnConfirm, true);
                baseViewHolder.setText(R.id.btnConfirm, mContext.getString(R.string.go_pay));
            } else {
                baseViewHolder.setVisible(R.id.btnConfirm, false);// 都不满足隐藏右边按钮
            }
        } else if (flag == commodity) {
            // 订单操作
            if (orderListBean.getOperate() != null) {
                // When several permissions are true, the later setText wins. An order that can
                // both be cancelled and have its freight viewed shows the logistics label. A null
                // operate object hides both buttons.
                if (orderListBean.getOperate().isIsCanCancel() || orderListBean.getOperate().isIsCanScanFreight()) {
                    baseViewHolder.setVisible(R.id.btnCancel, true);
                    if (orderListBean.getOperate().isIsCanCancel()) {
                        baseViewHolder.setText(R.id.btnCancel, mContext.getString(R.string.cancel_order));
                    }
                    if (orderListBean.getOperate().isIsCanScanFreight()) {
                        baseViewHolder.setText(R.id.btnCancel, mContext.getString(R.string.see_logistics));
                    }
                } else {
                    baseViewHolder.setVisible(R.id.btnCancel, false);// 都不满足隐藏左边按钮
                }
                // The same rule applies to the right slot: evaluate overrides confirm-delivery,
                // which overrides pay. An order with both isCanPay and isCanEvaluate true shows
                // the comment label.
                if (orderListBean.getOperate().isIsCanPay() || orderListBean.getOperate().isIsCanConfirmAccept() || orderListBean.getOperate().isIsCanEvaluate()) {
                    baseViewHolder.setVisible(R.id.btnConfirm, true);
                    if (orderListBean.getOperate().isIsCanPay()) {
                        baseViewHolder.setText(R.id.btnConfirm, mContext.getString(R.string.go_pay));
                    }
                    if (orderListBean.getOperate().isIsCanConfirmAccept()) {
                        baseViewHolder.setText(R.id.btnConfirm, mContext.getString(R.string.confirm_delivery));
                    }
                    if (orderListBean.getOperate().isIsCanEvaluate()) {
                        baseViewHolder.setText(R.id.btnConfirm, mContext.getString(R.string.go_comment));
                    }
                } else {
                    baseViewHolder.setVisible(R.id.btnConfirm, false);// 都不满足隐藏右边按钮
                }
            } else {
                baseViewHolder.setVisible(R.id.btnCancel, false);// 都不满足隐藏左边按钮
                baseViewHolder.setVisible(R.id.btnConfirm, false);// 都不满足隐藏右边按钮
            }
        } else {
            // Share-benefit orders, and any unknown flag, offer no actions, so both buttons are
            // hidden.
            baseViewHolder.setVisible(R.id.btnCancel, false);
            baseViewHolder.setVisible(R.id.btnConfirm, false);
        }
        // Listeners are set on every bind whatever the visibility. A tap reaches the child-click
        // listener with the view id, so the handler sees btnCancel or btnConfirm, not which label
        // was showing.
        baseViewHolder.setOnClickListener(R.id.btnCancel, new BaseQuickAdapter.OnItemChildClickListener());
        baseViewHolder.setOnClickListener(R.id.btnConfirm, new BaseQuickAdapter.OnItemChildClickListener());
        baseViewHolder.setOnClickListener(R.id.lyCommodity, new BaseQuickAdapter.OnItemChildClickListener());
    }
}
