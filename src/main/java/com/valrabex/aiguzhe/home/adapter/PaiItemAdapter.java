/*
 * Shows GoodsListVo.ListBean goods as adapter_pai_item rows in a RecyclerView. onCreateViewHolder
 * inflates the row and builds ViewItemHolder, which binds and scales its views. onBindViewHolder
 * loads the image and writes the name, pi price, points value, member price and struck-through
 * market price, and shows the points icon and text only for PI or ADVANCE members. The list object
 * is shared with the caller, and the set and add methods change data without notifying the
 * RecyclerView.
 */
package com.valrabex.aiguzhe.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.category.entity.GoodsListVo;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.manager.PreferenceManager;
import com.valrabex.mvp.utils.PrefsUtil;
import com.joooonho.SelectableRoundedImageView;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class PaiItemAdapter extends RecyclerView.Adapter<PaiItemAdapter.ViewItemHolder> {
    /**
     * Weak, so the hosting context can be released; each inflate and bind calls get() directly.
     */
    WeakReference<Context> contextRef;
    List<GoodsListVo.ListBean> hotSaleEntities;

    public PaiItemAdapter(Context context, List<GoodsListVo.ListBean> hotSaleEntities) {
        contextRef = new WeakReference<>(context);
        this.hotSaleEntities = hotSaleEntities;
    }

    @Override
    public ViewItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(contextRef.get()).inflate(R.layout.adapter_pai_item, parent, false);
        return new ViewItemHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewItemHolder holder, int position) {
        GoodsListVo.ListBean listBean = hotSaleEntities.get(position);
        ImageManager.load(contextRef.get(), listBean.getImg(), holder.paiImg);
        holder.paiGoodName.setText(listBean.getName());
        // String.format without a Locale uses the device's default locale, so the decimal
        // separator can differ by device.
        holder.paiGoodPrice.setText(String.format(contextRef.get().getString(R.string.t_symbol_two), listBean.getPi_price()));
        holder.paiSalePointTv.setText(String.valueOf(PrefsUtil.doubleOne(listBean.getPi())));
        holder.member_price.setText(String.format(contextRef.get().getString(R.string.member_price), listBean.getSale_price()));
        holder.tvPrice.setText(String.format(contextRef.get().getString(R.string.original_price), listBean.getMarket_price()));
        // OR-ing keeps the paint's existing flags and adds strike-through. It runs on every bind
        // and is never cleared, so every row's market price is struck through.
        holder.tvPrice.getPaint().setFlags(holder.tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // A member of either type sees the icon and points; both branches set visibility because
        // recycled holders keep the previous row's state.
        if (PreferenceManager.isPIMember()||PreferenceManager.isADVANCEMember()) {
            holder.pai_icon.setVisibility(View.VISIBLE);
            holder.paiSalePointTv.setVisibility(View.VISIBLE);
        }else {
            holder.pai_icon.setVisibility(View.GONE);
            holder.paiSalePointTv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder never indexes into it.
        return hotSaleEntities == null ? 0 : hotSaleEntities.size();
    }

    public List<GoodsListVo.ListBean> getHotSaleEntities() {
        return hotSaleEntities;
    }

    public void setHotSaleEntities(List<GoodsListVo.ListBean> hotSaleEntities) {
        this.hotSaleEntities = hotSaleEntities;
    }

    /**
     * Appends into the list object already held, which is also the caller's list, so that list
     * changes too. If no list has been supplied, this throws NullPointerException. The caller must
     * notify the adapter of the inserted range.
     */
    public void addHotSaleEntities(List<GoodsListVo.ListBean> hotSaleEntities) {
        this.hotSaleEntities.addAll(hotSaleEntities);
    }

    static class ViewItemHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.pai_img)
        SelectableRoundedImageView paiImg;
        @Bind(R.id.pai_good_name)
        TextView paiGoodName;
        @Bind(R.id.tv_price_type)
        TextView tvPriceType;
        @Bind(R.id.pai_good_price)
        TextView paiGoodPrice;
        @Bind(R.id.pai_icon)
        ImageView pai_icon;
        @Bind(R.id.pai_sale_point_tv)
        TextView paiSalePointTv;
        @Bind(R.id.member_price)
        TextView member_price;
        @Bind(R.id.tv_price)
        TextView tvPrice;

        /**
         * Binds the annotated fields, then applies AutoUtils scaling to the row.
         */
        public ViewItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
