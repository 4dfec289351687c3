/*
 * Shows pai level options in a RecyclerView, one row per PaiLevelVo.ListBean, giving its validity
 * years, pai count and price. The selection is kept in the items rather than in the adapter.
 * onBindViewHolder reads isSelect() and draws a red frame, a visible tick and a red price for
 * selected items. Other items get a grey frame, a hidden tick and a grey price.
 */
package com.valrabex.aiguzhe.profile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.vo.PaiLevelVo;
import com.valrabex.aiguzhe.widget.DrawableTextView;
import com.valrabex.mvp.utils.UIUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class PaiLevelAdapter extends RecyclerView.Adapter<PaiLevelAdapter.ViewMainHolder> {
    private List<PaiLevelVo.ListBean> mList;
    private Context mContext;

    public PaiLevelAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Empties the previous list before taking the new one, and does not notify the view. This
     * adapter has no addList, so its data is only replaced as a whole.
     */
    public void setList(List<PaiLevelVo.ListBean> mList) {
        if (this.mList != null) {
            this.mList.clear();
        }
        this.mList = mList;
    }


    /**
     * Returns the stored list itself, so changes to its items' selection flags show up at the next
     * bind.
     */
    public List<PaiLevelVo.ListBean> getList() {
        return mList;
    }

    @Override
    public ViewMainHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_pailevel, parent, false);
        ViewMainHolder backHolder = new ViewMainHolder(convertView);
        return backHolder;
    }

    @Override
    public void onBindViewHolder(ViewMainHolder holder, final int position) {

        // Each branch sets all four selection-dependent properties, so a recycled row never keeps
        // the previous item's look.
        if (mList.get(position).isSelect()) {
            holder.imgTick.setVisibility(View.VISIBLE);
            holder.lay_level.setBackgroundResource(R.drawable.border_red);
            holder.tvPrice.setTextColor(UIUtils.getColor(R.color.red));
            // Places the drawable to the right of the text. The ints are left, top, right and
            // bottom resource ids, and 0 means none.
            holder.tvPrice.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.label3,0);
        } else {
            holder.imgTick.setVisibility(View.GONE);
            holder.lay_level.setBackgroundResource(R.drawable.border_huihui);
            holder.tvPrice.setTextColor(UIUtils.getColor(R.color.textPrimaryGrey));
            holder.tvPrice.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.label4,0);
        }

        // Numbers are converted with String.valueOf because setText with an int would be treated
        // as a string resource id.
        holder.tvTime.setText(String.valueOf(mList.get(position).getValidYear()));
        holder.tvPrice.setText(mContext.getString(R.string.t_symbol_a) + mList.get(position).getPrice());
        holder.tvPai.setText(String.valueOf(mList.get(position).getPi()));
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    static class ViewMainHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.lay_level)
        LinearLayout lay_level;

        @Bind(R.id.tvTime)
        TextView tvTime;

        @Bind(R.id.tvPai)
        TextView tvPai;

        @Bind(R.id.tvPrice)
        DrawableTextView tvPrice;

        @Bind(R.id.imgTick)
        ImageView imgTick;

        public ViewMainHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
