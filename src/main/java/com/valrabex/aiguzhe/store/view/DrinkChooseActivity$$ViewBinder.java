/*
 * Butter Knife binder for DrinkChooseActivity. bind finds five views in source by resource id and
 * assigns them to the activity's package-visible fields. It then attaches debounced click
 * listeners to the cart area and the confirm button, and both forward to target.onClick. unbind
 * nulls the five fields so the activity drops its view references, but it leaves the click
 * listeners attached.
 */
package com.valrabex.aiguzhe.store.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.valrabex.aiguzhe.R;

public class DrinkChooseActivity$$ViewBinder<T extends DrinkChooseActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final so the anonymous listeners below can capture it.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the description string, if the id is missing from the
    // layout. Removing one of these views from the layout therefore breaks binding when the screen
    // starts.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.<FamiliarRecyclerView>castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tvCarNum, "field 'tvCarNum'");
    target.tvCarNum = finder.<TextView>castView(view, R.id.tvCarNum, "field 'tvCarNum'");
    view = finder.findRequiredView(source, R.id.ryPrice, "field 'ryPrice'");
    target.ryPrice = finder.<RelativeLayout>castView(view, R.id.ryPrice, "field 'ryPrice'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.<TextView>castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tvHint, "field 'tvHint'");
    target.tvHint = finder.<TextView>castView(view, R.id.tvHint, "field 'tvHint'");
    // The cart area and btnConfirm share one handler. The activity tells them apart by view id.
    view = finder.findRequiredView(source, R.id.ryCar, "method 'onClick'");
    // DebouncingOnClickListener ignores further clicks until its re-enable step posted to the main
    // thread has run. A fast double tap therefore triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnConfirm, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.tvCarNum = null;
    target.ryPrice = null;
    target.tvPrice = null;
    target.tvHint = null;
  }
}
