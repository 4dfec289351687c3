/*
 * Drives a RecyclerView of wholesale offers. Each row shows an image, name, selling point,
 * remaining stock, a progress bar of stock left, and the first ladder tier's discount, price and
 * minimum quantity. onCreateViewHolder inflates item_select_layout, and ViewItemHolder binds its
 * views through ButterKnife. onBindViewHolder then fills those views from mList. getList, setList
 * and addList share mList with callers without notifying the adapter, so callers trigger the
 * refresh themselves.
 */
package com.valrabex.aiguzhe.wholesale.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.utils.DoubleUtil;
import com.valrabex.aiguzhe.wholesale.entity.WholesaleVo;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.utils.PrefsUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class WholesaleFragmentAdapter extends RecyclerView.Adapter<WholesaleFragmentAdapter.ViewItemHolder> {
    /**
     * Used for inflating rows, loading images and reading string resources.
     */
    private Context context;

    private List<WholesaleVo.ListBean> mList;

    public WholesaleFragmentAdapter(Context activity, List<WholesaleVo.ListBean> list) {
        context = activity;
        this.mList = list;

    }

    @Override
    public ViewItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_select_layout, parent, false);
        return new ViewItemHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewItemHolder holder, int position) {
        WholesaleVo.ListBean listBean = mList.get(position);
        ImageManager.load(context, listBean.getImg(), R.drawable.default_img, holder.wholesale_img);
        holder.wholesale_name.setText(listBean.getName());
        holder.wholesale_point.setText(listBean.getSelling_point());
        holder.wholesale_only.setText(String.format(context.getString(R.string.only_unit), listBean.getStock_qty()));//库存量
        // Progress is the stock still left as a percentage of stock plus sold. For example, 30 in
        // stock and 70 sold give 30 divided by 100, times 100, so the bar shows 30. Zero stock
        // skips the division and shows 0.
        if (listBean.getStock_qty() > 0) {
            double progress = DoubleUtil.div(listBean.getStock_qty(), (listBean.getSale_quantity() + listBean.getStock_qty()), 2) * 100;
            holder.wholesale_progress.setProgress((int) progress);
        } else {
            holder.wholesale_progress.setProgress(0);
        }
        // Only the first ladder tier is shown. getLadder_amount() must not be null, and an empty
        // list leaves the three tier views untouched.
        if (listBean.getLadder_amount().size() != 0) {
            // The discount is shown with a leading minus sign in front of the two-decimal
            // getZhekoujin value.
            holder.wholesale_discount.setText(String.format("-%s", PrefsUtil.doubleTwo(listBean.getLadder_amount().get(0).getZhekoujin())));
            holder.wholesale_price.setText(String.format(context.getString(R.string.t_symbol), PrefsUtil.doubleTwo(listBean.getLadder_amount().get(0).getAmount())));
            holder.wholesale_min.setText(String.format(context.getString(R.string.unit_group), listBean.getLadder_amount().get(0).getQty()));
        }

    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }


    /**
     * Fields are bound through ButterKnife in the constructor, then the row is resized with
     * AutoUtils.autoSize.
     */
    static class ViewItemHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.wholesale_img)
        ImageView wholesale_img;
        @Bind(R.id.wholesale_name)
        TextView wholesale_name;
        @Bind(R.id.wholesale_point)
        TextView wholesale_point;
        @Bind(R.id.wholesale_only)
        TextView wholesale_only;
        @Bind(R.id.wholesale_progress)
        ProgressBar wholesale_progress;
        @Bind(R.id.wholesale_min)
        TextView wholesale_min;
        @Bind(R.id.wholesale_price)
        TextView wholesale_price;
        @Bind(R.id.wholesale_discount)
        TextView wholesale_discount;
        @Bind(R.id.wholesale_order)
        TextView wholesale_order;

        public ViewItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }

    }


    public List<WholesaleVo.ListBean> getList() {
        return mList;
    }

    public void setList(List<WholesaleVo.ListBean> list) {
        // Replaces the reference only. The adapter is not notified.
        this.mList = list;
    }

    public void addList(List<WholesaleVo.ListBean> list) {
        // Appends into the same list object that getList hands out, so earlier getList callers see
        // the new entries. It throws NullPointerException while mList is null.
        mList.addAll(list);
    }
}
