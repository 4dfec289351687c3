/*
 * Wires the activity's seven view fields to views in the given source by resource id, and releases
 * them again. bind runs a find-then-cast pair for each field, so each id must exist in the
 * inflated layout and its view must match the field's declared type. The quoted label names the
 * field for the finder's error report. unbind sets the same seven fields back to null.
 */
package com.valrabex.aiguzhe.subject.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;
import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valrabex.aiguzhe.R;

public class TimeToBuyTwoActivity$$ViewBinder<T extends com.valrabex.aiguzhe.subject.view.TimeToBuyTwoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View local is reused for every lookup, and each value is handed to castView before the
    // next find overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.time_cdview, "field 'timeCdview'");
    target.timeCdview = finder.castView(view, R.id.time_cdview, "field 'timeCdview'");
    view = finder.findRequiredView(source, R.id.tv_time_buy_types, "field 'tvTimeBuyTypes'");
    target.tvTimeBuyTypes = finder.castView(view, R.id.tv_time_buy_types, "field 'tvTimeBuyTypes'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.layout_msg, "field 'layoutMsg'");
    target.layoutMsg = finder.castView(view, R.id.layout_msg, "field 'layoutMsg'");
    view = finder.findRequiredView(source, R.id.image_null, "field 'mImageaNull'");
    target.mImageaNull = finder.castView(view, R.id.image_null, "field 'mImageaNull'");
    view = finder.findRequiredView(source, R.id.tv_class_ttext, "field 'mTvClassTtext'");
    target.mTvClassTtext = finder.castView(view, R.id.tv_class_ttext, "field 'mTvClassTtext'");
  }

  @Override
  public void unbind(T target) {
    // Clearing each field drops the activity's references to the views bound above, and the list
    // matches bind field for field.
    target.timeCdview = null;
    target.tvTimeBuyTypes = null;
    target.swipeTarget = null;
    target.refreshLayout = null;
    target.layoutMsg = null;
    target.mImageaNull = null;
    target.mTvClassTtext = null;
  }
}
