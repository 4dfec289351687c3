/*
 * Looks up the swipe target and the refresh layout by id in the given source, casts each to its
 * field type and stores it on the fragment. unbind sets both fields back to null.
 */
package com.valrabex.aiguzhe.category.view;

import android.view.View;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class CountriesFragment$$ViewBinder<T extends CountriesFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id fails binding, with the quoted text naming the field.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
  }

  @Override public void unbind(T target) {
    target.swipeTarget = null;
    target.refreshLayout = null;
  }
}
