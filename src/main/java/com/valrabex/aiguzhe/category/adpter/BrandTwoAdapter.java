/*
 * Fills the grid inside one brand row, one cell per BrandListBean, each showing the brand logo in
 * a square frame. getView reuses recycled cells through a holder kept in the view tag, makes the
 * image frame square using layout params shared by every cell, and loads the logo over a default
 * placeholder. Tapping a cell opens ClassificationOrCountriesOrBrandActivity in brand mode,
 * passing the brand's name as the title and its id as a string.
 */
package com.valrabex.aiguzhe.category.adpter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.category.entity.AccordingType;
import com.valrabex.aiguzhe.category.entity.BrandVo;
import com.valrabex.aiguzhe.category.view.ClassificationOrCountriesOrBrandActivity;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.utils.UIUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class BrandTwoAdapter extends BaseAdapter {
    List<BrandVo.ListBean.BrandListBean> data;
    Context mcontext;
    Intent intnet;
    /**
     * 屏幕的宽度
     */
    private int widthPixels;
    /**
     * 正方形的布局大小
     */
    private LinearLayout.LayoutParams mRlImageLayoutParams;

    public BrandTwoAdapter(Context context, List<BrandVo.ListBean.BrandListBean> data, int widthPixels) {
        this.widthPixels = widthPixels;
        this.data = data;
        this.mcontext = context;

    }

    /**
     * A null brand list gives an empty grid.
     */
    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        // Every position returns null, so the grid cannot get its items through getItem; the data
        // list must be read directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        BrandTwoAdapter.ViewHolder viewHolder;
        // A new cell is inflated and given a holder only when the grid has no recycled view;
        // otherwise the holder stored in the tag is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.brand_two_adpter, parent, false);
            viewHolder = new BrandTwoAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (BrandTwoAdapter.ViewHolder) convertView.getTag();
        }

        // Taken from the first cell's frame and kept for the whole adapter: height is set equal to
        // width, so a frame 200 wide becomes 200 high, and the same params object is then shared
        // by every later cell.
        if (mRlImageLayoutParams == null) {
            mRlImageLayoutParams = (LinearLayout.LayoutParams) viewHolder.mRlImage.getLayoutParams();
            mRlImageLayoutParams.height = mRlImageLayoutParams.width;
        }
        //图片区域设置为正方形
        viewHolder.mRlImage.setLayoutParams(mRlImageLayoutParams);

        // UIUtils.resizeView is given the placeholder drawable and the logo view before the logo
        // load starts.
        UIUtils.resizeView(R.drawable.default_img, viewHolder.imgBrand);
        // The placeholder shows until getLogo's image arrives, and the image is scaled into the
        // view by loadWithScale.
        ImageManager.getDefault().loadWithScale(mcontext, data.get(position).getLogo()
                , mcontext.getResources().getDrawable(R.drawable.default_img), viewHolder.imgBrand);
        // A new listener is set on every call, so a recycled cell opens the brand at its current
        // position rather than the one it last showed.
        viewHolder.llBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(mcontext, ClassificationOrCountriesOrBrandActivity.class);

                intent.putExtra("showid", AccordingType.ACCORDING_BRAND);
                intent.putExtra("title", data.get(position).getName());
                // The brand id is sent as a String under "bid", next to the brand-mode "showid"
                // flag.
                intent.putExtra("bid", String.valueOf(data.get(position).getId()));

                mcontext.startActivity(intent);


            }
        });

        return convertView;
    }

    /**
     * Used here only as a plain holder kept in the cell's tag, filled by
     * BrandTwoAdapter$ViewHolder$$ViewBinder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_brand)
        ImageView imgBrand;
        @Bind(R.id.ll_brands)
        LinearLayout llBrand;
        @Bind(R.id.rl_image)
        RelativeLayout mRlImage;
        View rootView;

        ViewHolder(View view) {
            super(view);
            rootView = view;
            ButterKnife.bind(this, view);
            AutoUtils.autoSize(view);
        }
    }
}
