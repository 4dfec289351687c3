/*
 * Connects MyPostersActivity's two view fields to its layout for ButterKnife: bind looks up each
 * required view by id and casts it into the matching field, and unbind clears both fields.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;

import butterknife.ButterKnife;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valrabex.aiguzhe.R;

public class MyPostersActivity$$ViewBinder<T extends MyPostersActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The quoted text goes into ButterKnife's error message when the id is absent or castView
    // finds a different view type.
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.<SwipeToLoadLayout>castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'");
    target.recyclerView = finder.<FamiliarRecyclerView>castView(view, R.id.swipe_target, "field 'recyclerView'");
  }

  /**
   * Nulling the fields lets the activity drop its view references once unbound.
   */
  @Override public void unbind(T target) {
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
