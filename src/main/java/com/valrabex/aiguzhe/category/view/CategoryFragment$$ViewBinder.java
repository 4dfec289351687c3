/*
 * Binds CategoryFragment's views. bind finds five required views by id (back image, search image,
 * search bar, ViewPager and TabLayout) and casts each into the matching fragment field. unbind
 * sets all five fields back to null so the fragment keeps no references to the views after
 * unbinding.
 */
package com.valrabex.aiguzhe.category.view;

import android.view.View;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class CategoryFragment$$ViewBinder<T extends com.valrabex.aiguzhe.category.view.CategoryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ima_return, "field 'mImagReturn'");
    target.mImagReturn = finder.castView(view, R.id.ima_return, "field 'mImagReturn'");
    view = finder.findRequiredView(source, R.id.img_category_search, "field 'imgCategorySearch'");
    target.imgCategorySearch = finder.castView(view, R.id.img_category_search, "field 'imgCategorySearch'");
    view = finder.findRequiredView(source, R.id.rl_category_fragment, "field 'rlCategoryFragment'");
    target.rlCategoryFragment = finder.castView(view, R.id.rl_category_fragment, "field 'rlCategoryFragment'");
    view = finder.findRequiredView(source, R.id.class_decorator, "field 'classDecorator'");
    target.classDecorator = finder.castView(view, R.id.class_decorator, "field 'classDecorator'");
    view = finder.findRequiredView(source, R.id.stl_title, "field 'stlTitle'");
    target.stlTitle = finder.castView(view, R.id.stl_title, "field 'stlTitle'");
  }

  @Override public void unbind(T target) {
    target.mImagReturn = null;
    target.imgCategorySearch = null;
    target.rlCategoryFragment = null;
    target.classDecorator = null;
    target.stlTitle = null;
  }
}
