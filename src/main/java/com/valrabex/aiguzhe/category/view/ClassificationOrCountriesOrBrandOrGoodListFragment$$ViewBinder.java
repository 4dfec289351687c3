/*
 * Looks up by id each of the four views the fragment's layout must contain, casts it to the type
 * of its field and stores it on the fragment. unbind sets the same four fields back to null.
 */
package com.valrabex.aiguzhe.category.view;

import android.view.View;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class ClassificationOrCountriesOrBrandOrGoodListFragment$$ViewBinder<T extends ClassificationOrCountriesOrBrandOrGoodListFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails at bind time when the id is missing from source, and the quoted
   * text names the field in that failure. castView then casts the view to the field's declared
   * type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.layout_msg, "field 'layoutMsg'");
    target.layoutMsg = finder.castView(view, R.id.layout_msg, "field 'layoutMsg'");
    view = finder.findRequiredView(source, R.id.image_null, "field 'mImageaNull'");
    target.mImageaNull = finder.castView(view, R.id.image_null, "field 'mImageaNull'");
  }

  /**
   * Clearing the fields drops the fragment's references to the old view tree.
   */
  @Override public void unbind(T target) {
    target.refreshLayout = null;
    target.swipeTarget = null;
    target.layoutMsg = null;
    target.mImageaNull = null;
  }
}
