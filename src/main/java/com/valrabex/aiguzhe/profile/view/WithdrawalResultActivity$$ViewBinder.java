/*
 * Connects WithdrawalResultActivity to its layout. bind finds the three required text views by id
 * in source, casts them and stores them on the target, failing at once if the layout lacks one.
 * unbind sets the same three fields back to null, and no listeners are attached.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class WithdrawalResultActivity$$ViewBinder<T extends com.valrabex.aiguzhe.profile.view.WithdrawalResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bankName, "field 'bankName'");
    target.bankName = finder.castView(view, R.id.bankName, "field 'bankName'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvCashMoney, "field 'tvCashMoney'");
    target.tvCashMoney = finder.castView(view, R.id.tvCashMoney, "field 'tvCashMoney'");
  }

  @Override
  public void unbind(T target) {
    target.bankName = null;
    target.tvName = null;
    target.tvCashMoney = null;
  }
}
