/*
 * Lists PaiStoreVo.ListBean stores in a RecyclerView, one adapter_pai_store row each, with image,
 * name, address, distance and a map button. Tapping the button starts StoreMapActivity with the
 * tapped store and the STORE_PAI_STORE type. The list starts as null and has to be supplied
 * through setList before addList can be used. Neither method notifies the RecyclerView.
 */
package com.valrabex.aiguzhe.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.home.vo.PaiStoreVo;
import com.valrabex.aiguzhe.store.view.StoreMapActivity;
import com.valrabex.mvp.manager.ImageManager;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class PaiStoreAdapter extends RecyclerView.Adapter<PaiStoreAdapter.ViewItemHolder> {

    WeakReference<Context> contextRef;
    /**
     * Null until setList is called; getItemCount then reports zero rows.
     */
    List<PaiStoreVo.ListBean> mList;

    public PaiStoreAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    @Override
    public ViewItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(contextRef.get()).inflate(R.layout.adapter_pai_store, parent, false);
        return new ViewItemHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewItemHolder holder, final int position) {
        ImageManager.load(contextRef.get(),mList.get(position).getPic(), holder.storeImg);
        holder.storeNameTv.setText(mList.get(position).getName());
        holder.storeAddressTv.setText(mList.get(position).getAddress());
        holder.storeDistanceTv.setText(mList.get(position).getDistance());
        holder.selectMapBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(contextRef.get(), StoreMapActivity.class);
                // putExtra accepts the store object, so ListBean must be Serializable or
                // Parcelable; the receiving screen reads it under "store" and reads the mode under
                // "type".
                intent.putExtra("store",mList.get(position));
                intent.putExtra("type",StoreMapActivity.STORE_PAI_STORE);
                // Starts the activity through the weakly held context, as it stands at the moment
                // of the tap.
                contextRef.get().startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Keeps the caller's list object itself, so later addList calls also change the caller's list.
     */
    public void setList(List<PaiStoreVo.ListBean> hotSaleEntities) {
        this.mList = hotSaleEntities;
    }

    /**
     * Throws NullPointerException if setList has not supplied a list yet; the caller must notify
     * the adapter of the new rows.
     */
    public void addList(List<PaiStoreVo.ListBean> hotSaleEntities) {
        this.mList.addAll(hotSaleEntities);
    }

    static class ViewItemHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.store_img)
        ImageView storeImg;
        @Bind(R.id.store_name_tv)
        TextView storeNameTv;
        @Bind(R.id.store_address_tv)
        TextView storeAddressTv;
        @Bind(R.id.store_distance_tv)
        TextView storeDistanceTv;
        @Bind(R.id.select_map_bt)
        Button selectMapBt;

        public ViewItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
