/*
 * Lists brand categories in a RecyclerView, one row per BrandVo.ListBean, showing the category
 * name above a grid of that category's brands. onBindViewHolder hands each row's brand list, along
 * with the screen width, to a new BrandTwoAdapter, which draws the individual brand cells and
 * handles their clicks. The list is stored as passed in, without a copy, so later changes to it
 * appear only once the adapter is notified.
 */
package com.valrabex.aiguzhe.category.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.category.entity.BrandVo;
import com.valrabex.aiguzhe.widget.CustomGridView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.ViewHolder> {
    List<BrandVo.ListBean> data;
    Context mcontext;
    /**
     * 屏幕的宽度
     */
    private int widthPixels;

    /**
     * widthPixels is not read here; it is only forwarded to each BrandTwoAdapter this adapter
     * creates.
     */
    public BrandAdapter(Context context, List<BrandVo.ListBean> data, int widthPixels) {
        this.data = data;
        this.mcontext = context;
        this.widthPixels = widthPixels;
    }

    @Override
    public BrandAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; parent is
        // passed only so the row's layout params are resolved against it.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.brand_adpter, parent, false);
        BrandAdapter.ViewHolder holder = new BrandAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // RecyclerView binds only positions below getItemCount, so data.get(position) is in range
        // here.
        holder.brandName.setText(data.get(position).getBrandCate());


        // The grid adapter is replaced on every bind, so a recycled row shows its own brands and not
        // those of the row it last held.
        if (data.get(position).getBrandList() != null) {

            BrandTwoAdapter brandTwoAdapter = new BrandTwoAdapter(mcontext, data.get(position).getBrandList(), widthPixels);
            holder.gsgvBrand.setAdapter(brandTwoAdapter);

        } else {
            holder.gsgvBrand.setAdapter(null);
        }
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return data == null ? 0 : data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.brand_name)
        TextView brandName;
        @Bind(R.id.gsgv_brand)
        CustomGridView gsgvBrand;
        @Bind(R.id.ll_brand)
        LinearLayout llBrand;
        View rootView;

        ViewHolder(View view) {
            super(view);
            rootView = view;
            ButterKnife.bind(this, view);
            AutoUtils.autoSize(view);
        }

    }


}
