/*
 * Binds a ShareBenefitManagerActivity's two tab labels and its content frame by id into the
 * activity's fields. Clicks on either label go through a debouncing listener to the activity's
 * single onClick, which tells them apart by view id. unbind nulls all three fields. Each lookup is
 * required, so a layout missing any of these ids fails at bind time.
 */
package com.valrabex.aiguzhe.store.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;

public class ShareBenefitManagerActivity$$ViewBinder<T extends ShareBenefitManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvClassify, "field 'tvClassify' and method 'onClick'");
    target.tvClassify = finder.castView(view, R.id.tvClassify, "field 'tvClassify'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvCommodity, "field 'tvCommodity' and method 'onClick'");
    target.tvCommodity = finder.castView(view, R.id.tvCommodity, "field 'tvCommodity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fyContent, "field 'fyContent'");
    target.fyContent = finder.castView(view, R.id.fyContent, "field 'fyContent'");
  }

  @Override public void unbind(T target) {
    target.tvClassify = null;
    target.tvCommodity = null;
    target.fyContent = null;
  }
}
