/*
 * Looks up the image pager of DialogEvaluateListFragment by id and assigns it to viewpageEvaluate,
 * then clears that field on unbind; a missing id makes findRequiredView fail, naming the field in
 * the message.
 */
package com.valrabex.aiguzhe.gooddetails.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class DialogEvaluateListFragment$$ViewBinder<T extends com.valrabex.aiguzhe.gooddetails.fragment.DialogEvaluateListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpage_evaluate, "field 'viewpageEvaluate'");
    target.viewpageEvaluate = finder.<ViewPager>castView(view, R.id.viewpage_evaluate, "field 'viewpageEvaluate'");
  }

  @Override
  public void unbind(T target) {
    target.viewpageEvaluate = null;
  }
}
