/*
 * Connects StoreCommodityListFragment to its layout: bind finds the recyclerView view in source,
 * casts it and stores it in mRecyclerView, and unbind sets that field back to null.
 */
package com.valrabex.aiguzhe.store.view;

import android.view.View;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class StoreCommodityListFragment$$ViewBinder<T extends com.valrabex.aiguzhe.store.view.StoreCommodityListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
