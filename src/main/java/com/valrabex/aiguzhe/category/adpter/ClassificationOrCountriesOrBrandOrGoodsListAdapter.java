/*
 * Shows goods as RecyclerView rows. Each row has an image, an optional auction-price badge, the
 * name, the sale price, a PI value shown only to members, a struck-through market price and a
 * sold-out overlay. Tapping a row opens GoodDetailsActivity with the item's id under "pid". Items
 * live in an internal ArrayList owned by the adapter: setList appends a page and setOnePageList
 * replaces everything. Neither of them notifies the RecyclerView, so callers must call a notify
 * method afterwards.
 */
package com.valrabex.aiguzhe.category.adpter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.category.entity.GoodsListVo;
import com.valrabex.aiguzhe.gooddetails.view.GoodDetailsActivity;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.manager.PreferenceManager;
import com.valrabex.mvp.utils.PrefsUtil;
import com.valrabex.mvp.utils.UIUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class ClassificationOrCountriesOrBrandOrGoodsListAdapter extends RecyclerView.Adapter<ClassificationOrCountriesOrBrandOrGoodsListAdapter.ViewHolder> {
    /**
     * Going by the code, true means every bound row hides pizeYuan and gets the shared margins
     * below. False leaves the struck market price visible and the row's layout params untouched.
     */
    private boolean isPizeYuan;//判断是否显示片子划掉的原价
    /**
     * Built lazily on the first bind with isPizeYuan set, then shared by all rows. setMargins(8,
     * 16, 8, 0) takes raw pixels for left, top, right and bottom.
     */
    LinearLayout.LayoutParams layoutParam;
    /**
     * The constructors never replace this list. The first constructor copies the caller's elements
     * into it, so later changes to the caller's list do not reach the adapter.
     */
    List<GoodsListVo.ListBean> data = new ArrayList<>();
    Context mcontext;

    /**
     * data must be non-null, since addAll is called on it.
     */
    public ClassificationOrCountriesOrBrandOrGoodsListAdapter(Context context, List<GoodsListVo.ListBean> data, boolean showPizeiYuan) {
        this.data.addAll(data);
        mcontext = context;
        isPizeYuan = showPizeiYuan;
    }

    public ClassificationOrCountriesOrBrandOrGoodsListAdapter(Context context, boolean showPizeiYuan) {
        mcontext = context;
        isPizeYuan = showPizeiYuan;
    }

    /**
     * Appends after the existing items. For example, 20 items plus a page of 10 gives 30, and the
     * caller must notify for the new rows to appear.
     */
    public void setList(List<GoodsListVo.ListBean> listBeen) {
        data.addAll(listBeen);
    }

    @Override
    public ClassificationOrCountriesOrBrandOrGoodsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.classification_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Sets the placeholder before the async load so a recycled holder does not briefly show
        // the previous row's picture.
        holder.classImg.setImageResource(R.drawable.default_img);
        ImageManager.loadWithScale(mcontext, data.get(position).getImg(),UIUtils.getDrawable(R.drawable.default_img),holder.classImg);
        // Reset to GONE on every bind because holders are reused, so only rows whose is_pi_price
        // is true show the badge. setAlpha(150) makes its background about 59% opaque (150 of
        // 255).
        holder.classTvTitele.setVisibility(View.GONE);
        if(data.get(position).getIs_pi_price()){
            holder.classTvTitele.setVisibility(View.VISIBLE);
            holder.classTvTitele.setText(mcontext.getString(R.string.cate_pai_price)+data.get(position).getPi_price());
            holder.classTvTitele.getBackground().setAlpha(150);//    拍卖价格
        }
        // The PI value is visible only when PreferenceManager reports a PI or ADVANCE member. For
        // everyone else it is hidden, though its text is still set below.
        if (!PreferenceManager.isPIMember()&&!PreferenceManager.isADVANCEMember()){ //    判断是否是PI 会员的标示
            holder.classPize.setVisibility(View.GONE);
        }else{
            holder.classPize.setVisibility(View.VISIBLE);
        }
        holder.classTvName.setText(data.get(position).getName());
        // The sale price goes through Double.valueOf and is shown with two decimals.
        holder.classType.setText(String.format(mcontext.getString(R.string.t_symbol), PrefsUtil.doubleTwo(Double.valueOf(data.get(position).getSale_price()))));
        // The PI value goes through Double.valueOf and doubleOne, then String.valueOf, with no
        // currency format.
        holder.classPize.setText(String.valueOf(PrefsUtil.doubleOne(Double.valueOf(data.get(position).getPi()))));
        // Replaces the paint's flags with exactly strike-through plus anti-alias on every bind, so
        // any other paint flags on this TextView are dropped.
        holder.pizeYuan.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        if (isPizeYuan) {
            if(layoutParam == null) {
                layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParam.setMargins(8, 16, 8, 0);
            }
            holder.mRlClasssiFCation.setLayoutParams(layoutParam);
            holder.pizeYuan.setVisibility(View.GONE);
        }
        // The overlay is cleared first for reused holders and shown only when stock_qty is exactly
        // 0, with the same 150 alpha as the badge.
        holder.mRlImageNull.setVisibility(View.GONE);
        if( data.get(position).getStock_qty()==0 ){
            holder.mRlImageNull.setVisibility(View.VISIBLE);
            holder.mRlImageNull.getBackground().setAlpha(150);
        }
        // The market price is parsed with Float.valueOf and passed into the t_symbol format
        // string. The sale price above is first rounded to two decimals.
        holder.pizeYuan.setText(String.format(mcontext.getString(R.string.t_symbol), Float.valueOf(data.get(position).getMarket_price())));
        // position is captured as final at bind time. The click reads data at that index when
        // tapped, so the list must not shrink in between.
        holder.mRlClasssiFCation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mcontext, GoodDetailsActivity.class);
                intent.putExtra("pid",String.valueOf(data.get(position).getId()));
                mcontext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list.
        return data == null ? 0 : data.size();
    }

    /**
     * Replaces all items with the given page. list must be non-null, and the caller must notify.
     */
    public void setOnePageList(List<GoodsListVo.ListBean> list) {
        data.clear();
        data.addAll(list);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        View rootView;

        @Bind(R.id.rl_image_null)
        RelativeLayout mRlImageNull;
        @Bind(R.id.rl_classifcation)
        RelativeLayout mRlClasssiFCation;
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

        ViewHolder(View view) {
            super(view);
            rootView = view;
            ButterKnife.bind(this, view);
            // Scales the inflated row's dimensions with the autolayout library after the fields
            // are bound.
            AutoUtils.autoSize(view);
        }
    }
}
