/*
 * RecyclerView adapter that shows one QR-code row per ActivityQrCodeVo.ListBean. Each row has an
 * image loaded through ImageManager and a name. Amount, sold quantity and end time are filled into
 * localized format strings, and an overdue button appears only for expired entries. The caller
 * supplies the list with setList and can append more with addList. Neither call refreshes the
 * view, so the caller must notify the adapter afterwards.
 */
package com.valrabex.aiguzhe.profile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.vo.ActivityQrCodeVo;
import com.valrabex.mvp.manager.ImageManager;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ActivityQrCodeAdapter extends RecyclerView.Adapter<ActivityQrCodeAdapter.ViewMainHolder> {
    private Context mContext;
    private List<ActivityQrCodeVo.ListBean> mList;

    public ActivityQrCodeAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the caller's list object itself, so later addList calls append into that same list.
     */
    public void setList(List<ActivityQrCodeVo.ListBean> list) {
        mList = list;
    }

    public List<ActivityQrCodeVo.ListBean> getList() {
        return mList;
    }

    /**
     * Requires an earlier setList with a non-null list, because it appends to the stored
     * reference.
     */
    public void addList(List<ActivityQrCodeVo.ListBean> list) {
        mList.addAll(list);
    }

    @Override
    public ViewMainHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_activity_qrcode, parent, false);
        return new ViewMainHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewMainHolder holder, int position) {
        ImageManager.load(mContext, mList.get(position).getQrcodeImg(), holder.qrCodeImg);
        holder.qrCodeName.setText(mList.get(position).getName());
        holder.qrCodeMoney.setText(String.format(mContext.getString(R.string.text_amount_smybol), mList.get(position).getAmount()));
        holder.qrCodeNum.setText(String.format(mContext.getString(R.string.text_number_s), mList.get(position).getSoldQty()));
        holder.qrCodeTime.setText(String.format(mContext.getString(R.string.text_deadline_s), mList.get(position).getEndTime()));
        // Visibility is set on both branches because holders are recycled; otherwise an expired
        // row's button could stay visible on a later row that is not expired.
        if (mList.get(position).isIsExpired()) {
            holder.btnOverdue.setVisibility(View.VISIBLE);
        } else {
            holder.btnOverdue.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Before any setList the count is 0, so onBindViewHolder is never asked for a position.
        return mList != null ? mList.size() : 0;
    }

    static class ViewMainHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.btn_overdue)
        Button btnOverdue;
        @Bind(R.id.frame_name)
        FrameLayout frameName;
        @Bind(R.id.qr_code_img)
        ImageView qrCodeImg;
        @Bind(R.id.qr_code_name)
        TextView qrCodeName;
        @Bind(R.id.qr_code_money)
        TextView qrCodeMoney;
        @Bind(R.id.qr_code_num)
        TextView qrCodeNum;
        @Bind(R.id.qr_code_time)
        TextView qrCodeTime;

        public ViewMainHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }

}
