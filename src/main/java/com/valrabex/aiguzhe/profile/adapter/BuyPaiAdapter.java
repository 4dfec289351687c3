/*
 * Renders purchasable goods as selectable rows, with at most one of them marked as chosen. The
 * chosen GoodsBean is kept in check. setChecked and clearChecked change it and redraw every row.
 * convert paints a row in the highlighted style when its item equals check and in the plain style
 * otherwise. getChecked returns the current choice, or null when none is set.
 */
package com.valrabex.aiguzhe.profile.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.vo.BuyQrGoodsListVo;
import com.valrabex.aiguzhe.widget.DrawableTextView;

public class BuyPaiAdapter extends BaseQuickAdapter<BuyQrGoodsListVo.GoodsBean> {
    /**
     * Holds the selected item, or null when nothing is selected. It is compared with each row's
     * item through equals.
     */
    private BuyQrGoodsListVo.GoodsBean check = null;
    private Context context;

    public BuyPaiAdapter(Context context) {
        // Passes null as the initial data to the base adapter, so no rows appear until items are
        // given to it.
        super(R.layout.item_buy_pai, null);
        this.context = context;
    }

    public void setChecked(BuyQrGoodsListVo.GoodsBean check) {
        this.check = check;
        // Redraws all rows, because both the old and the new selection change their look.
        notifyDataSetChanged();
    }

    public BuyQrGoodsListVo.GoodsBean getChecked() {
        return check;
    }

    public void clearChecked() {
        this.check = null;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, BuyQrGoodsListVo.GoodsBean itemData) {
        holder.setText(R.id.tv_name, itemData.name);
        holder.setText(R.id.tvPai, String.valueOf(itemData.pi));
        holder.setText(R.id.tvPrice, String.valueOf(itemData.price));
        holder.setText(R.id.tv_flag, itemData.description);
        // Both branches set the same views: name, tv_jia, tvPai and tvPrice colours, the lay_level
        // frame, the tick image and the right-hand icons. This means a recycled row never keeps
        // the other state's style.
        if (check != null && check.equals(itemData)) {
            ((TextView) holder.getView(R.id.tv_name)).setTextColor(Color.parseColor("#d21529"));
            ((TextView) holder.getView(R.id.tv_jia)).setTextColor(Color.parseColor("#ebadb1"));
            ((TextView) holder.getView(R.id.tvPai)).setTextColor(Color.parseColor("#d21529"));
            ((TextView) holder.getView(R.id.tvPrice)).setTextColor(Color.parseColor("#d21529"));
            holder.getView(R.id.lay_level).setBackgroundResource(R.drawable.border_red);
            ((ImageView) holder.getView(R.id.imgTick)).setImageResource(R.drawable.option_press);
            ((DrawableTextView) holder.getView(R.id.tvPai)).setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.pai_press), null);
            ((DrawableTextView) holder.getView(R.id.tvPrice)).setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.rmb_press), null);
        } else {
            ((TextView) holder.getView(R.id.tv_name)).setTextColor(Color.parseColor("#555555"));
            ((TextView) holder.getView(R.id.tv_jia)).setTextColor(Color.parseColor("#b1b1b1"));
            ((TextView) holder.getView(R.id.tvPai)).setTextColor(Color.parseColor("#555555"));
            ((TextView) holder.getView(R.id.tvPrice)).setTextColor(Color.parseColor("#555555"));
            ((ImageView) holder.getView(R.id.imgTick)).setImageResource(R.drawable.option);
            holder.getView(R.id.lay_level).setBackgroundResource(R.drawable.border_gray);
            ((DrawableTextView) holder.getView(R.id.tvPai)).setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.pai), null);
            ((DrawableTextView) holder.getView(R.id.tvPrice)).setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.rmb), null);
        }
        // The listener is registered again on every bind, so taps on lay_level go through the base
        // adapter's item-child click handling. The selection itself only changes when setChecked
        // is called.
        holder.setOnClickListener(R.id.lay_level, new OnItemChildClickListener());
    }
}
