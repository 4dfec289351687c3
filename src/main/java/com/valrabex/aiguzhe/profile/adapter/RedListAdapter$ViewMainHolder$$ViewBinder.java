/*
 * Wires the five TextView fields of RedListAdapter.ViewMainHolder to the views with matching ids
 * under the given source, and sets them back to null on unbind. ButterKnife.bind, called in the
 * holder's constructor, leads here.
 */
package com.valrabex.aiguzhe.profile.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class RedListAdapter$ViewMainHolder$$ViewBinder<T extends com.valrabex.aiguzhe.profile.adapter.RedListAdapter.ViewMainHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * For each field, findRequiredView throws an exception naming the field if the id is absent, and
   * castView converts the found view to the field's TextView type.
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
   * Dropping the references lets the holder release its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvRedName = null;
    target.tvLucky = null;
    target.tvRedMoney = null;
    target.tvRedTime = null;
    target.tvRedNum = null;
  }
}
