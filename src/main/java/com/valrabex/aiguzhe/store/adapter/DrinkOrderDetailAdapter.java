/*
 * Binds each product of a placed drink order to the same row layout that the confirmation list
 * uses.
 */
package com.valrabex.aiguzhe.store.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.store.vo.OrderInfoVo;
import com.valrabex.aiguzhe.utils.DoubleUtil;
import com.valrabex.mvp.manager.ImageManager;

import java.util.List;

/**
 * 饮品订单数据显示
 */

public class DrinkOrderDetailAdapter extends BaseQuickAdapter<OrderInfoVo.ProductListBean> {
    public DrinkOrderDetailAdapter(List<OrderInfoVo.ProductListBean> data) {
        super(R.layout.item_drink_order_commodity, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderInfoVo.ProductListBean s) {
        ImageManager.load(mContext,s.getPic(), (ImageView) baseViewHolder.getView(R.id.imgPhone));
        baseViewHolder.setText(R.id.tvDrinkNum, String.format(mContext.getString(R.string.return_num), s.getQty()));
        // Unlike the confirmation adapter, the total is not computed from quantity and price here.
        // It shows the bean's own subtotal as the order data holds it.
        baseViewHolder.setText(R.id.tvTotalPrice, String.format(mContext.getString(R.string.t_symbol), DoubleUtil.decimalToString(s.getSubtotal())));
        baseViewHolder.setText(R.id.tvName, s.getName());
        baseViewHolder.setText(R.id.tvPrice, String.format(mContext.getString(R.string.t_symbol), DoubleUtil.decimalToString(s.getPrice())));
        baseViewHolder.setText(R.id.tvNum, String.format("X %s",s.getQty()));
        // The discount points are formatted through the reduce_symbol_s string beside the total,
        // not folded into it.
        baseViewHolder.setText(R.id.tvDiscount, String.format(mContext.getString(R.string.reduce_symbol_s), DoubleUtil.decimalToString(s.getTotalZhekouPoint())));
    }

}
