/*
 * Binds ShareBenefitClassifyFragment's recycler view and edit/save text view by ID, and gives the
 * edit view a debounced click listener that calls the fragment's onClick; unbind sets both fields
 * to null.
 */
package com.valrabex.aiguzhe.store.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.valrabex.aiguzhe.R;

public class ShareBenefitClassifyFragment$$ViewBinder<T extends com.valrabex.aiguzhe.store.view.ShareBenefitClassifyFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = (FamiliarRecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tvEdit, "field 'mTvEdit' and method 'onClick'");
    target.mTvEdit = (TextView) finder.castView(view, R.id.tvEdit, "field 'mTvEdit'");
    // The tapped view is passed on, so onClick's switch on its ID picks the edit-toggle branch.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the listener set in bind stays on the view.
    target.mRecyclerView = null;
    target.mTvEdit = null;
  }
}
