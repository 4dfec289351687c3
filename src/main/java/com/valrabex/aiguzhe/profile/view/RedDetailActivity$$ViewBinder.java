/*
 * Wires RedDetailActivity's views from a layout source: bind looks up ten required views by id and
 * casts each into the matching field of the target. It also makes the return image call back()
 * through a debounced click listener. unbind sets those ten fields back to null.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valrabex.aiguzhe.R;
import com.joooonho.SelectableRoundedImageView;

public class RedDetailActivity$$ViewBinder<T extends RedDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // nav_return_iv is only stored as a field; clicks are taken from the separate id
    // nav_return_img below.
    view = finder.findRequiredView(source, R.id.nav_return_iv, "field 'navReturnIv'");
    target.navReturnIv = finder.castView(view, R.id.nav_return_iv, "field 'navReturnIv'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.redType, "field 'redType'");
    target.redType = finder.castView(view, R.id.redType, "field 'redType'");
    view = finder.findRequiredView(source, R.id.tvAmount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tvAmount, "field 'tvAmount'");
    view = finder.findRequiredView(source, R.id.tvSendAmount, "field 'tvSendAmount'");
    target.tvSendAmount = finder.castView(view, R.id.tvSendAmount, "field 'tvSendAmount'");
    // castView raises an error naming this field if the view under user_head is not a
    // SelectableRoundedImageView.
    view = finder.findRequiredView(source, R.id.user_head, "field 'userHead'");
    target.userHead = finder.castView(view, R.id.user_head, "field 'userHead'");
    view = finder.findRequiredView(source, R.id.tvUserName, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tvUserName, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tvRedNum, "field 'tvRedNum'");
    target.tvRedNum = finder.castView(view, R.id.tvRedNum, "field 'tvRedNum'");
    // The list is found under swipe_target, the id SwipeToLoadLayout uses for its scrolling
    // content.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.swipe_target, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    // The view is looked up only to attach the listener that calls back(); no field holds it.
    view = finder.findRequiredView(source, R.id.nav_return_img, "method 'back'");
    // The debouncing listener drops repeated taps that arrive before the first click has been
    // dispatched, so finish() is reached once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
  }

  /**
   * Nulls the same ten fields that bind set, leaving the click listener in place.
   */
  @Override public void unbind(T target) {
    target.navReturnIv = null;
    target.title = null;
    target.redType = null;
    target.tvAmount = null;
    target.tvSendAmount = null;
    target.userHead = null;
    target.tvUserName = null;
    target.tvRedNum = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
