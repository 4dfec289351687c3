/*
 * Stores the score text view and the detail container of a PaiAccountActivity on its fields. No
 * click handling is bound, and unbind clears both fields.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrabex.aiguzhe.R;

public class PaiAccountActivity$$ViewBinder<T extends PaiAccountActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvScore, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tvScore, "field 'tvScore'");
    // fl_detail is the container into which PaiAccountActivity places its detail fragment.
    view = finder.findRequiredView(source, R.id.fl_detail, "field 'fl_detail'");
    target.fl_detail = finder.castView(view, R.id.fl_detail, "field 'fl_detail'");
  }

  @Override public void unbind(T target) {
    target.tvScore = null;
    target.fl_detail = null;
  }
}
