/*
 * Binds BalanceDetailActivity's fl_detail container by id, failing with the quoted description if
 * the layout lacks it, and clears the field again in unbind.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrabex.aiguzhe.R;

public class BalanceDetailActivity$$ViewBinder<T extends BalanceDetailActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fl_detail, "field 'fl_detail'");
    target.fl_detail = finder.castView(view, R.id.fl_detail, "field 'fl_detail'");
  }

  @Override public void unbind(T target) {
    target.fl_detail = null;
  }
}
