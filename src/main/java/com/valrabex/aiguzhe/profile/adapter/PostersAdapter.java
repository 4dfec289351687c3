/*
 * Shows posters in a RecyclerView, one image per row, loaded from each entry's posterContentImg.
 * setList installs the data, addList appends to it and getList returns that same list object.
 * getItemCount counts a null list as empty.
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
import com.valrabex.aiguzhe.profile.vo.PostersVo;
import com.valrabex.mvp.manager.ImageManager;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * @function: 海报适配器
 */

public class PostersAdapter extends RecyclerView.Adapter<PostersAdapter.ViewMainHolder> {
    private List<PostersVo.ListBean> mList;
    private Context mContext;

    public PostersAdapter(Context context) {
        mContext = context;
    }

    /**
     * Empties the previously held list before taking the new one, leaving that earlier list object
     * cleared. No change notification is sent here.
     */
    public void setList(List<PostersVo.ListBean> list) {
        if (mList != null) {
            mList.clear();
        }
        this.mList = list;
    }

    /**
     * Requires setList to have installed a non-null list first.
     */
    public void addList(List<PostersVo.ListBean> list) {
        mList.addAll(list);
    }

    public List<PostersVo.ListBean> getList() {
        return mList;
    }

    @Override
    public ViewMainHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_posters, parent, false);
        return new ViewMainHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewMainHolder holder, int position) {
        // Every bind loads the image for the row's current position, so a recycled holder gets the
        // image of its new entry.
        ImageManager.load(mContext, mList.get(position).posterContentImg, R.drawable.default_img, holder.ivPosters);
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * Row holder with one image view, bound by ButterKnife and then scaled by AutoUtils.
     */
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
