/*
 * Connects the views of a PaiLevelAdapter row holder to the views with matching ids in the row:
 * the lay_level LinearLayout, three text views and the tick ImageView. bind fails on a missing id
 * and casts each view to its field's type, so tvPrice must be a DrawableTextView in the layout.
 * unbind sets all five fields to null.
 */
package com.valrabex.aiguzhe.profile.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.widget.DrawableTextView;

public class PaiLevelAdapter$ViewMainHolder$$ViewBinder<T extends PaiLevelAdapter.ViewMainHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The quoted field name appears in the error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.lay_level, "field 'lay_level'");
    target.lay_level = finder.castView(view, R.id.lay_level, "field 'lay_level'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tvPai, "field 'tvPai'");
    target.tvPai = finder.castView(view, R.id.tvPai, "field 'tvPai'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.imgTick, "field 'imgTick'");
    target.imgTick = finder.castView(view, R.id.imgTick, "field 'imgTick'");
  }

  @Override
  public void unbind(T target) {
    target.lay_level = null;
    target.tvTime = null;
    target.tvPai = null;
    target.tvPrice = null;
    target.imgTick = null;
  }
}
