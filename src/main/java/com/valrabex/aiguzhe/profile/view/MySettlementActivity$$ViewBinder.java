/*
 * Binds the four amount text views of a MySettlementActivity and forwards taps on the settlement
 * row to its no-argument onClick. The row is looked up only to attach the listener and is never
 * stored on the target. That is why unbind clears just the four text fields.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;

public class MySettlementActivity$$ViewBinder<T extends MySettlementActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_not_settlement, "field 'tvNotSettlement'");
    target.tvNotSettlement = finder.castView(view, R.id.tv_not_settlement, "field 'tvNotSettlement'");
    view = finder.findRequiredView(source, R.id.tv_not_amount, "field 'tvNotAmount'");
    target.tvNotAmount = finder.castView(view, R.id.tv_not_amount, "field 'tvNotAmount'");
    view = finder.findRequiredView(source, R.id.tv_ing_amount, "field 'tvIngAmount'");
    target.tvIngAmount = finder.castView(view, R.id.tv_ing_amount, "field 'tvIngAmount'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
    // The description names only the method because no field receives this view. A missing id
    // still makes binding fail.
    view = finder.findRequiredView(source, R.id.linear_settlement, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvNotSettlement = null;
    target.tvNotAmount = null;
    target.tvIngAmount = null;
    target.tvAmount = null;
  }
}
