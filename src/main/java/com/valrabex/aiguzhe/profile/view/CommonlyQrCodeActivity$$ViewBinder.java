/*
 * Binds CommonlyQrCodeActivity's two image views and routes taps on the print button to its
 * onClick. The button is looked up only to attach the listener and is kept in no field, so unbind
 * clears just the two images.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;

public class CommonlyQrCodeActivity$$ViewBinder<T extends com.valrabex.aiguzhe.profile.view.CommonlyQrCodeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.commonly_img, "field 'commonlyImg'");
        target.commonlyImg = finder.castView(view, R.id.commonly_img, "field 'commonlyImg'");
        view = finder.findRequiredView(source, R.id.qr_code_img, "field 'qrCodeImg'");
        target.qrCodeImg = finder.castView(view, R.id.qr_code_img, "field 'qrCodeImg'");
        // Still a required lookup: if btn_print is absent from the layout, bind throws even though
        // no field keeps the view.
        view = finder.findRequiredView(source, R.id.btn_print, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.commonlyImg = null;
        target.qrCodeImg = null;
    }
}
