/*
 * Butter Knife binder for the comment list fragment. bind finds the required recyclerView view in
 * the source, casts it to FamiliarRecyclerView and stores it in the target's mRecyclerView field.
 * unbind sets that field back to null.
 */
package com.valrabex.aiguzhe.store.view;

import android.view.View;

import butterknife.ButterKnife;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.valrabex.aiguzhe.R;

public class DrinkCommentListFragmnt$$ViewBinder<T extends DrinkCommentListFragmnt> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = (FamiliarRecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
