/*
 * Fills the ten view fields of a TimeToBuyAdapter.ViewHolder from an inflated row, and later
 * clears them again. bind looks up each id in source through the finder and casts the view to the
 * field's widget type. unbind sets every one of those fields back to null. The holder's
 * constructor starts bind through ButterKnife.bind, so every id here must exist in the row layout
 * that the holder inflates.
 */
package com.valrabex.aiguzhe.subject.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class TimeToBuyAdapter$ViewHolder$$ViewBinder<T extends TimeToBuyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is absent from
    // source, and castView fails the same way if the view is not an ImageView; no binding here is
    // optional, so removing any of these ids from the row layout breaks every row.
    view = finder.findRequiredView(source, R.id.img_time_to_buy_adpter, "field 'imgTimeToBuyAdpter'");
    target.imgTimeToBuyAdpter = (ImageView) finder.castView(view, R.id.img_time_to_buy_adpter, "field 'imgTimeToBuyAdpter'");
    view = finder.findRequiredView(source, R.id.tv_time_to_buy_name, "field 'tvTimeToBuyName'");
    target.tvTimeToBuyName = (TextView) finder.castView(view, R.id.tv_time_to_buy_name, "field 'tvTimeToBuyName'");
    view = finder.findRequiredView(source, R.id.tv_time_buy_point, "field 'tvTimeToBuypoint'");
    target.tvTimeToBuypoint = (TextView) finder.castView(view, R.id.tv_time_buy_point, "field 'tvTimeToBuypoint'");
    view = finder.findRequiredView(source, R.id.tv_time_to_buy_pize, "field 'tvTimeToBuyPize'");
    target.tvTimeToBuyPize = (TextView) finder.castView(view, R.id.tv_time_to_buy_pize, "field 'tvTimeToBuyPize'");
    view = finder.findRequiredView(source, R.id.tv_pizes, "field 'TvPizes'");
    target.TvPizes = (TextView) finder.castView(view, R.id.tv_pizes, "field 'TvPizes'");
    view = finder.findRequiredView(source, R.id.tv_time_to_buy_type, "field 'tvTimeToBuyType'");
    target.tvTimeToBuyType = (TextView) finder.castView(view, R.id.tv_time_to_buy_type, "field 'tvTimeToBuyType'");
    view = finder.findRequiredView(source, R.id.tv_time_buy_discount, "field 'tvTimeToBuyDiscount'");
    target.tvTimeToBuyDiscount = (TextView) finder.castView(view, R.id.tv_time_buy_discount, "field 'tvTimeToBuyDiscount'");
    view = finder.findRequiredView(source, R.id.tv_go, "field 'tvGo'");
    target.tvGo = (TextView) finder.castView(view, R.id.tv_go, "field 'tvGo'");
    view = finder.findRequiredView(source, R.id.tv_tiem_buy_only, "field 'tv_tiem_buy_only'");
    target.tv_tiem_buy_only = (TextView) finder.castView(view, R.id.tv_tiem_buy_only, "field 'tv_tiem_buy_only'");
    view = finder.findRequiredView(source, R.id.time_buy_progress, "field 'myProgress'");
    // This is the only binding cast to ProgressBar; the adapter sets its max and progress each
    // time a row is bound.
    target.myProgress = (ProgressBar) finder.castView(view, R.id.time_buy_progress, "field 'myProgress'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields drops the holder's references to its views, so any read of these fields
    // before the next bind would throw.
    target.imgTimeToBuyAdpter = null;
    target.tvTimeToBuyName = null;
    target.tvTimeToBuypoint = null;
    target.tvTimeToBuyPize = null;
    target.TvPizes = null;
    target.tvTimeToBuyType = null;
    target.tvTimeToBuyDiscount = null;
    target.tvGo = null;
    target.tv_tiem_buy_only = null;
    target.myProgress = null;
  }
}
