/*
 * Binds the six widgets of the order list screen into the fields of a CommodityOrderListActivity,
 * then clears them again. bind must run before the activity uses any of those fields. After
 * unbind, every one of them is null.
 */
package com.valrabex.aiguzhe.store.view;

import android.view.View;

import com.valrabex.aiguzhe.R;

public class CommodityOrderListActivity$$ViewBinder<T extends com.valrabex.aiguzhe.store.view.CommodityOrderListActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each id is first looked up as a required view, so a layout missing that id fails here with the
   * quoted field name in the message. The view is then cast to the field's declared type.
   */
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.navReturn, "field 'navReturn'");
    target.navReturn = finder.castView(view, R.id.navReturn, "field 'navReturn'");
    view = finder.findRequiredView(source, R.id.titleTwo, "field 'titleTwo'");
    target.titleTwo = finder.castView(view, R.id.titleTwo, "field 'titleTwo'");
    view = finder.findRequiredView(source, R.id.menuViewTwo, "field 'menuViewTwo'");
    target.menuViewTwo = finder.castView(view, R.id.menuViewTwo, "field 'menuViewTwo'");
    view = finder.findRequiredView(source, R.id.toolbarTwo, "field 'toolbarTwo'");
    target.toolbarTwo = finder.castView(view, R.id.toolbarTwo, "field 'toolbarTwo'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'mSwipeTarget'");
    target.mSwipeTarget = finder.castView(view, R.id.swipe_target, "field 'mSwipeTarget'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
  }

  /**
   * Nulls the same six fields that bind set, which drops the view references. Code that runs after
   * this point has to check these fields for null.
   */
  @Override
  public void unbind(T target) {
    target.navReturn = null;
    target.titleTwo = null;
    target.menuViewTwo = null;
    target.toolbarTwo = null;
    target.mSwipeTarget = null;
    target.mRefreshLayout = null;
  }
}
