/*
 * Looks up the five views of the promotion list screen in the given source and stores them in the
 * activity's fields. No click listeners are attached. unbind clears the same five fields. bind
 * must run after the layout is in place, since findRequiredView throws for a missing id.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class UserPromoteActivity$$ViewBinder<T extends com.valrabex.aiguzhe.profile.view.UserPromoteActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The layout id swipe_target is stored in the field swipeTarget, and refresh_layout in
    // refreshLayout.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.imgMessage, "field 'imgMessage'");
    target.imgMessage = finder.castView(view, R.id.imgMessage, "field 'imgMessage'");
    view = finder.findRequiredView(source, R.id.tvMessage, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.tvMessage, "field 'tvMessage'");
    view = finder.findRequiredView(source, R.id.layout_empty, "field 'layoutEmpty'");
    target.layoutEmpty = finder.castView(view, R.id.layout_empty, "field 'layoutEmpty'");
  }

  @Override
  public void unbind(T target) {
    // After unbind the activity holds no references to these views.
    target.swipeTarget = null;
    target.refreshLayout = null;
    target.imgMessage = null;
    target.tvMessage = null;
    target.layoutEmpty = null;
  }
}
