/*
 * Shows a ranked list of best-selling goods in a RecyclerView: onCreateViewHolder inflates
 * hot_sale_item into a ViewItemHolder, whose constructor binds its views and rescales them with
 * AutoUtils. onBindViewHolder then fills image, name, price, buyer count and a two-decimal pi
 * value from the list entry at that position. The position also chooses the rank badge, and the
 * member checks in PreferenceManager decide whether the pi price block is shown. The context is
 * held weakly and read on each create and bind.
 */
package com.valrabex.aiguzhe.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.category.entity.GoodsListVo;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.manager.PreferenceManager;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class HotSaleItemAdapter extends RecyclerView.Adapter<HotSaleItemAdapter.ViewItemHolder> {

    WeakReference<Context> contextRef;
    List<GoodsListVo.ListBean> hotSaleEntities;

    public HotSaleItemAdapter(Context context, List<GoodsListVo.ListBean> hotSaleEntities) {
        contextRef = new WeakReference<>(context);
        this.hotSaleEntities = hotSaleEntities;
    }

    @Override
    public ViewItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(contextRef.get()).inflate(R.layout.hot_sale_item, parent, false);
        return new ViewItemHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewItemHolder holder, int position) {
        GoodsListVo.ListBean listBean = hotSaleEntities.get(position);
        ImageManager.load(contextRef.get(), listBean.getImg(), holder.itemImgIv);
        holder.itemNameTv.setText(listBean.getName());
        // Price and buyer count come from resource format strings, so their placeholders must
        // accept what getSale_price and getSale_quantity return.
        holder.itemPriceTv.setText(String.format(contextRef.get().getString(R.string.t_symbol_two), listBean.getSale_price()));
        holder.totalSaleCountTv.setText(String.format(contextRef.get().getString(R.string.people_shop), listBean.getSale_quantity()));
        // Two decimals with half-up rounding, e.g. a pi of 3.456 shows "3.46"; String.format uses
        // the default locale, so the decimal separator can vary.
        holder.itemSalePointTv.setText(String.format("%.2f", listBean.getPi()));
        // Positions 0 to 2 show a medal image and hide the number block; later rows hide the image
        // and show a 1-based rank, e.g. position 3 shows "4". Each branch sets both visibilities
        // because a recycled holder keeps the state of its previous row.
        switch (position){
            case 0:
                holder.iconIv.setImageResource(R.drawable.no1);
                holder.iconIv.setVisibility(View.VISIBLE);
                holder.noLayout.setVisibility(View.GONE);
                break;
            case 1:
                holder.iconIv.setImageResource(R.drawable.no2);
                holder.iconIv.setVisibility(View.VISIBLE);
                holder.noLayout.setVisibility(View.GONE);
                break;
            case 2:
                holder.iconIv.setImageResource(R.drawable.no3);
                holder.iconIv.setVisibility(View.VISIBLE);
                holder.noLayout.setVisibility(View.GONE);
                break;
            default:
                holder.iconIv.setVisibility(View.GONE);
                holder.noTv.setText(String.valueOf(position + 1));
                holder.noLayout.setVisibility(View.VISIBLE);
                break;
        }
        // Both branches set visibility so a recycled row never keeps the pi block from an earlier
        // bind; it shows when either member check passes.
        if (PreferenceManager.isPIMember() || PreferenceManager.isADVANCEMember()) {
            holder.piPriceLayout.setVisibility(View.VISIBLE);
        } else {
            holder.piPriceLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return hotSaleEntities == null ? 0 : hotSaleEntities.size();
    }

    public List<GoodsListVo.ListBean> getHotSaleEntities() {
        return hotSaleEntities;
    }

    /**
     * Only the field is replaced; nothing here notifies the RecyclerView, so the caller must
     * trigger a refresh.
     */
    public void setHotSaleEntities(List<GoodsListVo.ListBean> hotSaleEntities) {
        this.hotSaleEntities = hotSaleEntities;
    }

    @SuppressWarnings("all")
    static class ViewItemHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.item_img_iv)
        ImageView itemImgIv;
        @Bind(R.id.icon_iv)
        ImageView iconIv;
        @Bind(R.id.item_name_tv)
        TextView itemNameTv;
        @Bind(R.id.no_tv)
        TextView noTv;
        @Bind(R.id.total_sale_count_tv)
        TextView totalSaleCountTv;
        @Bind(R.id.item_price_tv)
        TextView itemPriceTv;
        @Bind(R.id.item_sale_point_tv)
        TextView itemSalePointTv;
        @Bind(R.id.pi_price_layout)
        LinearLayout piPriceLayout;
        @Bind(R.id.no_layout)
        LinearLayout noLayout;

        /**
         * ButterKnife fills the annotated fields before AutoUtils rescales the row, so all views
         * are ready once the constructor returns.
         */
        public ViewItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
