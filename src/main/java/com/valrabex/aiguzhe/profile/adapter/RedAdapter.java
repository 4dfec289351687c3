/*
 * Fills a RecyclerView of red packets from a list the caller supplies, one adapter_red row per
 * entry. The int type passed to the constructor chooses what each row shows. Type 1 shows the
 * share amount, the creation time and a received/total count. Any other type shows the amount
 * info, the receive time and the owner name. setList replaces the list and addList extends it;
 * getItemCount reports 0 until a list is set.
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
import com.valrabex.aiguzhe.profile.vo.RedVo;
import com.valrabex.aiguzhe.utils.DoubleUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 我的红包
 */
public class RedAdapter extends RecyclerView.Adapter<RedAdapter.ViewMainHolder> {
    private Context mContext;
    private List<RedVo.ListBean> mList;
    /**
     * Set once at construction and only compared against 1 in onBindViewHolder.
     */
    private int mType;

    public RedAdapter(Context context, int type) {
        mContext = context;
        mType = type;
    }

    /**
     * Empties the previous list before taking the new one, so passing the same instance back
     * leaves it empty. Neither this method nor addList signals a change to the RecyclerView, so
     * callers refresh it themselves.
     */
    public void setList(List<RedVo.ListBean> list) {
        if (mList != null) {
            mList.clear();
        }
        mList = list;
    }

    /**
     * Needs setList to have run first, because mList starts out null.
     */
    public void addList(List<RedVo.ListBean> list) {
        mList.addAll(list);
    }

    public List<RedVo.ListBean> getList() {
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
        // The lucky flag picks the title string and whether tvLucky is shown; for any type other
        // than 1, the title is then overwritten with the owner name below.
        if (mList.get(position).isIsLucky()) {
            holder.tvRedName.setText(R.string.luck_red);
            holder.tvLucky.setVisibility(View.VISIBLE);
        } else {
            holder.tvLucky.setVisibility(View.GONE);
            holder.tvRedName.setText(R.string.ordinary_red);
        }
        if (mType == 1) {
            holder.tvRedMoney.setText(DoubleUtil.decimalToString(mList.get(position).getShareAmount()));
            holder.tvRedTime.setText(mList.get(position).getCreateTime());
            // The count joins the two numbers with a slash, so 3 received out of 10 total reads
            // 3/10.
            holder.tvRedNum.setText(mList.get(position).getReceivedNumber() + "/" + mList.get(position).getTotalNumber());
        } else {
            holder.tvRedMoney.setText(mList.get(position).getAmountInfo());
            holder.tvRedTime.setText(mList.get(position).getReceiveTime());
            holder.tvRedName.setText(mList.get(position).getOwnerName());
        }
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * Binds the five TextViews of adapter_red by id, then scales the row's sizes with AutoUtils.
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
