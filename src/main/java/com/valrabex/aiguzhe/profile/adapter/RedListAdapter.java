/*
 * Fills a RecyclerView of red-packet receipts, one row per entry of a list the caller supplies,
 * and reuses the adapter_red row layout. Each row shows the nickname, the amount passed through
 * DoubleUtil.decimalToString and the receive time. tvLucky and tvRedNum are bound but never set
 * here. setList swaps the list, addList appends to it, and the row count stays 0 while no list is
 * set.
 */
package com.valrabex.aiguzhe.profile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.vo.RedListVo;
import com.valrabex.aiguzhe.utils.DoubleUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class RedListAdapter extends RecyclerView.Adapter<RedListAdapter.ViewMainHolder> {
    private Context mContext;
    private List<RedListVo.ListBean> mList;

    public RedListAdapter(Context context) {
        mContext = context;
    }

    /**
     * Clears the old list first, which also empties it when the same instance is passed in again.
     * Neither this method nor addList notifies the RecyclerView.
     */
    public void setList(List<RedListVo.ListBean> list) {
        if (mList != null) {
            mList.clear();
        }
        mList = list;
    }

    /**
     * Requires an earlier setList, since mList starts out null.
     */
    public void addList(List<RedListVo.ListBean> list) {
        mList.addAll(list);
    }

    public List<RedListVo.ListBean> getList() {
        return mList;
    }

    @Override
    public ViewMainHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_red, parent, false);
        ViewMainHolder mainViewHolder = new ViewMainHolder(convertView);
        return mainViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewMainHolder holder, int position) {
        // Every value is read from the entry at the row's position, so the list must still hold
        // that index when the row is bound.
        holder.tvRedName.setText(mList.get(position).getNickName());
        holder.tvRedMoney.setText(DoubleUtil.decimalToString(mList.get(position).getAmountInfo()));
        holder.tvRedTime.setText(mList.get(position).getReceiveTime());
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * Binds all five TextViews of adapter_red by id, then scales the row's sizes with AutoUtils.
     */
    static class ViewMainHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvRedName)
        TextView tvRedName;
        @Bind(R.id.tvLucky)
        TextView tvLucky;
        @Bind(R.id.tvRedMoney)
        TextView tvRedMoney;
        @Bind(R.id.tvRedTime)
        TextView tvRedTime;
        @Bind(R.id.tvRedNum)
        TextView tvRedNum;

        public ViewMainHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
