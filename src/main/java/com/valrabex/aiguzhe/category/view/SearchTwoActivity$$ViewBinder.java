/*
 * Looks up the hot-keyword grid, the history label, the history list and the clear button by id,
 * and stores each on the activity after casting it to its field type. The clear button also gets a
 * click listener that calls the activity's clearData. unbind nulls the four fields but leaves the
 * listener on the button.
 */
package com.valrabex.aiguzhe.category.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;

public class SearchTwoActivity$$ViewBinder<T extends SearchTwoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ctg_search, "field 'ctgSearch'");
    target.ctgSearch = finder.castView(view, R.id.ctg_search, "field 'ctgSearch'");
    view = finder.findRequiredView(source, R.id.tv_history_search, "field 'tvvHistorysearch'");
    target.tvvHistorysearch = finder.castView(view, R.id.tv_history_search, "field 'tvvHistorysearch'");
    view = finder.findRequiredView(source, R.id.lvSearch, "field 'lvSearch'");
    target.lvSearch = finder.castView(view, R.id.lvSearch, "field 'lvSearch'");
    // The failure text names both the field and the method, since a missing button breaks both.
    view = finder.findRequiredView(source, R.id.btnClear, "field 'btnClear' and method 'clearData'");
    target.btnClear = finder.castView(view, R.id.btnClear, "field 'btnClear'");
    // ButterKnife's debouncing listener drops clicks that arrive while an earlier one is still
    // being handled, so rapid taps run clearData once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.clearData();
      }
    });
  }

  @Override public void unbind(T target) {
    target.ctgSearch = null;
    target.tvvHistorysearch = null;
    target.lvSearch = null;
    target.btnClear = null;
  }
}
