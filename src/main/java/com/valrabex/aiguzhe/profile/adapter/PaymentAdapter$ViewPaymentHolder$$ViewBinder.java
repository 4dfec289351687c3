/*
 * Finds the status, type, money and time text views of a payment row inside a source view and
 * stores them on a ViewPaymentHolder. unbind nulls the same four fields. bind must run before the
 * holder's fields are read.
 */
package com.valrabex.aiguzhe.profile.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class PaymentAdapter$ViewPaymentHolder$$ViewBinder<T extends PaymentAdapter.ViewPaymentHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is found by id as a required view and then cast to the field's declared type. The
   * quoted string names the field in the error raised when the view is missing.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
  }

  @Override
  public void unbind(T target) {
    target.tvStatus = null;
    target.tvType = null;
    target.tvMoney = null;
    target.tvTime = null;
  }
}
