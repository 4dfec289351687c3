/*
 * Looks up the five views of the address form in the given source and stores them in the
 * activity's fields. Clicks on the region field and on the add button are routed to the activity's
 * single onClick through debounced listeners. unbind clears the same five fields. bind must run
 * after the activity's layout is in place, because findRequiredView throws when an id is missing
 * from the source.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;

public class UserDeliveryAddressAddActivity$$ViewBinder<T extends com.valrabex.aiguzhe.profile.view.UserDeliveryAddressAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.addressName, "field 'addressName'");
    target.addressName = finder.castView(view, R.id.addressName, "field 'addressName'");
    view = finder.findRequiredView(source, R.id.addressPhone, "field 'addressPhone'");
    target.addressPhone = finder.castView(view, R.id.addressPhone, "field 'addressPhone'");
    // The description names both the field and the onClick method, so a missing view reports both
    // uses in its error message.
    view = finder.findRequiredView(source, R.id.addressInfo, "field 'addressInfo' and method 'onClick'");
    target.addressInfo = finder.castView(view, R.id.addressInfo, "field 'addressInfo'");
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so one fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.addressDetailedInfo, "field 'addressDetailedInfo'");
    target.addressDetailedInfo = finder.castView(view, R.id.addressDetailedInfo, "field 'addressDetailedInfo'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'onClick'");
    target.btn_add = finder.castView(view, R.id.btn_add, "field 'btn_add'");
    // The same debouncing matters most here: a double tap on btn_add produces one save request
    // instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the views; the click listeners set in
    // bind stay attached to the views themselves.
    target.addressName = null;
    target.addressPhone = null;
    target.addressInfo = null;
    target.addressDetailedInfo = null;
    target.btn_add = null;
  }
}
