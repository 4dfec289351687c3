/*
 * Connects five views of a BusinessOpenAdapter row holder to the views with matching ids in the
 * row: the logo ImageView and four TextViews. bind fails if an id is missing from source and casts
 * each view to its field's type. unbind nulls every field so the holder drops its views.
 */
package com.valrabex.aiguzhe.profile.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class BusinessOpenAdapter$ViewMainHolder$$ViewBinder<T extends BusinessOpenAdapter.ViewMainHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.good_img, "field 'good_img'");
    target.good_img = finder.castView(view, R.id.good_img, "field 'good_img'");
    view = finder.findRequiredView(source, R.id.good_name, "field 'good_name'");
    target.good_name = finder.castView(view, R.id.good_name, "field 'good_name'");
    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.good_score, "field 'good_score'");
    target.good_score = finder.castView(view, R.id.good_score, "field 'good_score'");
    view = finder.findRequiredView(source, R.id.good_time, "field 'good_time'");
    target.good_time = finder.castView(view, R.id.good_time, "field 'good_time'");
  }

  @Override
  public void unbind(T target) {
    target.good_img = null;
    target.good_name = null;
    target.tvType = null;
    target.good_score = null;
    target.good_time = null;
  }
}
