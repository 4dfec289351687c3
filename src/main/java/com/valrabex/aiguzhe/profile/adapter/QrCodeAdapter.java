/*
 * Supplies QR code rows to a RecyclerView from a list of strings. The row count follows the list
 * size, with null counted as zero. Rows are inflated from adapter_qrcode and their views are bound
 * in the holder. onBindViewHolder writes nothing to them, so each row shows what the layout itself
 * sets.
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
import com.joooonho.SelectableRoundedImageView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * @function: 我的二维码适配器
 */

public class QrCodeAdapter extends RecyclerView.Adapter<QrCodeAdapter.ViewMainHolder> {
    private List<String> mList;
    private Context mContext;

    public QrCodeAdapter(Context context) {
        mContext = context;
    }

    /**
     * Empties any previously held list object, then keeps a reference to the new one without
     * notifying the view.
     */
    public void setList(List<String> list) {
        if (mList != null) {
            mList.clear();
        }
        this.mList = list;
    }

    /**
     * Appends into the current list and needs a prior setList with a non-null list.
     */
    public void addList(List<String> list) {
        mList.addAll(list);
    }

    @Override
    public ViewMainHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_qrcode, parent, false);
        return new ViewMainHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewMainHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * Holds the image, name and description views of a row, bound from the item view and then
     * scaled by AutoUtils.
     */
    static class ViewMainHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.qr_code_img)
        SelectableRoundedImageView qrCodeImg;
        @Bind(R.id.qr_code_name)
        TextView qrCodeName;
        @Bind(R.id.qr_code_desc)
        TextView qrCodeDesc;

        public ViewMainHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
