/*
 * Shows business detail records in a RecyclerView, one row per BusinessDetailVo.ListBean. The
 * caller supplies the data with setList and appends later pages with addList. onCreateViewHolder
 * inflates a row and ViewMainHolder binds its views. onBindViewHolder fills them from the item at
 * that position and shows the profit with a sign and a colour.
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
import com.valrabex.aiguzhe.profile.vo.BusinessDetailVo;
import com.valrabex.aiguzhe.utils.DoubleUtil;
import com.valrabex.mvp.utils.UIUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class BusinessDetailAdapter extends RecyclerView.Adapter<BusinessDetailAdapter.ViewMainHolder> {
    private List<BusinessDetailVo.ListBean> mList;
    private Context mContext;

    public BusinessDetailAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Empties the previously held list before storing the new one. It does not notify the
     * RecyclerView, so the caller must refresh it afterwards.
     */
    public void setList(List<BusinessDetailVo.ListBean> mList) {
        if (this.mList != null) {
            this.mList.clear();
        }
        this.mList = mList;
    }

    /**
     * Appends to the list stored by setList, so setList must first have been called with a
     * non-null list.
     */
    public void addList(List<BusinessDetailVo.ListBean> mList) {
        this.mList.addAll(mList);
    }

    @Override
    public ViewMainHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_balance_detail, parent, false);
        ViewMainHolder backHolder = new ViewMainHolder(convertView);
        return backHolder;
    }

    @Override
    public void onBindViewHolder(ViewMainHolder holder, final int position) {

        holder.tvAmount.setText(mContext.getString(R.string.order_no) + mList.get(position).getOrderNo());
        holder.tvRemark.setText(mList.get(position).getTime());

        holder.tvType.setText(mContext.getString(R.string.t_symbol_a) + DoubleUtil.decimalToString(mList.get(position).getOrderAmount()));
        // Only strictly positive profit gets a "+" and green. Zero goes to the red branch, so 0
        // shows as decimalToString(0) in red.
        if (mList.get(position).getProfit() > 0) {
            holder.tvMoney.setText("+" + DoubleUtil.decimalToString(mList.get(position).getProfit()));
            holder.tvMoney.setTextColor(UIUtils.getColor(R.color.green));
        } else {
            holder.tvMoney.setText("" + DoubleUtil.decimalToString(mList.get(position).getProfit()));
            holder.tvMoney.setTextColor(UIUtils.getColor(R.color.red));
        }

    }

    @Override
    public int getItemCount() {
        // Reports zero rows until setList has stored a list.
        return mList != null ? mList.size() : 0;
    }

    static class ViewMainHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvType)
        TextView tvType;

        @Bind(R.id.tvMoney)
        TextView tvMoney;

        @Bind(R.id.tvAmount)
        TextView tvAmount;

        @Bind(R.id.tvRemark)
        TextView tvRemark;

        public ViewMainHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields first, then AutoUtils.autoSize adjusts the row's sizes.
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
