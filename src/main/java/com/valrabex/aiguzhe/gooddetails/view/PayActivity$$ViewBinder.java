/*
 * Connects PayActivity's view fields to the views in its layout and sends taps on six of them to
 * the activity's single onClick handler. bind looks up each view by resource ID through the
 * finder, casts it to the field's declared type and stores it on the target. unbind clears the
 * same nineteen fields again. bind has to run once the layout is in place, because every lookup is
 * required, and the target should not use these fields after unbind.
 */
package com.valrabex.aiguzhe.gooddetails.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;

/**
 * Bounded by T extends PayActivity, so the binder writes the package-visible fields of the
 * activity, or of a subclass of it, directly.
 */
public class PayActivity$$ViewBinder<T extends PayActivity> implements ButterKnife.ViewBinder<T> {
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field when the ID is absent from
        // source. castView fails the same way when the view is not the declared widget type. The
        // quoted text only feeds those error messages.
        view = (View) finder.findRequiredView(source, R.id.order_money, "field 'orderMoney'");
        target.orderMoney = (TextView) finder.castView(view, R.id.order_money, "field 'orderMoney'");
        view = (View) finder.findRequiredView(source, R.id.pay_ok_pa, "field 'payOkPa'");
        target.payOkPa = (ImageView) finder.castView(view, R.id.pay_ok_pa, "field 'payOkPa'");
        view = (View) finder.findRequiredView(source, R.id.pay_pa_image, "field 'payPaImage'");
        target.payPaImage = (ImageView) finder.castView(view, R.id.pay_pa_image, "field 'payPaImage'");
        view = (View) finder.findRequiredView(source, R.id.pa_amount_tv, "field 'paAmountTv'");
        target.paAmountTv = (TextView) finder.castView(view, R.id.pa_amount_tv, "field 'paAmountTv'");
        // A view that both fills a field and carries a click handler is looked up only once. Its
        // description names both uses, so a failure reports each of them, and the same view
        // reference then receives the listener.
        view = (View) finder.findRequiredView(source, R.id.ll_pa, "field 'llPa' and method 'onClick'");
        target.llPa = (RelativeLayout) finder.castView(view, R.id.ll_pa, "field 'llPa'");
        // Each tappable view gets its own debouncing listener, but all of them forward to the same
        // target.onClick, which tells the views apart by ID. The debouncing drops a repeat tap
        // that arrives before the first one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.pay_ok_cash, "field 'payOkCash'");
        target.payOkCash = (ImageView) finder.castView(view, R.id.pay_ok_cash, "field 'payOkCash'");
        view = (View) finder.findRequiredView(source, R.id.pay_cash_image, "field 'payCashImage'");
        target.payCashImage = (ImageView) finder.castView(view, R.id.pay_cash_image, "field 'payCashImage'");
        view = (View) finder.findRequiredView(source, R.id.cash_amount_tv, "field 'cashAmountTv'");
        target.cashAmountTv = (TextView) finder.castView(view, R.id.cash_amount_tv, "field 'cashAmountTv'");
        view = (View) finder.findRequiredView(source, R.id.ll_cash, "field 'llCash' and method 'onClick'");
        target.llCash = (RelativeLayout) finder.castView(view, R.id.ll_cash, "field 'llCash'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.pay_ok, "field 'payOk'");
        target.payOk = (ImageView) finder.castView(view, R.id.pay_ok, "field 'payOk'");
        view = (View) finder.findRequiredView(source, R.id.pay_type_image, "field 'payTypeImage'");
        target.payTypeImage = (ImageView) finder.castView(view, R.id.pay_type_image, "field 'payTypeImage'");
        view = (View) finder.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onClick'");
        target.llWechat = (RelativeLayout) finder.castView(view, R.id.ll_wechat, "field 'llWechat'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.pay_ok_alipay, "field 'payOkAlipay'");
        target.payOkAlipay = (ImageView) finder.castView(view, R.id.pay_ok_alipay, "field 'payOkAlipay'");
        view = (View) finder.findRequiredView(source, R.id.img_alipay, "field 'imgAlipay'");
        target.imgAlipay = (ImageView) finder.castView(view, R.id.img_alipay, "field 'imgAlipay'");
        view = (View) finder.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'onClick'");
        target.llAlipay = (RelativeLayout) finder.castView(view, R.id.ll_alipay, "field 'llAlipay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.pay_ok_typay, "field 'payOkTypay'");
        target.payOkTypay = (ImageView) finder.castView(view, R.id.pay_ok_typay, "field 'payOkTypay'");
        view = (View) finder.findRequiredView(source, R.id.img_typay, "field 'imgTypay'");
        target.imgTypay = (ImageView) finder.castView(view, R.id.img_typay, "field 'imgTypay'");
        view = (View) finder.findRequiredView(source, R.id.ll_typay, "field 'llTypay' and method 'onClick'");
        target.llTypay = (RelativeLayout) finder.castView(view, R.id.ll_typay, "field 'llTypay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // btnPay is the only Button among the click targets. Its tap reaches onClick the same way
        // as the rows, and there it triggers the payment request.
        view = (View) finder.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
        target.btnPay = (Button) finder.castView(view, R.id.btn_pay, "field 'btnPay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Nulls every field assigned in bind, so the activity stops holding its views. The click
     * listeners set in bind stay on the views themselves and are not removed here.
     */
    public void unbind(T target) {
        target.orderMoney = null;

        target.payOkPa = null;

        target.payPaImage = null;

        target.paAmountTv = null;

        target.llPa = null;

        target.payOkCash = null;

        target.payCashImage = null;

        target.cashAmountTv = null;

        target.llCash = null;

        target.payOk = null;

        target.payTypeImage = null;

        target.llWechat = null;

        target.payOkAlipay = null;

        target.imgAlipay = null;

        target.llAlipay = null;

        target.payOkTypay = null;

        target.imgTypay = null;

        target.llTypay = null;

        target.btnPay = null;
    }
}
