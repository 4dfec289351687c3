/*
 * Wires the eight view fields of SelectAmicroCapsuleActivity to views found by id, and clears them
 * again. ButterKnife calls bind once the layout is set and unbind when the target is torn down.
 * Each field is looked up as a required view, then cast to that field's declared type.
 */
package com.valrabex.aiguzhe.wholesale.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valrabex.aiguzhe.R;

public class SelectAmicroCapsuleActivity$$ViewBinder<T extends com.valrabex.aiguzhe.wholesale.view.SelectAmicroCapsuleActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Finds each id in source as a required view, so a layout missing any id fails here rather than
   * leaving a field null. castView then casts the view to the field's type. The quoted names only
   * appear in ButterKnife's error messages.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
    target.progressbar = finder.castView(view, R.id.progressbar, "field 'progressbar'");
    view = finder.findRequiredView(source, R.id.ivSuccess, "field 'ivSuccess'");
    target.ivSuccess = finder.castView(view, R.id.ivSuccess, "field 'ivSuccess'");
    view = finder.findRequiredView(source, R.id.tvLoadMore, "field 'tvLoadMore'");
    target.tvLoadMore = finder.castView(view, R.id.tvLoadMore, "field 'tvLoadMore'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.image_null, "field 'imageNull'");
    target.imageNull = finder.castView(view, R.id.image_null, "field 'imageNull'");
    view = finder.findRequiredView(source, R.id.tv_class_ttext, "field 'tvClassTtext'");
    target.tvClassTtext = finder.castView(view, R.id.tv_class_ttext, "field 'tvClassTtext'");
    view = finder.findRequiredView(source, R.id.layout_msg, "field 'layoutMsg'");
    target.layoutMsg = finder.castView(view, R.id.layout_msg, "field 'layoutMsg'");
  }

  /**
   * Nulls all eight fields so the target stops holding views it no longer uses.
   */
  @Override
  public void unbind(T target) {
    target.swipeTarget = null;
    target.progressbar = null;
    target.ivSuccess = null;
    target.tvLoadMore = null;
    target.refreshLayout = null;
    target.imageNull = null;
    target.tvClassTtext = null;
    target.layoutMsg = null;
  }
}
