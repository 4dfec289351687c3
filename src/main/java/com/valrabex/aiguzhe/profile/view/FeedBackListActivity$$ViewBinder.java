/*
 * Wires the feedback list screen's views to the fields of FeedBackListActivity and routes clicks
 * on its menu view to the activity. bind looks up each view by id and casts it to its field type.
 * It then sets a click listener that calls onMenuView, and unbind later clears the fields that
 * bind set.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valrabex.aiguzhe.R;

/**
 * Each lookup fails with the quoted field description when the id is absent or the view has the
 * wrong type, so a layout change surfaces here rather than as a later null.
 */
public class FeedBackListActivity$$ViewBinder<T extends com.valrabex.aiguzhe.profile.view.FeedBackListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.<FamiliarRecyclerView>castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.<SwipeToLoadLayout>castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.imgMessage, "field 'imgMessage'");
    target.imgMessage = finder.<ImageView>castView(view, R.id.imgMessage, "field 'imgMessage'");
    view = finder.findRequiredView(source, R.id.tvMessage, "field 'tvMessage'");
    target.tvMessage = finder.<TextView>castView(view, R.id.tvMessage, "field 'tvMessage'");
    view = finder.findRequiredView(source, R.id.layout_empty, "field 'layoutEmpty'");
    target.layoutEmpty = finder.<LinearLayout>castView(view, R.id.layout_empty, "field 'layoutEmpty'");
    // The menu view is looked up only to attach the listener; no field keeps it, which is why
    // unbind does not touch it.
    view = finder.findRequiredView(source, R.id.menuView, "method 'onMenuView'");
    // The debouncing listener drops rapid repeat taps so that one burst of taps starts the
    // feedback form only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onMenuView();
      }
    });
  }

  /**
   * Only the five view fields are nulled.
   */
  @Override public void unbind(T target) {
    target.swipeTarget = null;
    target.refreshLayout = null;
    target.imgMessage = null;
    target.tvMessage = null;
    target.layoutEmpty = null;
  }
}
