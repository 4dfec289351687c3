/*
 * Connects ShareBenefitOrderActivity to its layout. bind looks up the swipe_target and
 * refresh_layout views in source, casts them and stores them in the target's two fields, failing
 * if either one is absent.
 */
package com.valrabex.aiguzhe.store.view;

import android.view.View;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class ShareBenefitOrderActivity$$ViewBinder<T extends com.valrabex.aiguzhe.store.view.ShareBenefitOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'mSwipeTarget'");
    target.mSwipeTarget = finder.castView(view, R.id.swipe_target, "field 'mSwipeTarget'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clears both fields so the target holds no views after unbinding.
    target.mSwipeTarget = null;
    target.mRefreshLayout = null;
  }
}
