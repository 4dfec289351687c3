/*
 * Connects a ShareBenefitCommodityEditFragment to its layout. bind looks up the list view and the
 * delete-all text view by id, stores them in the fragment's fields, and routes clicks on the
 * delete-all view to the fragment's onClick. unbind clears both fields.
 */
package com.valrabex.aiguzhe.store.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;

public class ShareBenefitCommodityEditFragment$$ViewBinder<T extends ShareBenefitCommodityEditFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tvDelAll, "field 'mTvDelAll' and method 'onClick'");
    target.mTvDelAll = finder.castView(view, R.id.tvDelAll, "field 'mTvDelAll'");
    // A debouncing listener drops a tap that arrives while a previous one is still being handled,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mTvDelAll = null;
  }
}
