/*
 * Connects SupplierActivity's tab strip, pager and search box to views in its layout, and releases
 * them again. bind finds each required id in source and casts the view, failing with the quoted
 * field name if an id is missing or holds a view of another type. unbind sets the same three
 * fields to null.
 */
package com.valrabex.aiguzhe.subject.view;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class SupplierActivity$$ViewBinder<T extends SupplierActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.smll_forest_tablayout, "field 'smllForestTablayout'");
    target.smllForestTablayout = (TabLayout) finder.castView(view, R.id.smll_forest_tablayout, "field 'smllForestTablayout'");
    view = finder.findRequiredView(source, R.id.class_decorator, "field 'classDecorator'");
    target.classDecorator = (ViewPager) finder.castView(view, R.id.class_decorator, "field 'classDecorator'");
    view = finder.findRequiredView(source, R.id.ed_suppler_search, "field 'edSupplerSearch'");
    target.edSupplerSearch = (EditText) finder.castView(view, R.id.ed_suppler_search, "field 'edSupplerSearch'");
  }

  @Override public void unbind(T target) {
    // After this, the tab strip, pager and search-box fields are null until the next bind.
    target.smllForestTablayout = null;
    target.classDecorator = null;
    target.edSupplerSearch = null;
  }
}
