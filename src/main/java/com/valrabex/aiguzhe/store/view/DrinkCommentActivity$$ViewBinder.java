/*
 * Butter Knife binder for DrinkCommentActivity. bind looks up the tab strip and the view pager by
 * id and fails if either is missing from the layout. unbind nulls both fields. No click listeners
 * are bound.
 */
package com.valrabex.aiguzhe.store.view;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class DrinkCommentActivity$$ViewBinder<T extends DrinkCommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabComment, "field 'tabComment'");
    target.tabComment = finder.<TabLayout>castView(view, R.id.tabComment, "field 'tabComment'");
    view = finder.findRequiredView(source, R.id.viewpagerComment, "field 'viewpagerComment'");
    target.viewpagerComment = finder.<ViewPager>castView(view, R.id.viewpagerComment, "field 'viewpagerComment'");
  }

  @Override public void unbind(T target) {
    target.tabComment = null;
    target.viewpagerComment = null;
  }
}
