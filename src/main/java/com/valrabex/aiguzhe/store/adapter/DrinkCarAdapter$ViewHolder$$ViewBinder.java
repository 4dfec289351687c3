/*
 * Fills and clears the view fields of a DrinkCarAdapter.ViewHolder. bind looks up each of seven
 * views by resource id in the given source and casts it into the matching field. unbind sets every
 * one of those fields back to null.
 */
package com.valrabex.aiguzhe.store.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class DrinkCarAdapter$ViewHolder$$ViewBinder<T extends DrinkCarAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the
    // source, so the item layout must contain all seven ids.
    view = finder.findRequiredView(source, R.id.imgCommodity, "field 'imgCommodity'");
    target.imgCommodity = finder.castView(view, R.id.imgCommodity, "field 'imgCommodity'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.imgHot, "field 'imgHot'");
    target.imgHot = finder.castView(view, R.id.imgHot, "field 'imgHot'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.ryMinus, "field 'ryMinus'");
    target.ryMinus = finder.castView(view, R.id.ryMinus, "field 'ryMinus'");
    view = finder.findRequiredView(source, R.id.tvNum, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tvNum, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.ryPlus, "field 'ryPlus'");
    target.ryPlus = finder.castView(view, R.id.ryPlus, "field 'ryPlus'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the references means the holder no longer keeps the row's views reachable after
    // unbinding.
    target.imgCommodity = null;
    target.tvName = null;
    target.imgHot = null;
    target.tvPrice = null;
    target.ryMinus = null;
    target.tvNum = null;
    target.ryPlus = null;
  }
}
