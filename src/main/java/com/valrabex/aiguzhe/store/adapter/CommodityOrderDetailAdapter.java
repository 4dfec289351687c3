/*
 * Binds each product of an order to a detail row: name, quantity shown as "X n", attribute text,
 * unit price, discount and a bitmap image. Two flags set through the setters, isWholesale and
 * isDistribution, then decide which of the price, discount and return button views are shown.
 * convert reads both flags for every row, so set them before the list is bound or refreshed.
 * Return button taps go to the adapter's child-click listener, where the owning screen handles
 * them by view id.
 */
package com.valrabex.aiguzhe.store.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.store.vo.OrderInfoVo;
import com.valrabex.aiguzhe.utils.DoubleUtil;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.utils.UIUtils;
import com.joooonho.SelectableRoundedImageView;

import java.util.List;

/**
 * 商品订单适配器
 */
public class CommodityOrderDetailAdapter extends BaseQuickAdapter<OrderInfoVo.ProductListBean> {

    @Bind(R.id.imgCommodity)
    SelectableRoundedImageView mImgCommodity;
    @Bind(R.id.tvCommodityName)
    TextView mTvCommodityName;
    @Bind(R.id.tvCommodityNum)
    TextView mTvCommodityNum;
    @Bind(R.id.tvCommodityPrice)
    TextView mTvCommodityPrice;
    @Bind(R.id.tvDiscount)
    TextView mTvDiscount;
    @Bind(R.id.tvCommoditySize)
    TextView mTvCommoditySize;
    @Bind(R.id.btnApplyReturn)
    Button mBtnApplyReturn;
    /**
     * Both are read on every bind and default to false, which gives the plain retail layout.
     */
    private boolean isDistribution;
    private boolean isWholesale;

    public CommodityOrderDetailAdapter(List<OrderInfoVo.ProductListBean> data) {
        super(R.layout.item_commodity_order_detail, data);
    }

    public void setIsDistribution(boolean isDistribution) {
        this.isDistribution = isDistribution;
    }

    public void setIsWholesale(boolean isWholesale) {
        this.isWholesale = isWholesale;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderInfoVo.ProductListBean productListBean) {
        baseViewHolder.setText(R.id.tvCommodityName, productListBean.getName());
        baseViewHolder.setText(R.id.tvCommodityNum, String.format("X %s", productListBean.getQty()));
        baseViewHolder.setText(R.id.tvCommoditySize, productListBean.getAttr());
        baseViewHolder.setText(R.id.tvCommodityPrice, String.format(mContext.getString(R.string.t_symbol),
                DoubleUtil.decimalToString(productListBean.getPrice())));
        baseViewHolder.setText(R.id.tvDiscount, String.format(mContext.getString(R.string.reduce_symbol_s),
                DoubleUtil.decimalToString(productListBean.getTotalZhekouPoint())));
        ImageManager.loadAsBitMap(mContext, productListBean.getPic(), (ImageView) baseViewHolder.getView(R.id.imgCommodity));
        // Wholesale rows hide the price and the return button. INVISIBLE keeps their space, so the
        // row layout does not shift. The distribution block below runs afterward and can override
        // the button's visibility.
        if (isWholesale) {
            baseViewHolder.getView(R.id.tvCommodityPrice).setVisibility(View.INVISIBLE);
            baseViewHolder.getView(R.id.btnApplyReturn).setVisibility(View.INVISIBLE);
        } else {
            baseViewHolder.getView(R.id.btnApplyReturn).setVisibility(View.VISIBLE);
        }
        // In distribution mode the discount area and price are hidden and the button depends on
        // the product. A returned product keeps its text in black. A product with barterOrderId 0
        // hides the button. Any other product shows the return-detail label in yellow.
        if (isDistribution) {
            baseViewHolder.setVisible(R.id.relDiscount, false);
            baseViewHolder.getView(R.id.btnApplyReturn).setVisibility(View.VISIBLE);
            baseViewHolder.setVisible(R.id.tvCommodityPrice, false);
            baseViewHolder.setOnClickListener(R.id.btnApplyReturn, new OnItemChildClickListener());
            if (productListBean.isIsReturned()) {//有退货单
                baseViewHolder.setOnClickListener(R.id.btnApplyReturn, new OnItemChildClickListener());
                baseViewHolder.setTextColor(R.id.btnApplyReturn, UIUtils.getColor(R.color.textPrimaryBlack));
            } else if (productListBean.getBarterOrderId() == 0) {
                baseViewHolder.getView(R.id.btnApplyReturn).setVisibility(View.INVISIBLE);
            } else {
                baseViewHolder.setText(R.id.btnApplyReturn, mContext.getString(R.string.return_detail));
                baseViewHolder.setTextColor(R.id.btnApplyReturn, UIUtils.getColor(R.color.order_yellow));
            }
        } else {
            // Outside distribution mode the button is shown and given a listener only in this
            // case; otherwise it is made invisible.
            if (productListBean.isIsReturned()) {//有退货单
                baseViewHolder.getView(R.id.btnApplyReturn).setVisibility(View.VISIBLE);
                baseViewHolder.setOnClickListener(R.id.btnApplyReturn, new OnItemChildClickListener());
            } else {
                baseViewHolder.getView(R.id.btnApplyReturn).setVisibility(View.INVISIBLE);
            }
        }
    }
}
