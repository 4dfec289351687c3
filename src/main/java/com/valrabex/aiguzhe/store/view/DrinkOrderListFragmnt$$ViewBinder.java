/*
 * Finds the order list's refresh layout and recycler view in the inflated view by resource id and
 * stores them in the fragment's fields. unbind clears both fields so the fragment holds no view
 * references afterwards.
 */
package com.valrabex.aiguzhe.store.view;

import android.view.View;

import butterknife.ButterKnife;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valrabex.aiguzhe.R;

public class DrinkOrderListFragmnt$$ViewBinder<T extends DrinkOrderListFragmnt> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is missing, so the layout
    // must contain both ids.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'mSwipeTarget'");
    target.mSwipeTarget = finder.castView(view, R.id.swipe_target, "field 'mSwipeTarget'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mSwipeTarget = null;
    target.mRefreshLayout = null;
  }
}
