/*
 * Binds AvailableBankActivity's list, search field, header text and empty-state views to its
 * fields by id. Each lookup is required and fails with the quoted field description if the layout
 * lacks that id, and unbind nulls the same six fields. No listeners are attached here: list taps
 * and text changes are wired up in the activity's initView.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrabex.aiguzhe.R;

public class AvailableBankActivity$$ViewBinder<T extends AvailableBankActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bankLv, "field 'bankLv'");
    target.bankLv = finder.castView(view, R.id.bankLv, "field 'bankLv'");
    view = finder.findRequiredView(source, R.id.tv_message, "field 'tv_message'");
    target.tv_message = finder.castView(view, R.id.tv_message, "field 'tv_message'");
    view = finder.findRequiredView(source, R.id.editKey, "field 'editKey'");
    target.editKey = finder.castView(view, R.id.editKey, "field 'editKey'");
    // The layout id layout_empty goes to the field named lay_empty, so the two names differ only
    // here.
    view = finder.findRequiredView(source, R.id.layout_empty, "field 'lay_empty'");
    target.lay_empty = finder.castView(view, R.id.layout_empty, "field 'lay_empty'");
    view = finder.findRequiredView(source, R.id.imgMessage, "field 'imgMessage'");
    target.imgMessage = finder.castView(view, R.id.imgMessage, "field 'imgMessage'");
    view = finder.findRequiredView(source, R.id.tvMessage, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.tvMessage, "field 'tvMessage'");
  }

  @Override public void unbind(T target) {
    target.bankLv = null;
    target.tv_message = null;
    target.editKey = null;
    target.lay_empty = null;
    target.imgMessage = null;
    target.tvMessage = null;
  }
}
