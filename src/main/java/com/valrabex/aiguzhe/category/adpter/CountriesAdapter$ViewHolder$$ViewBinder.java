/*
 * Binds the four fields of the country-row holder to the views with the matching ids and nulls
 * them on unbind. The id img_countries_adp fills the field imgCategoryOneGradview, and
 * rl_countries must be an AutoRelativeLayout for its cast to succeed.
 */
package com.valrabex.aiguzhe.category.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class CountriesAdapter$ViewHolder$$ViewBinder<T extends CountriesAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a missing id or a mismatched view type fails as soon as the holder
   * is created.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_countries_name, "field 'tvCountriesName'");
    target.tvCountriesName = finder.castView(view, R.id.tv_countries_name, "field 'tvCountriesName'");
    view = finder.findRequiredView(source, R.id.tv_countries_name_two, "field 'tvCountriesNameTwo'");
    target.tvCountriesNameTwo = finder.castView(view, R.id.tv_countries_name_two, "field 'tvCountriesNameTwo'");
    view = finder.findRequiredView(source, R.id.rl_countries, "field 'rlCountries'");
    target.rlCountries = finder.castView(view, R.id.rl_countries, "field 'rlCountries'");
    view = finder.findRequiredView(source, R.id.img_countries_adp, "field 'imgCategoryOneGradview'");
    target.imgCategoryOneGradview = finder.castView(view, R.id.img_countries_adp, "field 'imgCategoryOneGradview'");
  }

  /**
   * Clears the same four fields that bind set.
   */
  @Override public void unbind(T target) {
    target.tvCountriesName = null;
    target.tvCountriesNameTwo = null;
    target.rlCountries = null;
    target.imgCategoryOneGradview = null;
  }
}
