/*
 * Renders order rows in item_wholesale_order through BaseQuickAdapter, whose convert fills one row
 * from one OrderListBean. Two settings from the constructor shape every row. flag picks the mode
 * (commodity, drink or sharebenefit), which decides the header labels, the order-number text and
 * which action buttons appear. isWholesale picks between a paid-total line and the consignee's
 * contact. Up to three product thumbnails load through ImageManager, and the status text is
 * coloured by whether the order is FINISH. On each bind the two buttons and the product area are
 * wired to the base adapter's child-click handling.
 */
package com.valrabex.aiguzhe.profile.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.store.bean.OrderListBean;
import com.valrabex.aiguzhe.utils.DoubleUtil;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.utils.UIUtils;

import java.util.List;

public class WholesaleOrderListAdapter extends BaseQuickAdapter<OrderListBean> {
    /**
     * Mode values compared against flag. A value other than 1, 2 or 3 leaves the header labels
     * untouched, sets no order number and hides both buttons.
     */
    public final static int commodity = 1;
    private boolean isWholesale;
    public final static int drink = 2;
    public final static int sharebenefit = 3;
    private int flag = 0;

    /**
     * flag and isWholesale are stored once and read on every convert call.
     */
    public WholesaleOrderListAdapter(List<OrderListBean> data, int flag, boolean isWholesale) {
        super(R.layout.item_wholesale_order, data);
        this.flag = flag;
        this.isWholesale = isWholesale;

    }

    /**
     * Lint's format-argument check is suppressed for the String.format calls on string resources
     * below.
     */
    @SuppressLint("StringFormatMatches")
    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderListBean orderListBean) {
        if (flag == commodity) {
            baseViewHolder.setVisible(R.id.tvPi, false);
            if (orderListBean.isIsSelf()) {
            }
        } else if (flag == drink) {
            // Drink rows show the seller and desk joined by a dash, so seller A at desk 12 reads
            // A-12.
            baseViewHolder.setVisible(R.id.tvPi, false);
            baseViewHolder.setVisible(R.id.tvZiying, false);
            baseViewHolder.setVisible(R.id.tvZuohao, true);
            baseViewHolder.setText(R.id.tvZuohao, String.format("%s-%s", orderListBean.getSellerName(), orderListBean.getDeskNo()));
        } else if (flag == sharebenefit) {
            baseViewHolder.setVisible(R.id.tvZiying, false);
            baseViewHolder.setVisible(R.id.tvZuohao, false);
            baseViewHolder.setVisible(R.id.tvPi, true);
            baseViewHolder.setText(R.id.tvPi, UIUtils.getString(R.string.message_score));
        }
        // The product count is formatted into the sum_unit string in every mode.
        baseViewHolder.setText(R.id.tvCommentNum, String.format(mContext.getString(R.string.sum_unit), orderListBean.getProductTotalQty()));

        // With isWholesale the row shows the real_pay string around the formatted total price;
        // otherwise it shows the consignee name and mobile separated by three spaces.
        if (isWholesale) {
            baseViewHolder.setText(R.id.tvTotalPrice, String.format(mContext.getString(R.string.real_pay), DoubleUtil.decimalToString(orderListBean.getTotalPrice())));
        } else
            baseViewHolder.setText(R.id.tvTotalPrice, orderListBean.getConsigneeName() + "   " + orderListBean.getConsigneeMobile());

        // Commodity and sharebenefit rows label the order number as a wholesale or delivery
        // number, depending on isWholesale; drink rows set no order number here.
        if (flag == commodity || flag == sharebenefit) {
            if (isWholesale)
                baseViewHolder.setText(R.id.tvOrderNO, String.format(mContext.getString(R.string.wholesale_no), orderListBean.getNo()));
            else
                baseViewHolder.setText(R.id.tvOrderNO, String.format(mContext.getString(R.string.delivery_no), orderListBean.getNo()));
        } else if (flag == drink) {

        }
        baseViewHolder.setText(R.id.tv_create_time, orderListBean.getCreateTime());
        // The thumbnail slots follow the product count. With one product, its name shows beside a
        // single image. With two, the name and the third image are hidden. With three or more,
        // only the first three pictures load. Each picture falls back to default_img, and a null
        // or empty product list skips this block.
        if (orderListBean.getProductList() != null && orderListBean.getProductList().size() > 0) {
            ImageManager.loadBitmap(mContext,
                    orderListBean.getProductList().get(0).getPic(),
                    R.drawable.default_img, (ImageView) baseViewHolder.getView(R.id.imgCommodity1));
            if (orderListBean.getProductList().size() > 1) {
                baseViewHolder.setVisible(R.id.imgCommodity2, true);
                ImageManager.loadBitmap(mContext,
                        orderListBean.getProductList().get(1).getPic(),
                        R.drawable.default_img, (ImageView) baseViewHolder.getView(R.id.imgCommodity2));
                if (orderListBean.getProductList().size() > 2) {
                    baseViewHolder.setVisible(R.id.imgCommodity3, true);
                    ImageManager.loadBitmap(mContext,
                            orderListBean.getProductList().get(2).getPic(),
                            R.drawable.default_img, (ImageView) baseViewHolder.getView(R.id.imgCommodity3));
                } else
                    baseViewHolder.setVisible(R.id.imgCommodity3, false);

                baseViewHolder.setVisible(R.id.tvCommodityName, false);
            } else {
                baseViewHolder.setText(R.id.tvCommodityName, orderListBean.getProductList().get(0).getName());
                baseViewHolder.setVisible(R.id.tvCommodityName, true);
                baseViewHolder.setVisible(R.id.imgCommodity2, false);
                baseViewHolder.setVisible(R.id.imgCommodity3, false);
            }
        }
        baseViewHolder.setText(R.id.tvStatus, orderListBean.getStatusName());
        // Only a status of exactly FINISH turns the text grey; every other status is yellow.
        if (orderListBean.getStatus().equals("FINISH"))
            baseViewHolder.setTextColor(R.id.tvStatus, UIUtils.getColor(R.color.textPrimaryGrey));
        else
            baseViewHolder.setTextColor(R.id.tvStatus, UIUtils.getColor(R.color.order_yellow));
        if (flag == drink) {
            // Drink rows read getOperate() directly: evaluate permission shows btnCancel as
            // go_comment, and pay permission shows btnConfirm as go_pay.
            if (orderListBean.getOperate().isIsCanEvaluate()) {
                baseViewHolder.setVisible(R.id.btnCancel, true);
                baseViewHolder.setText(R.id.btnCancel, mContext.getString(R.string.go_comment));
            } else
                baseViewHolder.setVisible(R.id.btnCancel, false);
            if (orderListBean.getOperate().isIsCanPay()) {
                baseViewHolder.setVisible(R.id.btnConfirm, true);
                baseViewHolder.setText(R.id.btnConfirm, mContext.getString(R.string.go_pay));
            } else
                baseViewHolder.setVisible(R.id.btnConfirm, false);
        } else if (flag == commodity) {
            if (orderListBean.getOperate() != null) {
                // btnCancel shows when either cancelling or a freight lookup is allowed. If both
                // are allowed, the later setText wins and the button reads see_logistics.
                if (!orderListBean.getOperate().isIsCanCancel() && !orderListBean.getOperate().isIsCanScanFreight()) {
                    baseViewHolder.setVisible(R.id.btnCancel, false);
                } else {
                    baseViewHolder.setVisible(R.id.btnCancel, true);

                    if (orderListBean.getOperate().isIsCanCancel())
                        baseViewHolder.setText(R.id.btnCancel, mContext.getString(R.string.cancel_order));
                    if (orderListBean.getOperate().isIsCanScanFreight())
                        baseViewHolder.setText(R.id.btnCancel, mContext.getString(R.string.see_logistics));
                }
                // btnConfirm shows for pay, confirm-accept or evaluate. Each matching setText
                // overwrites the one before, so evaluate wins over confirm_delivery, which wins
                // over go_pay. For example, with pay and evaluate both true the button shows
                // go_comment.
                if (!orderListBean.getOperate().isIsCanPay() && !orderListBean.getOperate().isIsCanConfirmAccept() && !orderListBean.getOperate().isIsCanEvaluate())
                    baseViewHolder.setVisible(R.id.btnConfirm, false);
                else {
                    baseViewHolder.setVisible(R.id.btnConfirm, true);
                    if (orderListBean.getOperate().isIsCanPay())
                        baseViewHolder.setText(R.id.btnConfirm, mContext.getString(R.string.go_pay));
                    if (orderListBean.getOperate().isIsCanConfirmAccept())
                        baseViewHolder.setText(R.id.btnConfirm, mContext.getString(R.string.confirm_delivery));
                    if (orderListBean.getOperate().isIsCanEvaluate())
                        baseViewHolder.setText(R.id.btnConfirm, mContext.getString(R.string.go_comment));
                }
            } else {
                // Without operate data, commodity rows show neither button.
                baseViewHolder.setVisible(R.id.btnCancel, false);
                baseViewHolder.setVisible(R.id.btnConfirm, false);
            }
        } else {
            // Sharebenefit rows, and rows in any other mode, never show action buttons.
            baseViewHolder.setVisible(R.id.btnCancel, false);
            baseViewHolder.setVisible(R.id.btnConfirm, false);
        }
        // Listeners are set again on every bind, so a recycled row always carries current ones for
        // both buttons and the product area, each reporting through the base adapter's child-click
        // handling.
        baseViewHolder.setOnClickListener(R.id.btnCancel, new OnItemChildClickListener());
        baseViewHolder.setOnClickListener(R.id.btnConfirm, new OnItemChildClickListener());
        baseViewHolder.setOnClickListener(R.id.lyCommodity, new OnItemChildClickListener());
    }
}
