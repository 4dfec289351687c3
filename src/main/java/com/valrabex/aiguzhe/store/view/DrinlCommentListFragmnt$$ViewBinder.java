/*
 * Binds mRecyclerView to the view with id recyclerView in source; findRequiredView fails if that
 * view is absent, and castView fails if it is not a FamiliarRecyclerView.
 */
package com.valrabex.aiguzhe.store.view;

import android.view.View;

import butterknife.ButterKnife;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.valrabex.aiguzhe.R;

public class DrinlCommentListFragmnt$$ViewBinder<T extends DrinlCommentListFragmnt> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = (FamiliarRecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Drops the view reference so the fragment keeps none after unbind.
    target.mRecyclerView = null;
  }

}
