/*
 * RecyclerView adapter for balance history rows, where the mType given at construction decides
 * which BalanceDetailVo.ListBean values fill the four text views, how the value is signed and
 * which view is colored. Types 1, 2 and any unlisted type sign the value by budget type and color
 * tvMoney in a shared final step. Type 3 signs and colors by the amount's own sign and shows the
 * image. Type 6 moves the time into tvMoney and puts the signed amount in tvRemark. Lists arrive
 * through setList and addList, and neither notifies the adapter.
 */
package com.valrabex.aiguzhe.profile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.vo.BalanceDetailVo;
import com.valrabex.aiguzhe.utils.DoubleUtil;
import com.valrabex.mvp.utils.UIUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class BalanceDetailAdapter extends RecyclerView.Adapter<BalanceDetailAdapter.ViewMainHolder> {
    private Context mContext;
    private List<BalanceDetailVo.ListBean> mList;
    /**
     * Row layout mode: 1, 2, 3 and 6 have their own branches, and every other value uses the same
     * layout as 1.
     */
    private int mType;


    public BalanceDetailAdapter(Context mContext, int type) {
        this.mContext = mContext;
        this.mType = type;
    }

    /**
     * Empties the previous list object before replacing the reference, so anything else holding
     * that old list sees it empty.
     */
    public void setList(List<BalanceDetailVo.ListBean> list) {
        if (mList != null) {
            mList.clear();
        }
        this.mList = list;
    }

    /**
     * Appends to the list given in setList, which must have been called with a non-null list
     * first.
     */
    public void addList(List<BalanceDetailVo.ListBean> list) {
        mList.addAll(list);
    }

    @Override
    public ViewMainHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_balance_detail, parent, false);
        return new ViewMainHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewMainHolder holder, int position) {
        // Type 1 shows description, signed amount, labeled balance and time, with the image
        // hidden. The prefix is add_symbol for TYPE_INCOME, reduce_symbol for TYPE_EXPENSE or
        // TYPE_USEFREEZE, and t_symbol_a otherwise.
        if (mType == 1) {
            holder.tvType.setText(mList.get(position).getDescription());
            // getBudgetType() must be non-null wherever it is read, since equals is called on it
            // directly.
            if (mList.get(position).getBudgetType().equals("TYPE_INCOME")) {
                holder.tvMoney.setText(mContext.getString(R.string.add_symbol) + DoubleUtil.decimalToString(mList.get(position).getAmount()));
            } else if (mList.get(position).getBudgetType().equals("TYPE_EXPENSE") || mList.get(position).getBudgetType().equals("TYPE_USEFREEZE")) {
                holder.tvMoney.setText(mContext.getString(R.string.reduce_symbol) + DoubleUtil.decimalToString(mList.get(position).getAmount()));
            } else {
                holder.tvMoney.setText(mContext.getString(R.string.t_symbol_a) + DoubleUtil.decimalToString(mList.get(position).getAmount()));
            }
            holder.tvAmount.setText(mContext.getString(R.string.amount_money) + DoubleUtil.decimalToString(mList.get(position).getBalance()));
            holder.tvRemark.setText(mList.get(position).getTime());
            holder.image_pai.setVisibility(View.GONE);
        } else if (mType == 2) {
            holder.tvType.setText(mList.get(position).getDescription());
            if (mList.get(position).getBudgetType().equals("TYPE_INCOME")) {
                holder.tvMoney.setText(mContext.getString(R.string.add_symbol) + DoubleUtil.decimalToString(mList.get(position).getBalance()));
            } else if (mList.get(position).getBudgetType().equals("TYPE_EXPENSE") || mList.get(position).getBudgetType().equals("TYPE_USEFREEZE")) {
                holder.tvMoney.setText(mContext.getString(R.string.reduce_symbol) + DoubleUtil.decimalToString(mList.get(position).getBalance()));
            } else {
                holder.tvMoney.setText(mContext.getString(R.string.t_symbol_a) + DoubleUtil.decimalToString(mList.get(position).getBalance()));
            }
            holder.tvAmount.setText(mList.get(position).getTime());
            holder.tvRemark.setText(mList.get(position).getType());
            holder.image_pai.setVisibility(View.GONE);
        } else if (mType == 3) {
            holder.tvType.setText(mList.get(position).getDescription());
            holder.tvAmount.setText(mContext.getString(R.string.amount_money) + mList.get(position).getBalance());
            holder.tvRemark.setText(mList.get(position).getTime());
            holder.image_pai.setVisibility(View.VISIBLE);
            // Only a strictly positive amount is green with a plus; an amount of 0 falls to the
            // else branch and shows red with a minus.
            if (mList.get(position).getAmount() > 0) {
                holder.tvMoney.setTextColor(UIUtils.getColor(R.color.green));
                holder.tvMoney.setText("+" + mList.get(position).getAmount());
            } else {
                holder.tvMoney.setTextColor(UIUtils.getColor(R.color.red));
                // the sign is already shown, so print the magnitude only
                holder.tvMoney.setText("-" + Math.abs(mList.get(position).getAmount()));
            }
        } else if (mType == 6) {
            holder.tvType.setText(mList.get(position).getDescription());
            holder.tvMoney.setText(mList.get(position).getTime());
            holder.tvAmount.setText("剩余: " + mList.get(position).getBalance());
            if (mList.get(position).getBudgetType().equals("TYPE_INCOME")) {
                holder.tvRemark.setText(mContext.getString(R.string.add_symbol) + DoubleUtil.decimalToString(mList.get(position).getAmount()));
                holder.tvRemark.setTextColor(UIUtils.getColor(R.color.green));
                // This second setText replaces the one just above, so the row shows "+" and the
                // unformatted amount; the expense branch below does the same with "-".
                holder.tvRemark.setText("+" + mList.get(position).getAmount());
            } else if (mList.get(position).getBudgetType().equals("TYPE_EXPENSE") || mList.get(position).getBudgetType().equals("TYPE_USEFREEZE")) {
                holder.tvRemark.setText(mContext.getString(R.string.reduce_symbol) + DoubleUtil.decimalToString(mList.get(position).getAmount()));
                holder.tvRemark.setTextColor(UIUtils.getColor(R.color.red));
                holder.tvRemark.setText("-" + mList.get(position).getAmount());
            } else {
                // Other budget types keep the t_symbol_a prefix with the DoubleUtil-formatted
                // amount, in the primary black color.
                holder.tvRemark.setText(mContext.getString(R.string.t_symbol_a) + DoubleUtil.decimalToString(mList.get(position).getAmount()));
                holder.tvRemark.setTextColor(UIUtils.getColor(R.color.textPrimaryBlack));
            }
        } else {
            holder.tvType.setText(mList.get(position).getDescription());
            if (mList.get(position).getBudgetType().equals("TYPE_INCOME")) {
                holder.tvMoney.setText(mContext.getString(R.string.add_symbol) + DoubleUtil.decimalToString(mList.get(position).getAmount()));
            } else if (mList.get(position).getBudgetType().equals("TYPE_EXPENSE") || mList.get(position).getBudgetType().equals("TYPE_USEFREEZE")) {
                holder.tvMoney.setText(mContext.getString(R.string.reduce_symbol) + DoubleUtil.decimalToString(mList.get(position).getAmount()));
            } else {
                holder.tvMoney.setText(mContext.getString(R.string.t_symbol_a) + DoubleUtil.decimalToString(mList.get(position).getAmount()));
            }
            holder.tvAmount.setText(mContext.getString(R.string.amount_money) + DoubleUtil.decimalToString(mList.get(position).getBalance()));
            holder.tvRemark.setText(mList.get(position).getTime());
            holder.image_pai.setVisibility(View.GONE);
        }
        // Types 3 and 6 already set their colors above, so only the remaining types color tvMoney
        // here by budget type. Setting a color on every path stops recycled holders from carrying
        // over a previous row's color.
        if (mType != 3 && mType != 6) {
            if (mList.get(position).getBudgetType().equals("TYPE_EXPENSE") || mList.get(position).getBudgetType().equals("TYPE_USEFREEZE")) {
                holder.tvMoney.setTextColor(UIUtils.getColor(R.color.red));
            } else if (mList.get(position).getBudgetType().equals("TYPE_INCOME")) {
                holder.tvMoney.setTextColor(UIUtils.getColor(R.color.green));
            } else {
                holder.tvMoney.setTextColor(UIUtils.getColor(R.color.textPrimaryBlack));
            }
        }

    }

    @Override
    public int getItemCount() {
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
        @Bind(R.id.image_pai)
        ImageView image_pai;

        public ViewMainHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
