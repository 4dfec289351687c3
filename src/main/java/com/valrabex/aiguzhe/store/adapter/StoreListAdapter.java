/*
 * Shows a list of stores in a RecyclerView. setList supplies the rows, and getItemCount reports
 * how many there are, or zero while no list is set. onCreateViewHolder inflates one row layout and
 * wraps it in a ViewMainHolder whose fields are bound by ButterKnife. onBindViewHolder copies a
 * store's avatar, name, contact, hours, address and up to three pictures into that holder.
 */
package com.valrabex.aiguzhe.store.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.store.vo.StoreListVo;
import com.valrabex.aiguzhe.widget.DrawableTextView;
import com.valrabex.mvp.manager.ImageManager;
import com.joooonho.SelectableRoundedImageView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class StoreListAdapter extends RecyclerView.Adapter<StoreListAdapter.ViewMainHolder> {

    private List<StoreListVo.ListBean> mList;
    private Context mContext;

    public StoreListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the caller's list itself and calls no notify method, so a RecyclerView already showing
     * this adapter keeps its old rows until it is notified.
     */
    public void setList(List<StoreListVo.ListBean> mList) {
        this.mList = mList;
    }

    public List<StoreListVo.ListBean> getList() {
        return mList;
    }

    @Override
    public ViewMainHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_store_list, viewGroup, false);
        return new ViewMainHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewMainHolder viewHolder, int i) {
        // 加载图片
        ImageManager.load(mContext, mList.get(i).getAvatar(), viewHolder.imgStore);
        viewHolder.tvStoreName.setText(mList.get(i).getName());
        viewHolder.tvStorePhone.setText(mList.get(i).getContactWay());
        viewHolder.tvStoreTime.setText(mList.get(i).getBusinessHours());
        viewHolder.tvStoreAddress.setText(mList.get(i).getAddress());

        // Only the first row shows store_btn. The else branch is needed because holders are
        // recycled: a holder that once showed row 0 would otherwise keep the button visible in
        // other rows.
        if (i == 0) {
            viewHolder.storeBtn.setVisibility(View.VISIBLE);
        } else {
            viewHolder.storeBtn.setVisibility(View.GONE);
        }

        List<String> imgSrc = mList.get(i).getImgSrc();
        // Clearing all three picture views first stops a recycled holder from keeping an earlier
        // store's pictures. For example, a store with two pictures fills oneImg and twoImg while
        // threeImg stays empty.
        viewHolder.oneImg.setImageDrawable(null);
        viewHolder.twoImg.setImageDrawable(null);
        viewHolder.threeImg.setImageDrawable(null);
        // The nested size checks load indexes 0, 1 and 2 only as far as the list reaches. A null
        // or empty list leaves all three views blank, and any pictures past the third are ignored.
        if (imgSrc != null && imgSrc.size() > 0) {
            ImageManager.load(mContext, mList.get(i).getImgSrc().get(0), viewHolder.oneImg);
            if (imgSrc.size() > 1) {
                ImageManager.load(mContext, mList.get(i).getImgSrc().get(1), viewHolder.twoImg);
                if (imgSrc.size() > 2) {
                    ImageManager.load(mContext, mList.get(i).getImgSrc().get(2), viewHolder.threeImg);
                }
            }

        }


    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }


    static class ViewMainHolder extends RecyclerView.ViewHolder {


        @Bind(R.id.imgStore)
        SelectableRoundedImageView imgStore;
        @Bind(R.id.tvStoreName)
        TextView tvStoreName;
        @Bind(R.id.store_btn)
        Button storeBtn;
        @Bind(R.id.tvStorePhone)
        DrawableTextView tvStorePhone;
        @Bind(R.id.tvStoreTime)
        DrawableTextView tvStoreTime;
        @Bind(R.id.tvStoreAddress)
        DrawableTextView tvStoreAddress;
        @Bind(R.id.one_img)
        ImageView oneImg;
        @Bind(R.id.two_img)
        ImageView twoImg;
        @Bind(R.id.three_img)
        ImageView threeImg;


        public ViewMainHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            // Binding has to run before anything reads the fields. autoSize then adjusts the row's
            // view sizes according to the autolayout library's rules.
            AutoUtils.autoSize(convertView);
        }

    }

}
