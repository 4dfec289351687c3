/*
 * Connects MostHotSaleItemActivity's two bound fields to its layout. bind finds the list under
 * R.id.swipe_target and the refresh container under R.id.refresh_layout, casts each view to its
 * field's type and assigns it, and unbind clears both fields again.
 */
package com.valrabex.aiguzhe.home.view;

import android.view.View;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class MostHotSaleItemActivity$$ViewBinder<T extends MostHotSaleItemActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required view missing from the layout makes the lookup fail, and the quoted field name
    // goes into that error.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'hotSaleItemRecyclerView'");
    target.hotSaleItemRecyclerView = finder.castView(view, R.id.swipe_target, "field 'hotSaleItemRecyclerView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields lets the activity stop holding its views.
    target.hotSaleItemRecyclerView = null;
    target.refreshLayout = null;
  }
}
