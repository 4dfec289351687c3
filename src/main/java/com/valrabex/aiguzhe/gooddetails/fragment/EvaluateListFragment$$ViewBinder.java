/*
 * Looks up the three views of EvaluateListFragment by id (the review list, its pull-to-load
 * container and the empty-message layout) and assigns them to its fields; unbind clears all three.
 */
package com.valrabex.aiguzhe.gooddetails.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valrabex.aiguzhe.R;

public class EvaluateListFragment$$ViewBinder<T extends com.valrabex.aiguzhe.gooddetails.fragment.EvaluateListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails if its id is missing from the layout, and the quoted name
    // identifies the field in that error.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.<FamiliarRecyclerView>castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.<SwipeToLoadLayout>castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.layout_msg, "field 'mLayoutMsg'");
    target.mLayoutMsg = finder.<LinearLayout>castView(view, R.id.layout_msg, "field 'mLayoutMsg'");
  }

  /**
   * Nulling the fields stops the fragment from holding on to views of the old layout.
   */
  @Override
  public void unbind(T target) {
    target.swipeTarget = null;
    target.refreshLayout = null;
    target.mLayoutMsg = null;
  }
}
