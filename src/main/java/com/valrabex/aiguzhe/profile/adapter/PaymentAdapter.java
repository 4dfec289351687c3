/*
 * Feeds a RecyclerView from a list of payment detail entries, drawing every entry either as a
 * payment row or as a team row, depending on the type fixed at construction. A type of 1 picks the
 * payment layout and holder in onCreateViewHolder, and onBindViewHolder casts using the same test,
 * so the two must stay in agreement. Any other value picks the team layout. The list is installed
 * by setList and grown by addList, and getItemCount reads it, counting a null list as zero rows.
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
import com.valrabex.aiguzhe.profile.vo.PayMentDetailVo;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 付费相关适配器
 */

public class PaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing data. It stays null until setList is called, and getItemCount reports that state as
     * no rows.
     */
    private List<PayMentDetailVo.ListBean> mList;
    private Context mContext;
    /**
     * Layout selector: 1 means payment rows and every other value means team rows. It is set once,
     * so all rows of one adapter share a layout.
     */
    private int mType;

    public PaymentAdapter(Context context, int type) {
        mContext = context;
        mType = type;
    }

    /**
     * Empties the list held before taking the new one, so a caller still holding that earlier list
     * object sees it cleared. No change notification is sent here.
     */
    public void setList(List<PayMentDetailVo.ListBean> list) {
        if (mList != null) {
            mList.clear();
        }
        this.mList = list;
    }

    /**
     * Appends into the list object currently held. It needs an earlier setList with a non-null
     * list.
     */
    public void addList(List<PayMentDetailVo.ListBean> list) {
        mList.addAll(list);
    }

    /**
     * Returns the entry at a position. Positions outside 0 to size-1 throw from List.get.
     */
    public PayMentDetailVo.ListBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // viewType is not consulted; the adapter-wide mType decides the holder class, which the
        // cast in onBindViewHolder relies on.
        if (mType == 1) {
            View convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_payment, parent, false);
            holder = new ViewPaymentHolder(convertView);
        } else {
            View convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_team, parent, false);
            holder = new ViewTeamHolder(convertView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (mType == 1) {
            ViewPaymentHolder paymentHolder = (ViewPaymentHolder) holder;
            paymentHolder.tvStatus.setText(mList.get(position).getName());
            // t_symbol is used as a format pattern that receives the amount, so its placeholder
            // must suit the amount's type or String.format throws.
            paymentHolder.tvMoney.setText(String.format(mContext.getString(R.string.t_symbol), mList.get(position).getAmount()));
            paymentHolder.tvTime.setText(mList.get(position).getFinishTime());
            paymentHolder.tvType.setText(mList.get(position).getPayTypeName());
        } else {
            ViewTeamHolder teamHolder = (ViewTeamHolder) holder;
            teamHolder.tvStoreName.setText(mList.get(position).getName());
            // Team rows pass the order amount and the profit through the same t_symbol pattern,
            // and take their time from getTime rather than getFinishTime.
            teamHolder.tvPaymentAmount.setText(String.format(mContext.getString(R.string.t_symbol), mList.get(position).getOrderAmount()));
            teamHolder.tvEarnings.setText(String.format(mContext.getString(R.string.t_symbol), mList.get(position).getProfit()));
            teamHolder.tvTime.setText(mList.get(position).getTime());
        }
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * Row holder for type 1. The constructor binds the four views from the item view before
     * AutoUtils scales the row.
     */
    static class ViewPaymentHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_status)
        TextView tvStatus;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.tv_money)
        TextView tvMoney;
        @Bind(R.id.tv_time)
        TextView tvTime;

        public ViewPaymentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }

    /**
     * Row holder for every type other than 1, bound and scaled the same way as ViewPaymentHolder.
     */
    static class ViewTeamHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_store_name)
        TextView tvStoreName;
        @Bind(R.id.tv_payment_amount)
        TextView tvPaymentAmount;
        @Bind(R.id.tv_earnings)
        TextView tvEarnings;
        @Bind(R.id.tv_time)
        TextView tvTime;

        public ViewTeamHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
