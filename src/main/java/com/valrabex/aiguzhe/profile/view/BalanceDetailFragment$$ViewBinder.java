/*
 * Puts five views of the fragment's layout into BalanceDetailFragment's fields and clears them
 * again. `bind` looks up each view by id in `source` as a required view and casts it to the
 * field's type. The quoted text names the field only for error messages. `unbind` nulls the same
 * five fields, so views read after it see null.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valrabex.aiguzhe.R;

public class BalanceDetailFragment$$ViewBinder<T extends BalanceDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The list view uses the id `swipe_target`, the id SwipeToLoadLayout gives its scrolling
    // child, and not an id named after the field.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'");
    target.recyclerView = (FamiliarRecyclerView) finder.castView(view, R.id.swipe_target, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = (SwipeToLoadLayout) finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.tvMessage, "field 'tvMessage'");
    target.tvMessage = (TextView) finder.castView(view, R.id.tvMessage, "field 'tvMessage'");
    view = finder.findRequiredView(source, R.id.imgMessage, "field 'imgMessage'");
    target.imgMessage = (ImageView) finder.castView(view, R.id.imgMessage, "field 'imgMessage'");
    view = finder.findRequiredView(source, R.id.layout_empty, "field 'layoutEmpty'");
    target.layoutEmpty = (LinearLayout) finder.castView(view, R.id.layout_empty, "field 'layoutEmpty'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; nothing is detached from the views themselves.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvMessage = null;
    target.imgMessage = null;
    target.layoutEmpty = null;
  }
}
