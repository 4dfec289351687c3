/*
 * Binds the member name, card name, phone and time views of a promoted-member row onto
 * PromoteAdapter's holder, and clears all four in unbind.
 */
package com.valrabex.aiguzhe.profile.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class PromoteAdapter$ViewMainHolder$$ViewBinder<T extends PromoteAdapter.ViewMainHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvMemberName, "field 'tvMemberName'");
    target.tvMemberName = finder.castView(view, R.id.tvMemberName, "field 'tvMemberName'");
    view = finder.findRequiredView(source, R.id.tvCardName, "field 'tvCardName'");
    target.tvCardName = finder.castView(view, R.id.tvCardName, "field 'tvCardName'");
    view = finder.findRequiredView(source, R.id.tvMemberPhone, "field 'tvMemberPhone'");
    target.tvMemberPhone = finder.castView(view, R.id.tvMemberPhone, "field 'tvMemberPhone'");
    // The view with id tvNewTime goes into the field tvNewTimes. The id and the field name differ,
    // so a change to either must also be made in the holder's @Bind.
    view = finder.findRequiredView(source, R.id.tvNewTime, "field 'tvNewTimes'");
    target.tvNewTimes = finder.castView(view, R.id.tvNewTime, "field 'tvNewTimes'");
  }

  @Override
  public void unbind(T target) {
    target.tvMemberName = null;
    target.tvCardName = null;
    target.tvMemberPhone = null;
    target.tvNewTimes = null;
  }
}
