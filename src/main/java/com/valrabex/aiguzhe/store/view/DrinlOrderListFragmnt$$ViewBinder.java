/*
 * Binds mSwipeTarget and mRefreshLayout to the views with ids swipe_target and refresh_layout in
 * source. The finder fails if either view is missing or has another type.
 */
package com.valrabex.aiguzhe.store.view;

import android.view.View;

import butterknife.ButterKnife;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valrabex.aiguzhe.R;

public class DrinlOrderListFragmnt$$ViewBinder<T extends DrinlOrderListFragmnt> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view = (View) finder.findRequiredView(source, R.id.swipe_target, "field 'mSwipeTarget'");
    target.mSwipeTarget = (FamiliarRecyclerView) finder.castView(view, R.id.swipe_target, "field 'mSwipeTarget'");
    View view1 = (View) finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = (SwipeToLoadLayout) finder.castView(view1, R.id.refresh_layout, "field 'mRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clearing both fields lets stopRefreshLayout's null check see that the views are gone.
    target.mSwipeTarget = null;
    target.mRefreshLayout = null;
  }

}
