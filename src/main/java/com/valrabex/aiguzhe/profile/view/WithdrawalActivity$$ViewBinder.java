/*
 * Connects WithdrawalActivity to its layout through ButterKnife. bind looks up each required view
 * by id inside source, casts it to the type of the matching field and stores it on the target, and
 * unbind clears those same eight fields. Four of the views also get a click listener that passes
 * the clicked view to the target's onClick: the two fill-all links, the bank row and the submit
 * button. onClick then tells them apart by id. bind must run after the layout is set.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;

public class WithdrawalActivity$$ViewBinder<T extends com.valrabex.aiguzhe.profile.view.WithdrawalActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source and puts the description string in
    // the message. A layout missing any of these views therefore fails at bind time rather than
    // later with a null field.
    view = finder.findRequiredView(source, R.id.editCashMoney, "field 'editCashMoney'");
    target.editCashMoney = finder.castView(view, R.id.editCashMoney, "field 'editCashMoney'");
    view = finder.findRequiredView(source, R.id.tvCashMoney, "field 'tvCashMoney'");
    target.tvCashMoney = finder.castView(view, R.id.tvCashMoney, "field 'tvCashMoney'");
    view = finder.findRequiredView(source, R.id.tvCashAll, "field 'tvCashAll' and method 'onClick'");
    target.tvCashAll = finder.castView(view, R.id.tvCashAll, "field 'tvCashAll'");
    // The debouncing listener drops rapid repeat clicks, so one double tap does not reach onClick
    // twice. This matters most on the submit button, where an onClick that passes the checks posts
    // a withdrawal request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.editMoney, "field 'editMoney'");
    target.editMoney = finder.castView(view, R.id.editMoney, "field 'editMoney'");
    view = finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tvAll, "field 'tvAll' and method 'onClick'");
    target.tvAll = finder.castView(view, R.id.tvAll, "field 'tvAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvBank, "field 'tvBank' and method 'onClick'");
    target.tvBank = finder.castView(view, R.id.tvBank, "field 'tvBank'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields stops the target from holding the old views; the click listeners set in
    // bind are left on the views.
    target.editCashMoney = null;
    target.tvCashMoney = null;
    target.tvCashAll = null;
    target.editMoney = null;
    target.tvMoney = null;
    target.tvAll = null;
    target.tvBank = null;
    target.btnSubmit = null;
  }
}
