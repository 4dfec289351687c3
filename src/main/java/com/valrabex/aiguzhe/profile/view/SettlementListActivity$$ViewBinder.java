/*
 * Binds the swipe_target view to SettlementListActivity.swipeTarget and fails during binding if
 * the layout lacks it. unbind clears only that reference.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class SettlementListActivity$$ViewBinder<T extends com.valrabex.aiguzhe.profile.view.SettlementListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
  }

  @Override public void unbind(T target) {
    target.swipeTarget = null;
  }
}
