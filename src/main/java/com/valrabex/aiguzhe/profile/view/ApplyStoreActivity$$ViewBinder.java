/*
 * Connects ApplyStoreActivity's price label to its tvPrice field and sends the pay button's
 * debounced click to goPay. unbind clears only tvPrice, because the button has no field.
 * findRequiredView throws if either id is missing from the layout.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;

public class ApplyStoreActivity$$ViewBinder<T extends ApplyStoreActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
        target.tvPrice = (TextView) finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.btnGoPay, "method 'goPay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goPay();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvPrice = null;
    }
}
