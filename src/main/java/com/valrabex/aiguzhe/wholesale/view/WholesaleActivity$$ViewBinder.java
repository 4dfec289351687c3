/*
 * Connects the wholesale screen's layout views to its fields and sends three taps to one handler.
 * bind finds each required view by id in the source, casts it into the matching field, then
 * attaches a debouncing click listener to each of three text views that forwards to onViewClicked.
 * unbind clears the five view fields.
 */
package com.valrabex.aiguzhe.wholesale.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;

public class WholesaleActivity$$ViewBinder<T extends com.valrabex.aiguzhe.wholesale.view.WholesaleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only names the field or method in the error Butter Knife reports when the id
    // is absent from the source.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.swipe_target, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
    target.progressbar = finder.castView(view, R.id.progressbar, "field 'progressbar'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.wholesale_lay, "field 'wholesaleLay'");
    target.wholesaleLay = finder.castView(view, R.id.wholesale_lay, "field 'wholesaleLay'");
    view = finder.findRequiredView(source, R.id.empty_info_layout, "field 'emptyInfoLayout'");
    target.emptyInfoLayout = finder.castView(view, R.id.empty_info_layout, "field 'emptyInfoLayout'");
    view = finder.findRequiredView(source, R.id.wholesale_order_tv, "method 'onViewClicked'");
    // The debouncing listener ignores further taps until the main thread has handled the first
    // one, so a quick double tap starts a single screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.distribution_order_tv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.capsule_tv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the five view fields are cleared; the click listeners set in bind stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.progressbar = null;
    target.refreshLayout = null;
    target.wholesaleLay = null;
    target.emptyInfoLayout = null;
  }
}
