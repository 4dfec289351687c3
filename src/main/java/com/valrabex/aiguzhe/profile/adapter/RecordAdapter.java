/*
 * Shows browsing-record goods in a RecyclerView. Each row gets an image, name, struck-through
 * market price, current price, pai count and sales text, plus a delete icon whose visibility
 * follows the adapter-wide setShowDel flag. Tapping the delete icon posts a RecordDelEvent on the
 * default EventBus with the entry's pid, oid and row position, so whoever subscribes to that event
 * carries out the deletion. The pai text and icon show only when MainApplication's user info marks
 * an advanced customer or a pie member.
 */
package com.valrabex.aiguzhe.profile.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.event.RecordDelEvent;
import com.valrabex.aiguzhe.profile.vo.RecordVo;
import com.valrabex.aiguzhe.utils.DoubleUtil;
import com.valrabex.mvp.MainApplication;
import com.valrabex.mvp.manager.ImageManager;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @function: 浏览记录适配器
 */

public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.ViewMainHolder> {
    private List<RecordVo.ListBean> mList;
    private Context mContext;

    public RecordAdapter(Context context) {
        mContext = context;
    }

    public void setList(List<RecordVo.ListBean> list) {
        if (mList != null) {
            mList.clear();
        }
        this.mList = list;
    }

    public void addList(List<RecordVo.ListBean> list) {
        mList.addAll(list);
    }

    public List<RecordVo.ListBean> getList() {
        return mList;
    }

    /**
     * The flag is read on every bind, so rows already on screen change only when they are rebound.
     */
    public void setShowDel(boolean showDel) {
        isShowDel = showDel;
    }

    /**
     * Defaults to false, so delete icons stay hidden until setShowDel(true) is called.
     */
    private boolean isShowDel;

    @Override
    public ViewMainHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_good, parent, false);
        return new ViewMainHolder(convertView);
    }

    @Override
    public void onBindViewHolder(final ViewMainHolder holder, final int position) {
        if (isShowDel) {
            holder.img_delete.setVisibility(View.VISIBLE);
        } else {
            holder.img_delete.setVisibility(View.GONE);
        }
        ImageManager.load(mContext, mList.get(position).getImage(), holder.good_img);
        holder.good_name.setText(mList.get(position).getName());
        // Both prices are t_symbol_a followed by DoubleUtil.decimalToString of the value. The
        // market price goes in good_price and the selling price in good_discount_price.
        holder.good_price.setText(mContext.getString(R.string.t_symbol_a) + DoubleUtil.decimalToString(mList.get(position).getMarketPrice()));
        holder.good_discount_price.setText(mContext.getString(R.string.t_symbol_a) + DoubleUtil.decimalToString(mList.get(position).getPrice()));
        holder.good_pai.setText(String.valueOf(mList.get(position).getPi()));
        holder.good_num.setText(mContext.getString(R.string.good_sales) + mList.get(position).getSalesQty());
        // A new listener replaces the earlier one on each bind. At click time it reads mList using
        // the position captured when this bind ran.
        holder.img_delete.setOnClickListener(new View.OnClickListener() {//点击删除图标时发送删除事件
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new RecordDelEvent(mList.get(position).getPid(), mList.get(position).getOid(), position));
            }
        });
        // setFlags replaces every paint flag with strike-through plus anti-alias, clearing any
        // other flags on this paint. It runs on each bind because the holder may be reused.
        holder.good_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // With no user info set, the pai views keep the visibility they already had, from the
        // layout or from an earlier bind of this holder.
        if (MainApplication.getInstance().getUserInfoVo() != null) {
            if (MainApplication.getInstance().getUserInfoVo().isIsAdvancedCustomer() || MainApplication.getInstance().getUserInfoVo().isIsPieMember()) {
                holder.good_pai.setVisibility(View.VISIBLE);
                holder.imgPai.setVisibility(View.VISIBLE);
            } else {
                holder.good_pai.setVisibility(View.GONE);
                holder.imgPai.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * Row holder for item_good. Its eight views are bound by ButterKnife and then scaled by
     * AutoUtils.
     */
    static class ViewMainHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.good_img)
        ImageView good_img;
        @Bind(R.id.img_delete)
        ImageView img_delete;
        @Bind(R.id.good_name)
        TextView good_name;
        @Bind(R.id.good_price)
        TextView good_price;
        @Bind(R.id.good_discount_price)
        TextView good_discount_price;
        @Bind(R.id.good_pai)
        TextView good_pai;
        @Bind(R.id.good_num)
        TextView good_num;
        @Bind(R.id.imgPai)
        ImageView imgPai;

        public ViewMainHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
