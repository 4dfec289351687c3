/*
 * Binds the TextView with ID tvNotTime to NotBusinessHoursActivity.mTvNotTime and clears that
 * field on unbind; the lookup fails with the given description if the view is missing or not a
 * TextView.
 */
package com.valrabex.aiguzhe.store.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class NotBusinessHoursActivity$$ViewBinder<T extends com.valrabex.aiguzhe.store.view.NotBusinessHoursActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvNotTime, "field 'mTvNotTime'");
    target.mTvNotTime = (TextView) finder.castView(view, R.id.tvNotTime, "field 'mTvNotTime'");
  }

  @Override
  public void unbind(T target) {
    target.mTvNotTime = null;
  }
}
