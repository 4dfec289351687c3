/*
 * Connects a SupplierFragment to three views of its inflated layout and releases them again. bind
 * looks each id up with findRequiredView and casts the result to the field's type with castView,
 * and unbind nulls the same three fields so the fragment no longer holds the views.
 */
package com.valrabex.aiguzhe.home.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valrabex.aiguzhe.R;

public class SupplierFragment$$ViewBinder<T extends SupplierFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.layout_msg, "field 'layoutMsg'");
    target.layoutMsg = finder.castView(view, R.id.layout_msg, "field 'layoutMsg'");
  }

  /**
   * Must clear every field that bind set; a field added to bind without a matching null here keeps
   * its view referenced after unbinding.
   */
  @Override public void unbind(T target) {
    target.swipeTarget = null;
    target.refreshLayout = null;
    target.layoutMsg = null;
  }
}
