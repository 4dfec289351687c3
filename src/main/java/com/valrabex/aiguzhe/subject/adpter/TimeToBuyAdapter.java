/*
 * Shows timed-sale products in a RecyclerView, one row per SpecialProductVo.ListBean, and reports
 * taps on a row's action button to the owner through TimeToBuyAdatpterInterface. The owner passes
 * in the list, then may append pages with setList, swap in a fresh list with setOnePageList, and
 * switch every row between sale-open and not-open with setIsqianggou. None of these setters notify
 * the RecyclerView, so the caller must do that. onBindViewHolder chooses member or non-member
 * pricing from PreferenceManager, and it derives the remaining quantity and the progress from the
 * limit, stock and sold counts.
 */
package com.valrabex.aiguzhe.subject.adpter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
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
import com.valrabex.aiguzhe.subject.vo.SpecialProductVo;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.manager.PreferenceManager;
import com.valrabex.mvp.utils.PrefsUtil;
import com.valrabex.mvp.utils.UIUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class TimeToBuyAdapter extends RecyclerView.Adapter<TimeToBuyAdapter.ViewHolder> {
    /**
     * The constructor always overwrites this with the caller's list reference, so appends in
     * setList go into that same caller-owned list.
     */
    List<SpecialProductVo.ListBean> data=new ArrayList<>();
    private TimeToBuyAdatpterInterface mTimeToBuyAdatpterInterface;
    Context mcontext;
    Intent intent;
    String time;
    /**
     * When false, every row shows the not-open text and a disabled button, whatever the stock.
     */
    boolean isqianggou;
    public TimeToBuyAdapter(Context context, List<SpecialProductVo.ListBean> list, String Time, TimeToBuyAdatpterInterface
            mTimeToBuyAdatpterInterface){
        this.data=list;
        this.mcontext=context;
        this.time = Time;
        this.mTimeToBuyAdatpterInterface=mTimeToBuyAdatpterInterface;
    }

    public void setIsqianggou(boolean isqianggou){
        this.isqianggou=isqianggou;
    }
    public void setList(List<SpecialProductVo.ListBean> list){
        // Appends to whichever list is currently held, which also grows the caller's list because
        // no copy was made.
        this.data.addAll(list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mcontext).inflate(R.layout.time_to_buy_adpter,parent,false);
        ViewHolder holder=new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final TimeToBuyAdapter.ViewHolder holder, final int position) {
        ImageManager.load(mcontext,data.get(position).getPromo_img(),R.drawable.default_img,holder.imgTimeToBuyAdpter);
        holder.tvTimeToBuyName.setText(data.get(position).getName());
        // OR-ing the strike-through flag into the existing flags keeps the other paint flags, so
        // the market price shows crossed out next to the promo price.
        holder.TvPizes.setPaintFlags(holder.TvPizes.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvTimeToBuypoint.setText(data.get(position).getSelling_point());
        holder.TvPizes.setText(String.format(mcontext.getString(R.string.t_symbol),PrefsUtil.doubleTwo(Double.valueOf(data.get(position).getMarket_price()))));
        holder.tvTimeToBuyPize.setText(String.format(mcontext.getString(R.string.t_symbol),PrefsUtil.doubleTwo(Double.valueOf(data.get(position).getPromo_price()))));
        // Members of either tier see commission (getPi) in the type field and the discount amount
        // in its own field with a leading minus sign; everyone else sees the discount amount in
        // the type field, and the separate discount field is hidden.
        if(PreferenceManager.isPIMember()||PreferenceManager.isADVANCEMember()){
            holder.tvTimeToBuyType.setText(PrefsUtil.doubleOne(Double.valueOf(data.get(position).getPi())));
            holder.tvTimeToBuyType.setCompoundDrawablesWithIntrinsicBounds(null, null, UIUtils.getDrawable(R.drawable.commission),
                    null);
            holder.tvTimeToBuyDiscount.setText(String.format("-%s",PrefsUtil.doubleOne(Double.valueOf(data.get(position).getZhekoujin()))));
            holder.tvTimeToBuyDiscount.setVisibility(View.VISIBLE);
        }else {
            holder.tvTimeToBuyType.setText(PrefsUtil.doubleOne(Double.valueOf(data.get(position).getZhekoujin())));
            holder.tvTimeToBuyType.setCompoundDrawablesWithIntrinsicBounds(null, null, UIUtils.getDrawable(R.drawable.list_zhekoujin),
                    null);
            holder.tvTimeToBuyDiscount.setVisibility(View.GONE);
        }
        // The remaining amount is the smaller of the purchase limit and the stock, followed by the
        // item's unit: a limit of 50 and a stock of 30 show 30.
        holder.tv_tiem_buy_only.setText(String.format(mcontext.getString(R.string.only_remain),
                Math.min(data.get(position).getLimit_qty(), data.get(position).getStock_qty()),data.get(position).getUnit()));
        if(isqianggou){
            // The button is enabled only when that remaining amount is above zero. Otherwise it
            // shows the taken-up text, is disabled, and the bar is emptied, while the bar's max
            // keeps whatever value the recycled holder last had.
            if ((Math.min(data.get(position).getLimit_qty(), data.get(position).getStock_qty()))>0) {
                holder.tvGo.setText(R.string.Immediately_grab);
                holder.tvGo.setEnabled(true);
                holder.myProgress.setMax(data.get(position).getLimit_qty());
                // Progress is the smaller of the stock and the unsold quota: a limit of 50, 20
                // sold and a stock of 40 give min(40, 30) = 30 out of a max of 50.
                holder.myProgress.setProgress(Math.min(data.get(position).getStock_qty(), data.get(position).getLimit_qty() -
                        data.get(position).getSold_qty()));
            } else {
                holder.tvGo.setText(R.string.take_up);
                holder.tvGo.setEnabled(false);
                holder.myProgress.setProgress(0);
            }
        }else {
            holder.tvGo.setText(mcontext.getString(R.string.not_at_the));
            holder.tvGo.setEnabled(false);
            holder.myProgress.setMax(data.get(position).getLimit_qty());
            holder.myProgress.setProgress(Math.min(data.get(position).getStock_qty(), data.get(position).getLimit_qty() -
                    data.get(position).getSold_qty()));
        }
        // A new listener is set on every bind, so the captured position always matches this row; a
        // disabled tvGo does not deliver touch clicks, so confirmOrder fires only in the enabled
        // grab case.
        holder.tvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTimeToBuyAdatpterInterface.confirmOrder(data.get(position).getId(),data.get(position).getOrg_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, which can arrive through the constructor or setOnePageList, counts as zero
        // rows.
        return data==null?0:data.size();
    }
    public void setOnePageList(List<SpecialProductVo.ListBean> onePageList) {
        // Replaces the list reference outright instead of appending to it.
        this.data = onePageList;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        @Bind(R.id.img_time_to_buy_adpter)
        ImageView imgTimeToBuyAdpter;
        @Bind(R.id.tv_time_to_buy_name)
        TextView tvTimeToBuyName;
        @Bind(R.id.tv_time_buy_point)
        TextView tvTimeToBuypoint;
        @Bind(R.id.tv_time_to_buy_pize)
        TextView tvTimeToBuyPize;
        @Bind(R.id.tv_pizes)
        TextView TvPizes;
        @Bind(R.id.tv_time_to_buy_type)
        TextView tvTimeToBuyType;
        @Bind(R.id.tv_time_buy_discount)
        TextView tvTimeToBuyDiscount;
        @Bind(R.id.tv_go)
        TextView tvGo;
        @Bind(R.id.tv_tiem_buy_only)
        TextView tv_tiem_buy_only;
        @Bind(R.id.time_buy_progress)
        ProgressBar myProgress;


        ViewHolder(View view) {
            super(view);
            rootView = view;
            ButterKnife.bind(this, view);
            AutoUtils.autoSize(view);
        }
    }
    /**
     * Implemented by the adapter's owner, which receives the tapped item's id and org_id.
     */
    public interface TimeToBuyAdatpterInterface{
         void confirmOrder(int id,int org_id);
    }
}
