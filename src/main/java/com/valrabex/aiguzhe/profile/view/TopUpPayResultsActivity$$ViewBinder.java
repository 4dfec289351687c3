/*
 * Connects TopUpPayResultsActivity's five view fields to its layout and sends clicks on the two
 * buttons to onClick; unbind clears the same five fields.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;

public class TopUpPayResultsActivity$$ViewBinder<T extends TopUpPayResultsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Both buttons are looked up as required views, so a missing or mistyped view fails here when
   * bind runs, before the screen is used.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_money, "field 'orderMoney'");
    target.orderMoney = finder.<TextView>castView(view, R.id.order_money, "field 'orderMoney'");
    view = finder.findRequiredView(source, R.id.btn_look_order, "field 'btnLookOrder' and method 'onClick'");
    target.btnLookOrder = finder.<Button>castView(view, R.id.btn_look_order, "field 'btnLookOrder'");
    // Debounced, so a quick double tap does not start the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_home, "field 'btnHome' and method 'onClick'");
    target.btnHome = finder.<Button>castView(view, R.id.btn_home, "field 'btnHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pay_money, "field 'PayMoney'");
    target.PayMoney = finder.<TextView>castView(view, R.id.pay_money, "field 'PayMoney'");
    view = finder.findRequiredView(source, R.id.pay_money_zhifu, "field 'mPayMoneyZhiFu'");
    target.mPayMoneyZhiFu = finder.<LinearLayout>castView(view, R.id.pay_money_zhifu, "field 'mPayMoneyZhiFu'");
  }

  /**
   * Clears the fields only; the listeners stay attached to the views.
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
