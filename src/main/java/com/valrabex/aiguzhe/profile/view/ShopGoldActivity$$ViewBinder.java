/*
 * Binds ShopGoldActivity's two amount views and its title view, and sends taps on the lay_detail
 * row to onClick through a debounced listener. A missing id makes binding fail with an exception
 * that names the field. unbind nulls the three fields and leaves the listener on the row.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;

public class ShopGoldActivity$$ViewBinder<T extends com.valrabex.aiguzhe.profile.view.ShopGoldActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tvShopMoney, "field 'tvShopMoney'");
    target.tvShopMoney = finder.castView(view, R.id.tvShopMoney, "field 'tvShopMoney'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // lay_detail has no field, so it is looked up only to attach the listener.
    view = finder.findRequiredView(source, R.id.lay_detail, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvMoney = null;
    target.tvShopMoney = null;
    target.title = null;
  }
}
