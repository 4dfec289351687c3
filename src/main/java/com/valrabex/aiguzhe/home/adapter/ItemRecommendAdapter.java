/*
 * Shows GoodsListVo.ListBean items as recommendation rows in a RecyclerView. onCreateViewHolder
 * inflates main_recommend_item and wraps it in ViewRecordHolder, whose constructor binds the views
 * and scales them. onBindViewHolder then fills the name and sale price, the sold-out badge, an
 * optional price line and a member-only price block, and starts the image load. The adapter keeps
 * the list object it was given rather than a copy, and neither the constructor nor the setter
 * calls any notify method, so callers must refresh the RecyclerView after they change the data.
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
import com.valrabex.mvp.utils.UIUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

public class ItemRecommendAdapter extends RecyclerView.Adapter<ItemRecommendAdapter.ViewRecordHolder> {
    /**
     * May be null; getItemCount then reports zero rows, so binding is never asked for.
     */
    List<GoodsListVo.ListBean> recommendVoList;

    /**
     * Weak, so the adapter does not keep the hosting context alive; inflating and binding each
     * call get() and use its result directly.
     */
    WeakReference<Context> contextRef;
    public ItemRecommendAdapter(Context context, List<GoodsListVo.ListBean> RecommendVoList) {
        this.recommendVoList = RecommendVoList;
        contextRef = new WeakReference<>(context);
    }

    @Override
    public ViewRecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(contextRef.get()).inflate(R.layout.main_recommend_item, parent, false);
        return new ViewRecordHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewRecordHolder holder, int position) {
        GoodsListVo.ListBean recommendVo = recommendVoList.get(position);

        // Locale.CHINESE fixes the number format, so the decimal separator is '.' whatever the
        // device locale is.
        holder.salePriceTv.setText(String.format(Locale.CHINESE, contextRef.get().getString(R.string.t_symbol_two), recommendVo.getSale_price()));
        holder.itemNameTv.setText(recommendVo.getName());
        // The badge appears only when stock is exactly 0; any other value, including a negative
        // one, hides it. Both branches set visibility because a recycled holder keeps the state
        // left by its previous item.
        if(recommendVo.getStock_qty()==0){
            holder.itemSoldOutIv.setImageResource(R.drawable.sold_out);
            holder.itemSoldOutIv.setVisibility(View.VISIBLE);
        }else{
            holder.itemSoldOutIv.setVisibility(View.GONE);
        }

        // When is_pi_price is true, availableQtyTv shows pi_price formatted with le_two_price;
        // otherwise the view is hidden.
        if (recommendVo.is_pi_price()){
            holder.availableQtyTv.setText(String.format(Locale.CHINESE, contextRef.get().getString(R.string.le_two_price), recommendVo.getPi_price()));
            holder.availableQtyTv.setVisibility(View.VISIBLE);
        }else {
            holder.availableQtyTv.setVisibility(View.GONE);
        }
        // Membership is read from preferences on every bind, so a change affects only rows bound
        // afterwards. %.2f prints two decimals, so 12.5 is shown as 12.50.
        if (PreferenceManager.isPIMember()) {
            holder.priceLayout.setVisibility(View.VISIBLE);
            holder.piPriceTv.setText(String.format(Locale.CHINESE, "%.2f", recommendVo.getPi()));
        } else {
            holder.priceLayout.setVisibility(View.GONE);
        }
        // Setting the placeholder right away stops a recycled row from showing the previous item's
        // picture while the new one loads.
        holder.itemImgIv.setImageResource(R.drawable.default_img);
        ImageManager.loadWithScale(contextRef.get(), recommendVo.getImg(), UIUtils.getDrawable(R.drawable.default_img), holder.itemImgIv);
    }

    @Override
    public int getItemCount() {
        return recommendVoList == null? 0 : recommendVoList.size();
    }

    public List<GoodsListVo.ListBean> getRecommendVoList() {
        return recommendVoList;
    }

    /**
     * Only swaps the reference; the caller must notify the adapter afterwards.
     */
    public void setRecommendVoList(List<GoodsListVo.ListBean> recommendVoList) {
        this.recommendVoList = recommendVoList;
    }

    static class ViewRecordHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_img_iv)
        ImageView itemImgIv;
        @Bind(R.id.item_sold_out_iv)
        ImageView itemSoldOutIv;
        @Bind(R.id.available_qty_tv)
        TextView availableQtyTv;
        @Bind(R.id.item_name_tv)
        TextView itemNameTv;
        @Bind(R.id.sale_price_tv)
        TextView salePriceTv;
        @Bind(R.id.original_price_tv)
        TextView originalPriceTv;
        @Bind(R.id.pi_price_tv)
        TextView piPriceTv;
        @Bind(R.id.pi_price_layout)
        LinearLayout priceLayout;

        public ViewRecordHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
