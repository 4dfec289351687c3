/*
 * Binds ClassificationFragment's views. bind finds the required swipe_target and refresh_layout
 * views and casts them into the fragment's fields. unbind sets both fields to null so the fragment
 * stops holding them.
 */
package com.valrabex.aiguzhe.category.view;

import android.view.View;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class ClassificationFragment$$ViewBinder<T extends com.valrabex.aiguzhe.category.view.ClassificationFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
