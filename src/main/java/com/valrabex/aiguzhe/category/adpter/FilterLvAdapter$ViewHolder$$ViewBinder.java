/*
 * Binds the single tvItem field of the filter holder to the TextView with id tvItem and clears it
 * on unbind. A row layout without that id fails when the holder is built.
 */
package com.valrabex.aiguzhe.category.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class FilterLvAdapter$ViewHolder$$ViewBinder<T extends FilterLvAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvItem, "field 'tvItem'");
    target.tvItem = finder.castView(view, R.id.tvItem, "field 'tvItem'");
  }

  @Override public void unbind(T target) {
    target.tvItem = null;
  }
}
