/*
 * Lists countries as RecyclerView rows with an image, the name and the English name. Tapping the
 * image opens ClassificationOrCountriesOrBrandActivity with showid set to ACCORDING_COUNTRIES and
 * the country id as a string under "country_id". The adapter keeps the caller's list reference as
 * given, so changes the caller makes to that list appear after a notify.
 */
package com.valrabex.aiguzhe.category.adpter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.category.entity.AccordingType;
import com.valrabex.aiguzhe.category.entity.CountriesVo;
import com.valrabex.aiguzhe.category.view.ClassificationOrCountriesOrBrandActivity;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.utils.UIUtils;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class CountriesAdapter extends RecyclerView.Adapter<CountriesAdapter.ViewHolder> {

    Context mcontext;
    List<CountriesVo.ListBean> data;
    /**
     * A single field that each click overwrites with a fresh Intent. It is not reused between
     * taps.
     */
    Intent intent;

    public CountriesAdapter(Context context, List<CountriesVo.ListBean> data) {
        this.data = data;
        mcontext = context;
    }

    @Override
    public CountriesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.countries_adpter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CountriesAdapter.ViewHolder holder, final int position) {
        // Sizes the image view from the default drawable before the load, so every row reserves
        // the same space whatever the remote image's size.
        UIUtils.resizeView(R.drawable.default_img, holder.imgCategoryOneGradview);
        ImageManager.getDefault().loadWithScale(mcontext,data.get(position).getSign(), mcontext.getResources().getDrawable(R.drawable.default_img), holder.imgCategoryOneGradview);
        // Applied on every bind. It sets the name overlay's background to 150 of 255 alpha.
        holder.rlCountries.getBackground().setAlpha(150);
        holder.tvCountriesName.setText(data.get(position).getName());
        holder.tvCountriesNameTwo.setText(data.get(position).getEnName());

        // Only the image is clickable, and the text overlay is not. position is fixed when the row
        // is bound.
        holder.imgCategoryOneGradview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(mcontext, ClassificationOrCountriesOrBrandActivity.class);
                intent.putExtra("showid", AccordingType.ACCORDING_COUNTRIES);
                intent.putExtra("country_id", String.valueOf(data.get(position).getId()));
                mcontext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the constructor was given a null list.
        return data == null ? 0 : data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View rootView;

        @Bind(R.id.img_countries_adp)
        ImageView imgCategoryOneGradview;
        @Bind(R.id.rl_countries)
        AutoRelativeLayout rlCountries;
        @Bind(R.id.tv_countries_name)
        TextView tvCountriesName;
        @Bind(R.id.tv_countries_name_two)
        TextView tvCountriesNameTwo;

        ViewHolder(View view) {
            super(view);
            rootView = view;
            ButterKnife.bind(this, view);
            AutoUtils.autoSize(view);
        }
    }
}
