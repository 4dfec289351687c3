/*
 * Connects TopUpPayActivity's view fields to the views of its inflated layout and routes clicks on
 * six views to onViewClicked. bind looks up each id in source, casts the view to the field's type
 * and stores it on target. unbind clears those same fields so the activity stops holding the
 * views. The ll_shop and ll_cash views get a listener but no field, so unbind has nothing of
 * theirs to clear. bind has to run before any bound field is read.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * The bound T lets one binder serve TopUpPayActivity and any subclass, since every field and the
 * click handler are reached through target.
 */
public class TopUpPayActivity$$ViewBinder<T extends TopUpPayActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup pairs findRequiredView, which fails with a message naming the field when the id is
   * missing from source, with castView, which fails when the view is not of the field's type; a
   * changed layout therefore fails here at bind time rather than as a null later.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_money, "field 'orderMoney'");
    target.orderMoney = finder.<TextView>castView(view, R.id.order_money, "field 'orderMoney'");
    view = finder.findRequiredView(source, R.id.pay_ok_shop, "field 'payOkShop'");
    target.payOkShop = finder.<ImageView>castView(view, R.id.pay_ok_shop, "field 'payOkShop'");
    view = finder.findRequiredView(source, R.id.shop_amount_tv, "field 'shopAmountTv'");
    target.shopAmountTv = finder.<TextView>castView(view, R.id.shop_amount_tv, "field 'shopAmountTv'");
    view = finder.findRequiredView(source, R.id.pay_shop_image, "field 'payShopImage'");
    target.payShopImage = finder.<ImageView>castView(view, R.id.pay_shop_image, "field 'payShopImage'");
    view = finder.findRequiredView(source, R.id.pay_ok_cash, "field 'payOkCash'");
    target.payOkCash = finder.<ImageView>castView(view, R.id.pay_ok_cash, "field 'payOkCash'");
    view = finder.findRequiredView(source, R.id.cash_amount_tv, "field 'cashAmountTv'");
    target.cashAmountTv = finder.<TextView>castView(view, R.id.cash_amount_tv, "field 'cashAmountTv'");
    view = finder.findRequiredView(source, R.id.pay_cash_image, "field 'payCashImage'");
    target.payCashImage = finder.<ImageView>castView(view, R.id.pay_cash_image, "field 'payCashImage'");
    view = finder.findRequiredView(source, R.id.pay_ok, "field 'payOk'");
    target.payOk = finder.<ImageView>castView(view, R.id.pay_ok, "field 'payOk'");
    // The description names both the field and the method because this view is stored and also
    // given a click listener.
    view = finder.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onViewClicked'");
    target.llWechat = finder.<AutoRelativeLayout>castView(view, R.id.ll_wechat, "field 'llWechat'");
    // The listener debounces, so a second tap that arrives before the first click has been handled
    // is dropped; one tap on a payment row or on btnPay reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; onViewClicked switches on its id, so one shared handler serves
        // all six listeners.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pay_ok_alipay, "field 'payOkAlipay'");
    target.payOkAlipay = finder.<ImageView>castView(view, R.id.pay_ok_alipay, "field 'payOkAlipay'");
    view = finder.findRequiredView(source, R.id.img_alipay, "field 'imgAlipay'");
    target.imgAlipay = finder.<ImageView>castView(view, R.id.img_alipay, "field 'imgAlipay'");
    view = finder.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'onViewClicked'");
    target.llAlipay = finder.<AutoRelativeLayout>castView(view, R.id.ll_alipay, "field 'llAlipay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pay_type_image, "field 'payTypeImage'");
    target.payTypeImage = finder.<ImageView>castView(view, R.id.pay_type_image, "field 'payTypeImage'");
    view = finder.findRequiredView(source, R.id.pay_ok_typay, "field 'payOkTypay'");
    target.payOkTypay = finder.<ImageView>castView(view, R.id.pay_ok_typay, "field 'payOkTypay'");
    view = finder.findRequiredView(source, R.id.linearLayout_ty, "field 'linearLayoutTy'");
    target.linearLayoutTy = finder.<AutoLinearLayout>castView(view, R.id.linearLayout_ty, "field 'linearLayoutTy'");
    view = finder.findRequiredView(source, R.id.img_typay, "field 'imgTypay'");
    target.imgTypay = finder.<ImageView>castView(view, R.id.img_typay, "field 'imgTypay'");
    view = finder.findRequiredView(source, R.id.ll_typay, "field 'llTypay' and method 'onViewClicked'");
    target.llTypay = finder.<AutoRelativeLayout>castView(view, R.id.ll_typay, "field 'llTypay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = finder.<Button>castView(view, R.id.btn_pay, "field 'btnPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_shop and ll_cash only need their clicks, so no field holds them and the description names
    // just the method.
    view = finder.findRequiredView(source, R.id.ll_shop, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_cash, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls each field that bind set, in the same order; the two listener-only views are not
   * touched, and the listeners stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.orderMoney = null;
    target.payOkShop = null;
    target.shopAmountTv = null;
    target.payShopImage = null;
    target.payOkCash = null;
    target.cashAmountTv = null;
    target.payCashImage = null;
    target.payOk = null;
    target.llWechat = null;
    target.payOkAlipay = null;
    target.imgAlipay = null;
    target.llAlipay = null;
    target.payTypeImage = null;
    target.payOkTypay = null;
    target.linearLayoutTy = null;
    target.imgTypay = null;
    target.llTypay = null;
    target.btnPay = null;
  }
}
