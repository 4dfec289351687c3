/*
 * Wires RecordActivity's views from a layout source: bind looks up five required views by id,
 * casts each into the matching field of the target, and gives the menu view a debounced click
 * listener that calls deleteGood. unbind sets those same five fields back to null.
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

public class RecordActivity$$ViewBinder<T extends RecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in ButterKnife's error if the id is absent from the
    // layout or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.swipe_target, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.layout_empty, "field 'layoutEmpty'");
    target.layoutEmpty = finder.castView(view, R.id.layout_empty, "field 'layoutEmpty'");
    view = finder.findRequiredView(source, R.id.imgMessage, "field 'imgMessage'");
    target.imgMessage = finder.castView(view, R.id.imgMessage, "field 'imgMessage'");
    view = finder.findRequiredView(source, R.id.tvMessage, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.tvMessage, "field 'tvMessage'");
    // The menu view is looked up only to attach the listener; no field of the target holds it.
    view = finder.findRequiredView(source, R.id.menuView, "method 'deleteGood'");
    // DebouncingOnClickListener drops repeated taps that arrive before the first click has been
    // dispatched, so deleteGood runs once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.deleteGood();
      }
    });
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.refreshLayout = null;
    target.layoutEmpty = null;
    target.imgMessage = null;
    target.tvMessage = null;
  }
}
