/*
 * Lists promoted members in a RecyclerView, one row per entry, showing the name, role name, mobile
 * number and a labelled registration time. Data arrives through setList and grows through addList.
 * Each bind reads the entry at the row's position, and a null list yields zero rows.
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
import com.valrabex.aiguzhe.profile.vo.PromoteVo;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * @function: 推广会员适配器
 */

public class PromoteAdapter extends RecyclerView.Adapter<PromoteAdapter.ViewMainHolder> {
    private List<PromoteVo.ListBean> mList;
    private Context mContext;

    public PromoteAdapter(Context context) {
        mContext = context;
    }

    /**
     * Clears the previously held list object before replacing it, and sends no change
     * notification.
     */
    public void setList(List<PromoteVo.ListBean> list) {
        if (mList != null) {
            mList.clear();
        }
        this.mList = list;
    }

    /**
     * Adds into the list set by setList, so setList must come first with a non-null list.
     */
    public void addList(List<PromoteVo.ListBean> list) {
        mList.addAll(list);
    }

    @Override
    public ViewMainHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_promote, parent, false);
        return new ViewMainHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewMainHolder holder, int position) {
        holder.tvMemberName.setText(mList.get(position).getName());
        holder.tvCardName.setText(mList.get(position).getRoleName());
        holder.tvMemberPhone.setText(mList.get(position).getMobile());
        // The registered_time label is joined to the time by plain concatenation, with no
        // separator. If getTime returns a null reference, the row shows the text null.
        holder.tvNewTimes.setText(mContext.getString(R.string.registered_time) + mList.get(position).getTime());
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * Row holder whose four text views are bound by ButterKnife before AutoUtils scales the row.
     */
    static class ViewMainHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvMemberName)
        TextView tvMemberName;
        @Bind(R.id.tvCardName)
        TextView tvCardName;
        @Bind(R.id.tvMemberPhone)
        TextView tvMemberPhone;
        @Bind(R.id.tvNewTime)
        TextView tvNewTimes;

        public ViewMainHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }


}
