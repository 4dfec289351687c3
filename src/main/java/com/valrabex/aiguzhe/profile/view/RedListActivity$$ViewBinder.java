/*
 * Wires RedListActivity's six ButterKnife fields to views in its layout. For each id in turn, bind
 * runs findRequiredView and then castView and stores the result on the target. unbind sets the
 * same six fields back to null.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.joooonho.SelectableRoundedImageView;
import com.valrabex.aiguzhe.R;

public class RedListActivity$$ViewBinder<T extends RedListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field text when the id is not in the inflated layout,
    // and castView does the same when the view is not the declared type.
    view = finder.findRequiredView(source, R.id.user_head, "field 'userHead'");
    target.userHead = finder.<SelectableRoundedImageView>castView(view, R.id.user_head, "field 'userHead'");
    view = finder.findRequiredView(source, R.id.tvUserName, "field 'tvUserName'");
    target.tvUserName = finder.<TextView>castView(view, R.id.tvUserName, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tvAmount, "field 'tvAmount'");
    target.tvAmount = finder.<TextView>castView(view, R.id.tvAmount, "field 'tvAmount'");
    view = finder.findRequiredView(source, R.id.tvRedNum, "field 'tvRedNum'");
    target.tvRedNum = finder.<TextView>castView(view, R.id.tvRedNum, "field 'tvRedNum'");
    // Both the list and its refresh container are required, so a missing one stops bind with an
    // error before the remaining fields are set.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'");
    target.recyclerView = finder.<FamiliarRecyclerView>castView(view, R.id.swipe_target, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.<SwipeToLoadLayout>castView(view, R.id.refresh_layout, "field 'refreshLayout'");
  }

  @Override public void unbind(T target) {
    target.userHead = null;
    target.tvUserName = null;
    target.tvAmount = null;
    target.tvRedNum = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
