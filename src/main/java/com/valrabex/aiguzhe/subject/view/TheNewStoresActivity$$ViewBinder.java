/*
 * Binds five views of TheNewStoresActivity's layout by id. bind looks up each view in source,
 * casts it to the field's type and stores it on the target. unbind clears the same five fields.
 */
package com.valrabex.aiguzhe.subject.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valrabex.aiguzhe.R;

public class TheNewStoresActivity$$ViewBinder<T extends TheNewStoresActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if source has no view with this id. The quoted field name is only
    // used in that failure message.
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
    // Clearing every field bound above means the activity no longer holds references to its views
    // after unbinding.
    target.swipeTarget = null;
    target.refreshLayout = null;
    target.layoutMsg = null;
    target.mImageaNull = null;
    target.mTvClassTtext = null;
  }
}
