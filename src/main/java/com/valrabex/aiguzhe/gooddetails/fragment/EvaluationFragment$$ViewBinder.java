/*
 * Connects the four view fields of an EvaluationFragment to views in the given source. bind looks
 * up each one by id as a required view and casts it to the field's type. unbind sets the same four
 * fields back to null, so the fragment stops holding its views.
 */
package com.valrabex.aiguzhe.gooddetails.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class EvaluationFragment$$ViewBinder<T extends EvaluationFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails with an error naming the field if the id is absent, so the layout
    // must contain all four ids.
    view = finder.findRequiredView(source, R.id.class_decorator, "field 'classDecorator'");
    target.classDecorator = finder.castView(view, R.id.class_decorator, "field 'classDecorator'");
    view = finder.findRequiredView(source, R.id.tl_evaluate_text, "field 'tlEvaluateText'");
    target.tlEvaluateText = finder.castView(view, R.id.tl_evaluate_text, "field 'tlEvaluateText'");
    view = finder.findRequiredView(source, R.id.tl_evaluate_text2, "field 'tl_evaluate_text2'");
    target.tl_evaluate_text2 = finder.castView(view, R.id.tl_evaluate_text2, "field 'tl_evaluate_text2'");
    view = finder.findRequiredView(source, R.id.stl_evl_number, "field 'stlEvlNumber'");
    target.stlEvlNumber = finder.castView(view, R.id.stl_evl_number, "field 'stlEvlNumber'");
  }

  @Override
  public void unbind(T target) {
    target.classDecorator = null;
    target.tlEvaluateText = null;
    target.tl_evaluate_text2 = null;
    target.stlEvlNumber = null;
  }
}
