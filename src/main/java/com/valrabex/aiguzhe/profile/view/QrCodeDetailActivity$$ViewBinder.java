/*
 * Binds QrCodeDetailActivity's store name, time, price and QR image views by id, and sends clicks
 * on btn_send to the activity's no-argument onClick(). btn_send is found only to attach its
 * listener and is not kept as a field, so unbind clears just the four stored views.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;

public class QrCodeDetailActivity$$ViewBinder<T extends QrCodeDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.store_name, "field 'storeName'");
    target.storeName = finder.castView(view, R.id.store_name, "field 'storeName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.qr_code_img, "field 'qrCodeImg'");
    target.qrCodeImg = finder.castView(view, R.id.qr_code_img, "field 'qrCodeImg'");
    // The description mentions only the method because no field receives this view.
    view = finder.findRequiredView(source, R.id.btn_send, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked view is dropped because the target method takes no argument.
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.storeName = null;
    target.tvTime = null;
    target.tvPrice = null;
    target.qrCodeImg = null;
  }
}
