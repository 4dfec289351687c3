/*
 * Shows ladder-price tiers as a table in a BaseAdapter list: a header row at position 0, then one
 * row per tier. The constructor puts an empty LadderAmountBean first so that positions line up.
 * getView fills position 0 with header labels and every other position from data.get(i). Rows
 * reuse their ViewHolder through the convertView tag.
 */
package com.valrabex.aiguzhe.wholesale.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.category.entity.WholesaleGoodsVo;
import com.valrabex.mvp.utils.PrefsUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 价格区间
 */
public class WholesaleNumberAdpter extends BaseAdapter {

    private List<WholesaleGoodsVo.LadderAmountBean> data = new ArrayList<>();
    private Context context;
    private String unit;

    public WholesaleNumberAdpter(Context context, List<WholesaleGoodsVo.LadderAmountBean> ladderAmount, String unit) {
        // The empty bean only reserves index 0 for the header. With two tiers, getCount returns 3.
        // ladderAmount must be non-null, because addAll is called on it.
        this.data.add(new WholesaleGoodsVo.LadderAmountBean());
        this.data.addAll(ladderAmount);
        this.context = context;
        this.unit = unit;

    }

    @Override
    public int getCount() {
        // data can become null only through setList(null), which counts as no rows.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A new view stores its ViewHolder as tag, and a recycled view gets its holder back from
        // the tag. Every position rewrites all four TextViews either way.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.wholesale_number_adpter, viewGroup, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (i == 0) {
            viewHolder.tvGoodQty.setText(context.getString(R.string.good_num));
            viewHolder.tvUnit.setText(context.getString(R.string.unit_price));
            viewHolder.tvWholesalePay.setText("π");
            viewHolder.tvWholesalePize.setText(context.getString(R.string.sum_price));
        } else {
            // Quantity and unit are joined without a space. For example, qty 10 and unit "box"
            // give "10box".
            viewHolder.tvGoodQty.setText(String.format("%s%s", data.get(i).getQty(), unit));
            viewHolder.tvUnit.setText(PrefsUtil.doubleTwo(data.get(i).getPrice()));
            viewHolder.tvWholesalePay.setText(String.valueOf(data.get(i).getZhekoujin()));
            viewHolder.tvWholesalePize.setText(String.format(context.getString(R.string.t_symbol), PrefsUtil.doubleTwo(data.get(i).getAmount())));
        }
        return convertView;
    }

    /**
     * Replaces the whole list, index 0 included, and redraws. getView still renders index 0 as the
     * header, so a list passed here should start with a placeholder entry like the one the
     * constructor adds.
     */
    public void setList(List<WholesaleGoodsVo.LadderAmountBean> list) {
        data = list;
        notifyDataSetChanged();
    }

    /**
     * Holds a row's four TextViews, bound through ButterKnife and resized by AutoUtils in the
     * constructor.
     */
    class ViewHolder {
        @Bind(R.id.tv_good_qty)
        TextView tvGoodQty;
        @Bind(R.id.tv_unit)
        TextView tvUnit;
        @Bind(R.id.tv_wholesale_pay)
        TextView tvWholesalePay;
        @Bind(R.id.tv_wholesale_pize)
        TextView tvWholesalePize;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            AutoUtils.autoSize(view);
        }
    }
}
