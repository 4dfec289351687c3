/*
 * Binds the four text views of a team row (store name, payment amount, earnings and time) from a
 * source view onto a ViewTeamHolder, and releases them again in unbind.
 */
package com.valrabex.aiguzhe.profile.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class PaymentAdapter$ViewTeamHolder$$ViewBinder<T extends PaymentAdapter.ViewTeamHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in field order, and a missing id stops binding there with an error naming the
   * field, so the fields after it stay unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_store_name, "field 'tvStoreName'");
    target.tvStoreName = finder.castView(view, R.id.tv_store_name, "field 'tvStoreName'");
    view = finder.findRequiredView(source, R.id.tv_payment_amount, "field 'tvPaymentAmount'");
    target.tvPaymentAmount = finder.castView(view, R.id.tv_payment_amount, "field 'tvPaymentAmount'");
    view = finder.findRequiredView(source, R.id.tv_earnings, "field 'tvEarnings'");
    target.tvEarnings = finder.castView(view, R.id.tv_earnings, "field 'tvEarnings'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
  }

  /**
   * Drops the holder's references to the row views so they are no longer reachable through it.
   */
  @Override
  public void unbind(T target) {
    target.tvStoreName = null;
    target.tvPaymentAmount = null;
    target.tvEarnings = null;
    target.tvTime = null;
  }
}
