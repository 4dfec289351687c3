/*
 * Binds TopUpListActivity's views. The amount text, tab layout and detail frame go into fields.
 * return_iv and top_up_tv each get a debounced listener that passes the clicked view to
 * target.onViewClicked, which tells them apart by id. unbind clears only the three fields.
 */
package com.valrabex.aiguzhe.profile.view;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;

public class TopUpListActivity$$ViewBinder<T extends TopUpListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pa_amount_tv, "field 'paAmountTv'");
    target.paAmountTv = finder.castView(view, R.id.pa_amount_tv, "field 'paAmountTv'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.fl_detail, "field 'flDetail'");
    target.flDetail = finder.castView(view, R.id.fl_detail, "field 'flDetail'");
    // The view variable is reused for each lookup; each listener captures target, not the view, so
    // reuse is harmless.
    view = finder.findRequiredView(source, R.id.return_iv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.top_up_tv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.paAmountTv = null;
    target.tabLayout = null;
    target.flDetail = null;
  }
}
