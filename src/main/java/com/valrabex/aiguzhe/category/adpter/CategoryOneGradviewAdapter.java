/*
 * Fills a category row's grid with child categories, one square image per IndexVo ChildBean.
 * getView reuses recycled cells by keeping the ImageView itself in the view tag, squares every
 * image with one shared layout-params object, and loads each picture over a default placeholder.
 * Tapping an image opens ClassificationOrCountriesOrBrandActivity in classification mode, with the
 * child's name as the title and its id as a string under "cid".
 */
package com.valrabex.aiguzhe.category.adpter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.category.entity.AccordingType;
import com.valrabex.aiguzhe.category.entity.IndexVo;
import com.valrabex.aiguzhe.category.view.ClassificationOrCountriesOrBrandActivity;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.utils.UIUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class CategoryOneGradviewAdapter extends BaseAdapter {
    private Context mContext;
    private List<IndexVo.ListBean.ChildBean> list;
    private AutoLinearLayout.LayoutParams mRlImageLayoutParams;
    private int widthPixels;
    Intent intent;

    public CategoryOneGradviewAdapter(Context context, List<IndexVo.ListBean.ChildBean> data, int widthPixels) {
        this.mContext = context;
        this.list = data;
        this.widthPixels = widthPixels;

    }

    @Override
    public int getCount() {
        // A null child list gives an empty grid.
        return list==null?0:list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the child at position; unlike getCount, this does not guard against a null list.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ImageView mImag;
        if (convertView == null) {
            // Inflated with no parent, so the image's layout params come from its own parent
            // inside this layout; the cast below requires that parent to be an AutoLinearLayout.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.category_one_gradview_adpter, null);
            mImag = (ImageView) convertView.findViewById(R.id.img_category_one_gradview);
            convertView.setTag(mImag);
        } else {
            mImag = (ImageView) convertView.getTag();
        }

        // Captured from the first cell and reused for all cells: height is copied from width, so
        // an image 150 wide is drawn 150 high.
        if (mRlImageLayoutParams == null) {
            mRlImageLayoutParams = (AutoLinearLayout.LayoutParams) mImag.getLayoutParams();
            mRlImageLayoutParams.height = mRlImageLayoutParams.width;
        }
        //图片设置为正方形
        mImag.setLayoutParams(mRlImageLayoutParams);

        // The listener is replaced on every call, so a recycled cell opens the child at its
        // current position; the intent field is overwritten on each tap.
        mImag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(mContext, ClassificationOrCountriesOrBrandActivity.class);
                intent.putExtra("showid", AccordingType.ACCORDING_CLASSIFICATION);
                intent.putExtra("title", list.get(position).getName());
                intent.putExtra("cid", String.valueOf(list.get(position).getId()));
                mContext.startActivity(intent);
            }
        });
        // Sizes the view from the placeholder drawable first, then loads getImg with that same
        // placeholder shown until the picture arrives.
        UIUtils.resizeView(R. drawable.default_img, mImag);
       ImageManager.getDefault().loadWithScale(mContext, list.get(position).getImg()
               , mContext.getResources().getDrawable(R.drawable.default_img), mImag);




        return convertView;
    }

}
