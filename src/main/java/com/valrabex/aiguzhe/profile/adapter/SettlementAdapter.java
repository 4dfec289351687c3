/*
 * Shows one adapter_settlement row per string in a list the caller supplies. The strings
 * themselves are never read, so the list only decides how many rows appear. Rows are inflated and
 * scaled with AutoUtils, but nothing is filled in when a row is bound.
 */
package com.valrabex.aiguzhe.profile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class SettlementAdapter extends RecyclerView.Adapter<SettlementAdapter.ViewMainHolder> {
    private Context mContext;
    private List<String> mList;

    public SettlementAdapter(Context context) {
        mContext = context;
    }

    /**
     * Clears any earlier list before replacing it, so passing the same instance again leaves zero
     * rows.
     */
    public void setList(List<String> list) {
        if (mList != null) {
            mList.clear();
        }
        mList = list;
    }

    /**
     * Needs a list set first through setList, because mList starts out null.
     */
    public void addList(List<String> list) {
        mList.addAll(list);
    }

    @Override
    public ViewMainHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_settlement, parent, false);
        ViewMainHolder mainViewHolder = new ViewMainHolder(convertView);
        return mainViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewMainHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    static class ViewMainHolder extends RecyclerView.ViewHolder {

        /**
         * Scales the inflated row's sizes with AutoUtils after the ButterKnife bind.
         */
        public ViewMainHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
