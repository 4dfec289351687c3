/*
 * Binds StoreCommodityBean items to rows of item_store_commodity. Each row shows an image, name,
 * price, an optional pi value, a stock marker and a recommend label. Taps on the label are handed
 * to a child-click listener instead of changing anything here.
 */
package com.valrabex.aiguzhe.store.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.store.bean.StoreCommodityBean;
import com.valrabex.aiguzhe.utils.DoubleUtil;
import com.valrabex.mvp.manager.ImageManager;

import java.util.List;

public class StoreCommodityAdapter extends BaseQuickAdapter<StoreCommodityBean> {
    @Bind(R.id.imgCommodity)
    ImageView mImgCommodity;
    @Bind(R.id.tvTuijian)
    TextView mTvTuijian;
    @Bind(R.id.tvName)
    TextView mTvName;
    @Bind(R.id.tvPrice)
    TextView mTvPrice;
    @Bind(R.id.imgPai)
    ImageView mImgPai;
    @Bind(R.id.tvJifen)
    TextView mTvJifen;
    @Bind(R.id.imgMaiwan)
    ImageView mImgMaiwan;

    public StoreCommodityAdapter(List<StoreCommodityBean> data) {
        super(R.layout.item_store_commodity, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, StoreCommodityBean o) {
        ImageManager.load(mContext, o.getImage(),  (ImageView) baseViewHolder.getView(R.id.imgCommodity));
        baseViewHolder.setText(R.id.tvName, o.getName());
        baseViewHolder.setText(R.id.tvPrice, String.format(mContext.getString(R.string.t_symbol), DoubleUtil.decimalToString(o.getPrice())));
        // The pi block shows only for positive values. For example, 2.5 shows imgPai and its text,
        // while 0 or a negative value hides imgPai and clears tvJifen, so a recycled row keeps no
        // older number.
        if (o.getPi() > 0) {
            baseViewHolder.setVisible(R.id.imgPai, true);
            baseViewHolder.setText(R.id.tvJifen, DoubleUtil.decimalToString(o.getPi()));
        } else {
            baseViewHolder.setVisible(R.id.imgPai, false);
            baseViewHolder.setText(R.id.tvJifen, null);
        }
        // A stock of zero or below shows imgMaiwan; any positive stock hides it.
        if (o.getStock_qty() > 0) {
            baseViewHolder.setVisible(R.id.imgMaiwan, false);
        } else {
            baseViewHolder.setVisible(R.id.imgMaiwan, true);
        }
        TextView tvTuijian = baseViewHolder.getView(R.id.tvTuijian);
        // The label's text and its selected state both follow the bean's isRec flag, so the layout
        // can style the two states apart.
        if (o.isIsRec()) {
            tvTuijian.setText(R.string.has_recommended);
            tvTuijian.setSelected(true);
        } else {
            tvTuijian.setText(R.string.the_recommendations);
            tvTuijian.setSelected(false);
        }
        // A click on tvTuijian does not change the label itself; the text and selected state
        // change only when the row is bound again.
        baseViewHolder.setOnClickListener(R.id.tvTuijian, new OnItemChildClickListener());
    }
}
