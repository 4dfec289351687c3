/*
 * Binds each item of a drink order awaiting confirmation to a row: image, name, unit price,
 * quantity, discount and a line total.
 */
package com.valrabex.aiguzhe.store.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.store.vo.DrinkOrderVo;
import com.valrabex.aiguzhe.utils.DoubleUtil;
import com.valrabex.mvp.manager.ImageManager;

import java.util.List;

public class DrinkConfirmOrderCommodityAdapter extends BaseQuickAdapter<DrinkOrderVo.ProductListBean.ItemListBean> {
    public DrinkConfirmOrderCommodityAdapter(List<DrinkOrderVo.ProductListBean.ItemListBean> data) {
        super(R.layout.item_drink_order_commodity, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DrinkOrderVo.ProductListBean.ItemListBean s) {
        ImageManager.load(mContext,s.getPic(), (ImageView) baseViewHolder.getView(R.id.imgPhone));
        // Quantity is shown twice, once through the return_num format and once as "X n" in tvNum.
        baseViewHolder.setText(R.id.tvDrinkNum, String.format(mContext.getString(R.string.return_num), s.getQty()));
        // The line total is computed here as quantity times unit price with DoubleUtil.mul. For
        // example, qty 3 at price 4.5 gives 13.5, which decimalToString formats into the t_symbol
        // string. The discount is shown on its own line and is not subtracted.
        baseViewHolder.setText(R.id.tvTotalPrice, String.format(mContext.getString(R.string.t_symbol), DoubleUtil.decimalToString(DoubleUtil.mul(s.getQty(), s.getPrice()))));
        baseViewHolder.setText(R.id.tvName, s.getName());
        baseViewHolder.setText(R.id.tvPrice, String.format(mContext.getString(R.string.t_symbol), DoubleUtil.decimalToString(s.getPrice())));
        baseViewHolder.setText(R.id.tvNum, String.format("X %s",s.getQty()));
        baseViewHolder.setText(R.id.tvDiscount, String.format(mContext.getString(R.string.reduce_symbol_s), DoubleUtil.decimalToString(s.getTotalZhekouPoint())));
    }

}
