/*
 * Shows poster images in a RecyclerView, one ImageView row per MyPostersVo.ListBean. Data comes in
 * through setList and addList and is read back with getList. Each bind loads the item's
 * attachmentImg into the row's image.
 */
package com.valrabex.aiguzhe.profile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.vo.MyPostersVo;
import com.valrabex.mvp.manager.ImageManager;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class MyPostersAdapter extends RecyclerView.Adapter<MyPostersAdapter.ViewMainHolder> {
    private List<MyPostersVo.ListBean> mList;
    private Context mContext;

    public MyPostersAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Clears the previously held list and stores the new one. Notifying the view is left to the
     * caller.
     */
    public void setList(List<MyPostersVo.ListBean> mList) {
        if (this.mList != null) {
            this.mList.clear();
        }
        this.mList = mList;
    }

    /**
     * Needs a non-null list stored by setList first, because it appends to that list.
     */
    public void addList(List<MyPostersVo.ListBean> mList) {
        this.mList.addAll(mList);
    }

    public List<MyPostersVo.ListBean> getList() {
        return mList;
    }

    @Override
    public ViewMainHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_posters, parent, false);
        ViewMainHolder backHolder = new ViewMainHolder(convertView);
        return backHolder;
    }

    @Override
    public void onBindViewHolder(ViewMainHolder holder, final int position) {
        // The image is loaded again on every bind, so a recycled holder receives the new item's
        // picture, with R.drawable.default_img handed to the loader alongside it.
        ImageManager.load(mContext, mList.get(position).attachmentImg, R.drawable.default_img, holder.ivPosters);
    }

    @Override
    public int getItemCount() {
        // Reports zero rows while no list is stored.
        return mList != null ? mList.size() : 0;
    }

    static class ViewMainHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_posters)
        ImageView ivPosters;

        public ViewMainHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
