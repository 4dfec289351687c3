/*
 * Binds OrderShareListBean orders to rows of the item_commodity_order layout. Each row shows the
 * order number, up to three goods pictures, the total quantity, the paid amount and the order's
 * profit in tvPi. tvZiying, tvZuohao and lyStatus, which this list does not use, are hidden on
 * every bind.
 */
package com.valrabex.aiguzhe.store.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.store.bean.OrderShareListBean;
import com.valrabex.aiguzhe.utils.DoubleUtil;
import com.valrabex.mvp.manager.ImageManager;

import java.util.List;

public class ShareOrderListAdapter extends BaseQuickAdapter<OrderShareListBean> {
    public ShareOrderListAdapter(List<OrderShareListBean> data) {
        super(R.layout.item_commodity_order, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderShareListBean o) {
        baseViewHolder.setVisible(R.id.tvZiying,false);
        baseViewHolder.setVisible(R.id.tvZuohao,false);
        baseViewHolder.setVisible(R.id.tvPi,true);
        baseViewHolder.setText(R.id.tvPi, DoubleUtil.decimalToString(o.getProfit()));

        baseViewHolder.setText(R.id.tvOrderNO, String.format(mContext.getString(R.string.order_no_colon), o.getOrderNo()));
        // A null or empty goods list skips this whole block. The picture and name views then keep
        // whatever an earlier bind of the row left in them.
        if (o.getGoodsList() != null && o.getGoodsList().size() > 0) {
            // With two or more goods the row shows pictures only and hides the name. For size 2,
            // pictures one and two appear and the third is hidden; for size 5, only the first
            // three are loaded. A single item instead shows one picture plus its goods name.
            if (o.getGoodsList().size() > 1) {
                ImageManager.loadBitmap(mContext, o.getGoodsList().get(0).getPic(), R.drawable.default_img, (ImageView) baseViewHolder.getView(R.id.imgCommodity1));
                ImageManager.loadBitmap(mContext, o.getGoodsList().get(1).getPic(), R.drawable.default_img, (ImageView) baseViewHolder.getView(R.id.imgCommodity2));
                baseViewHolder.setVisible(R.id.imgCommodity2, true);
                if (o.getGoodsList().size() > 2) {
                    ImageManager.loadBitmap(mContext, o.getGoodsList().get(2).getPic(), R.drawable.default_img, (ImageView) baseViewHolder.getView(R.id.imgCommodity3));
                    baseViewHolder.setVisible(R.id.imgCommodity3, true);
                } else {
                    baseViewHolder.setVisible(R.id.imgCommodity3, false);
                }
                baseViewHolder.setVisible(R.id.tvCommodityName, false);
            } else {
                // imgCommodity1's visibility is never changed here; only the second and third
                // pictures and the name are toggled.
                ImageManager.loadBitmap(mContext, o.getGoodsList().get(0).getPic(), R.drawable.default_img, (ImageView) baseViewHolder.getView(R.id.imgCommodity1));
                baseViewHolder.setText(R.id.tvCommodityName, o.getGoodsList().get(0).getGoodsName());
                baseViewHolder.setVisible(R.id.tvCommodityName, true);
                baseViewHolder.setVisible(R.id.imgCommodity2, false);
                baseViewHolder.setVisible(R.id.imgCommodity3, false);
            }
        }
        // The total quantity and the order amount go through the sum_unit and real_payment format
        // strings; the amount is first passed through DoubleUtil.decimalToString.
        baseViewHolder.setText(R.id.tvCommentNum, String.format(mContext.getString(R.string.sum_unit), o.getTotalGoodsQty()));
        baseViewHolder.setText(R.id.tvTotalPrice, String.format(mContext.getString(R.string.real_payment), DoubleUtil.decimalToString(o.getOrderAmount())));
        baseViewHolder.setVisible(R.id.lyStatus, false);

    }
}
