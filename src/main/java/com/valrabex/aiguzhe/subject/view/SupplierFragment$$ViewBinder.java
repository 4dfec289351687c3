/*
 * Connects SupplierFragment's recycler list, swipe layout and empty-message layout to views in its
 * layout, and releases them again. bind finds each required id in source and casts the view,
 * failing with the quoted field name on a missing id or a wrong type. unbind nulls all three
 * fields.
 */
package com.valrabex.aiguzhe.subject.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valrabex.aiguzhe.R;

public class SupplierFragment$$ViewBinder<T extends SupplierFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = (FamiliarRecyclerView) finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = (SwipeToLoadLayout) finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.layout_msg, "field 'layoutMsg'");
    target.layoutMsg = (LinearLayout) finder.castView(view, R.id.layout_msg, "field 'layoutMsg'");
  }

  @Override public void unbind(T target) {
    target.swipeTarget = null;
    target.refreshLayout = null;
    target.layoutMsg = null;
  }
}
