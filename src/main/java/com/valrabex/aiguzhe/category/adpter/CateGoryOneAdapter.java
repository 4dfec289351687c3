/*
 * Shows top-level categories in a RecyclerView, one row per IndexVo.ListBean: a header image
 * loaded from getImg, and below it a grid of the category's children. Each bind creates a new
 * CategoryOneGradviewAdapter over that row's children and the screen width, and that adapter
 * handles the child cells and their clicks. The list is held as passed in, without a copy.
 */
package com.valrabex.aiguzhe.category.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.category.entity.IndexVo;
import com.valrabex.aiguzhe.widget.CustomGridView;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.utils.UIUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class CateGoryOneAdapter extends RecyclerView.Adapter<CateGoryOneAdapter.ViewHolder> {
    List<IndexVo.ListBean> data;
    Context mcontext;
    /**
     * 屏幕的宽度
     */
    private int widthPixels;

    public CateGoryOneAdapter(Context context, List<IndexVo.ListBean> data, int widthPixels) {
        this.data = data;
        this.mcontext = context;
        this.widthPixels = widthPixels;
    }

    @Override
    public CateGoryOneAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.category_one_adpter, parent, false);
        CateGoryOneAdapter.ViewHolder holder = new CateGoryOneAdapter.ViewHolder(view);


        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The header image shows the default placeholder until getImg's picture has loaded and
        // been scaled in.
        UIUtils.resizeView(R. drawable.default_img, holder.imgCategoryOneGradview);
        ImageManager.getDefault().loadWithScale(mcontext, data.get(position).getImg()
                , mcontext.getResources().getDrawable(R.drawable.default_img), holder. imgCategoryOneGradview);


        // A fresh grid adapter per bind keeps recycled rows from showing another category's
        // children; a null getChild list yields an empty grid, since the grid adapter counts it as
        // zero.
        CategoryOneGradviewAdapter mCategoryOneGradviewAdapter = new CategoryOneGradviewAdapter(mcontext, data.get(position).getChild(), widthPixels);
        holder.ctgrvCategoryOneAdpter.setAdapter(mCategoryOneGradviewAdapter);

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return data == null ? 0 : data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_category_one_gradview)
        ImageView imgCategoryOneGradview;
        @Bind(R.id.ctgrv_category_one_adpter)
        CustomGridView ctgrvCategoryOneAdpter;
        CategoryOneGradviewAdapter mCategoryOneGradviewAdapter;
        View rootView;

        ViewHolder(View view) {
            super(view);
            rootView = view;
            ButterKnife.bind(this, view);
            AutoUtils.autoSize(view);
        }

    }


}
