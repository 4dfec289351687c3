/*
 * Binds the five views of PayResultsActivity from its layout and sends clicks on both buttons to
 * the activity's onClick; unbind clears the same fields again. bind looks up each id with
 * findRequiredView, which fails when the view is missing, and casts it into the matching target
 * field. It attaches a click listener only to the two buttons. unbind is meant to follow bind and
 * nulls every field that bind set.
 */
package com.valrabex.aiguzhe.gooddetails.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;

public class PayResultsActivity$$ViewBinder<T extends PayResultsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view variable is reused for each lookup, so each listener below is attached to the
    // view found just before it.
    View view;
    view = finder.findRequiredView(source, R.id.order_money, "field 'orderMoney'");
    target.orderMoney = finder.castView(view, R.id.order_money, "field 'orderMoney'");
    view = finder.findRequiredView(source, R.id.btn_look_order, "field 'btnLookOrder' and method 'onClick'");
    target.btnLookOrder = finder.castView(view, R.id.btn_look_order, "field 'btnLookOrder'");
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a double tap does not start two navigations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_home, "field 'btnHome' and method 'onClick'");
    target.btnHome = finder.castView(view, R.id.btn_home, "field 'btnHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pay_money, "field 'PayMoney'");
    target.PayMoney = finder.castView(view, R.id.pay_money, "field 'PayMoney'");
    view = finder.findRequiredView(source, R.id.pay_money_zhifu, "field 'mPayMoneyZhiFu'");
    target.mPayMoneyZhiFu = finder.castView(view, R.id.pay_money_zhifu, "field 'mPayMoneyZhiFu'");
  }

  /**
   * Nulls the field references only; the click listeners set on the views in bind are left in
   * place.
   */
  @Override
  public void unbind(T target) {
    target.orderMoney = null;
    target.btnLookOrder = null;
    target.btnHome = null;
    target.PayMoney = null;
    target.mPayMoneyZhiFu = null;
  }
}
