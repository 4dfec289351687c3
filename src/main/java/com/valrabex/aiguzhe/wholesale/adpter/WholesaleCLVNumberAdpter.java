/*
 * Lists ladder-price tiers as selectable boxes, each showing a quantity and an amount, with one
 * tier highlighted in red. selectedIndex is shared by all rows and marks the highlighted position.
 * A click stores that row's position, posts the tier quantity as ItemCheckChangeEvent, and redraws
 * the list so the old highlight clears and the new one appears.
 */
package com.valrabex.aiguzhe.wholesale.adpter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.category.entity.WholesaleGoodsVo;
import com.valrabex.aiguzhe.eventbus.ItemCheckChangeEvent;
import com.valrabex.mvp.utils.PrefsUtil;
import com.valrabex.mvp.utils.UIUtils;
import com.valrabex.mvp.widget.CommonAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 批发数据适配
 */
public class WholesaleCLVNumberAdpter extends CommonAdapter<WholesaleGoodsVo.SpecBean.SpecToProductBean.LadderAmountBean> {

    /**
     * Position of the highlighted tier. It starts at 0, so the first tier is highlighted before
     * any click.
     */
    private int selectedIndex = 0;


    public WholesaleCLVNumberAdpter(List<WholesaleGoodsVo.SpecBean.SpecToProductBean.LadderAmountBean> mDataList, Context context, int layoutResourceId) {
        super(mDataList, context, layoutResourceId);
    }

    @Override
    protected void bindData(ViewHolder viewHolder, final WholesaleGoodsVo.SpecBean.SpecToProductBean.LadderAmountBean dataVo, Context context) {
        // Every row is first reset to the normal text color and grey border, because a recycled
        // view may still carry the red style of a selected row.
        TextView itemCountTv = (TextView) viewHolder.getViewById(R.id.tv_wholesale_clv_number_adpter_text);
        itemCountTv.setTextColor(UIUtils.getColor(R.color.tv_color));
        TextView itemPriceTv = (TextView) viewHolder.getViewById(R.id.tv_wholesale_clv_number_adpter_pize);
        itemPriceTv.setTextColor(UIUtils.getColor(R.color.tv_color));
        RelativeLayout mRlWholesaleClv = (RelativeLayout) viewHolder.getViewById(R.id.rl_wholesale_clb);
        mRlWholesaleClv.setBackgroundResource(R.drawable.border_hui_big);
        // The tag keeps the position from bind time for the click handler below.
        mRlWholesaleClv.setTag(viewHolder.getPosition());
        mRlWholesaleClv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedIndex = (Integer) view.getTag();
                EventBus.getDefault().post(new ItemCheckChangeEvent(dataVo.getQty()));
                // A full redraw is needed because the previously highlighted row must also be
                // reset, not only the clicked one.
                notifyDataSetChanged();
            }
        });

        // Only the row at selectedIndex switches to red text and the red border.
        if (viewHolder.getPosition() == selectedIndex) {
            itemCountTv.setTextColor(UIUtils.getColor(R.color.red));
            itemPriceTv.setTextColor(UIUtils.getColor(R.color.red));
            mRlWholesaleClv.setBackgroundResource(R.drawable.border_red_big);
        }
        itemCountTv.setText(String.format(context.getString(R.string.text_unit), dataVo.getQty()));
        itemPriceTv.setText(String.format(context.getString(R.string.t_symbol), PrefsUtil.doubleTwo(dataVo.getAmount())));
    }
}
