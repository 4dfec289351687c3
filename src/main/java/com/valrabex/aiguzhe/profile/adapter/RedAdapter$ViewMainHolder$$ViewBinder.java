/*
 * Wires the five TextView fields of RedAdapter.ViewMainHolder to the views with the same ids under
 * the given source, and sets them back to null on unbind. ButterKnife.bind, called in the holder's
 * constructor, leads to bind here.
 */
package com.valrabex.aiguzhe.profile.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class RedAdapter$ViewMainHolder$$ViewBinder<T extends com.valrabex.aiguzhe.profile.adapter.RedAdapter.ViewMainHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: findRequiredView fails with an exception naming the field if its
   * id is missing from the row, and castView turns the found view into the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvRedName, "field 'tvRedName'");
    target.tvRedName = finder.castView(view, R.id.tvRedName, "field 'tvRedName'");
    view = finder.findRequiredView(source, R.id.tvLucky, "field 'tvLucky'");
    target.tvLucky = finder.castView(view, R.id.tvLucky, "field 'tvLucky'");
    view = finder.findRequiredView(source, R.id.tvRedMoney, "field 'tvRedMoney'");
    target.tvRedMoney = finder.castView(view, R.id.tvRedMoney, "field 'tvRedMoney'");
    view = finder.findRequiredView(source, R.id.tvRedTime, "field 'tvRedTime'");
    target.tvRedTime = finder.castView(view, R.id.tvRedTime, "field 'tvRedTime'");
    view = finder.findRequiredView(source, R.id.tvRedNum, "field 'tvRedNum'");
    target.tvRedNum = finder.castView(view, R.id.tvRedNum, "field 'tvRedNum'");
  }

  /**
   * Clearing the references lets the holder let go of its views once unbound.
   */
  @Override public void unbind(T target) {
    target.tvRedName = null;
    target.tvLucky = null;
    target.tvRedMoney = null;
    target.tvRedTime = null;
    target.tvRedNum = null;
  }
}
