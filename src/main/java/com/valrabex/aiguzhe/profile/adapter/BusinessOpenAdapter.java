/*
 * Lists opened businesses in a RecyclerView, one row per BusinessVo.ListBean, showing its logo,
 * name, profit and opening time. The caller supplies data with setList and addList and reads it
 * back through getList. Rows are inflated in onCreateViewHolder and filled in onBindViewHolder
 * from the item at the given position.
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
import com.valrabex.aiguzhe.profile.vo.BusinessVo;
import com.valrabex.mvp.manager.ImageManager;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class BusinessOpenAdapter extends RecyclerView.Adapter<BusinessOpenAdapter.ViewMainHolder> {
    private List<BusinessVo.ListBean> mList;
    private Context mContext;

    public BusinessOpenAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Empties the previously held list before storing the new one, and does not notify the view.
     * The caller refreshes the RecyclerView.
     */
    public void setList(List<BusinessVo.ListBean> mList) {
        if (this.mList != null) {
            this.mList.clear();
        }
        this.mList = mList;
    }

    /**
     * Requires an earlier setList call with a non-null list, since it appends to that list.
     */
    public void addList(List<BusinessVo.ListBean> mList) {
        this.mList.addAll(mList);
    }

    /**
     * Returns the stored list instance itself, so changes the caller makes to it are seen by the
     * adapter.
     */
    public List<BusinessVo.ListBean> getList() {
        return mList;
    }

    @Override
    public ViewMainHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_business_open, parent, false);
        ViewMainHolder backHolder = new ViewMainHolder(convertView);
        return backHolder;
    }

    @Override
    public void onBindViewHolder(ViewMainHolder holder, final int position) {

        // ImageManager loads the logo into good_img. The profit is appended to the
        // R.string.t_symbol_a text as it is, without DoubleUtil formatting.
        ImageManager.load(mContext, mList.get(position).getLogo(), holder.good_img);
        holder.good_name.setText(mList.get(position).getName());
        holder.good_score.setText(mContext.getString(R.string.t_symbol_a) + mList.get(position).getProfit());
        holder.good_time.setText(mContext.getString(R.string.business_open_time) + mList.get(position).getTime());

    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    static class ViewMainHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.good_img)
        ImageView good_img;

        @Bind(R.id.good_name)
        TextView good_name;

        @Bind(R.id.tvType)
        TextView tvType;

        @Bind(R.id.good_score)
        TextView good_score;

        @Bind(R.id.good_time)
        TextView good_time;

        public ViewMainHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
