/*
 * Shows same-category products in a list, one row per entry, and opens the product detail screen
 * when a row is tapped. getView reuses rows through a ViewHolder kept in the view's tag. It then
 * fills the image, name, price, classPize value and a struck-through market price from the entry
 * at that position, plus a badge when isIs_pi_price is true. Tapping a row starts
 * GoodDetailsActivity with the entry's id as "pid" and finishes the current activity.
 */
package com.valrabex.aiguzhe.gooddetails.adpter;

import android.content.Intent;
import android.graphics.Paint;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.gooddetails.entity.SameCateProductListVo;
import com.valrabex.aiguzhe.gooddetails.view.GoodDetailsActivity;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.manager.PreferenceManager;
import com.valrabex.mvp.utils.PrefsUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class GoodsAdapter extends BaseAdapter {
    List<SameCateProductListVo.ListBean> data;
    FragmentActivity mcontext;
    Intent intent;


    public GoodsAdapter(FragmentActivity mcontext, List<SameCateProductListVo.ListBean> data) {
        this.data = data;
        this.mcontext = mcontext;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Inflating with a null parent drops the layout_* attributes on the row's root
            // element.
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.orther_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Reset to GONE first because a reused row may still show the badge from an earlier entry.
        viewHolder.classTvTitele.setVisibility(View.GONE);
        if (data.get(position).isIs_pi_price()) {
            viewHolder.classTvTitele.setVisibility(View.VISIBLE);
            viewHolder.classTvTitele.setText(mcontext.getString(R.string.cate_pai_price) + data.get
                    (position).getPi_price());
            // An alpha of 150 out of 255 leaves the badge background about 59% opaque.
            viewHolder.classTvTitele.getBackground().setAlpha(150);
        }

        if (!PreferenceManager.isPIMember()) {
            viewHolder.classPize.setVisibility(View.GONE);
        }
        ImageManager.load(mcontext, data.get(position).getImg(), viewHolder.classImg);
        viewHolder.classTvName.setText(data.get(position).getName());
        // getPrice must be an integer string or Integer.valueOf throws NumberFormatException;
        // doubleTwo formats it into the t_symbol template.
        viewHolder.classType.setText(String.format(mcontext.getString(R.string.t_symbol), PrefsUtil
                .doubleTwo(Integer.valueOf(data.get(position).getPrice()))));
        // getPi is parsed as a double and shown through doubleOne, without the currency template.
        viewHolder.classPize.setText(String.valueOf(PrefsUtil.doubleOne(Double.valueOf(data.get
                (position).getPi()))));
        // setFlags replaces all paint flags, leaving only strike-through plus anti-aliasing.
        viewHolder.pizeYuan.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint
                .ANTI_ALIAS_FLAG);//中间划线
        // getMarket_price must also parse as an integer.
        viewHolder.pizeYuan.setText(String.format(mcontext.getString(R.string.t_symbol), Integer.valueOf(data.get
                (position).getMarket_price())));

        viewHolder.mRlClassifcation.setOnClickListener(new View
                .OnClickListener() {// 跳转到商品详情列表
            @Override
            public void onClick(View v) {
                // position is captured as final, so each row's listener, rebuilt on every bind,
                // reads that row's own entry.
                intent = new Intent(mcontext, GoodDetailsActivity.class);
                intent.putExtra("pid", String.valueOf(data.get(position).getId()));
                mcontext.startActivity(intent);
                // Finishing here means opening a related product replaces this screen rather than
                // stacking on top of it.
                mcontext.finish();
            }
        });
        return convertView;
    }

    /**
     * Used as a plain holder stored in the row tag; the RecyclerView base needs a non-null view
     * passed to super.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        @Bind(R.id.class_img)
        ImageView classImg;
        @Bind(R.id.class_tv_titele)
        TextView classTvTitele;
        @Bind(R.id.class_tv_name)
        TextView classTvName;
        @Bind(R.id.class_type)
        TextView classType;
        @Bind(R.id.class_pize)
        TextView classPize;
        @Bind(R.id.pize_yuan)
        TextView pizeYuan;
        @Bind(R.id.rl_classifcation)
        RelativeLayout mRlClassifcation;


        ViewHolder(View view) {
            super(view);
            rootView = view;
            // ButterKnife.bind fills the @Bind fields through GoodsAdapter$ViewHolder$$ViewBinder,
            // and AutoUtils.autoSize then scales the row's dimensions.
            ButterKnife.bind(this, view);
            AutoUtils.autoSize(view);
        }
    }
}
