/*
 * Binds the address-list screen's views. bind looks up four required views by id in source and
 * casts each into the matching field of target. The add button also gets a click listener that
 * calls addNewAddress. unbind clears those same fields.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;

public class UserDeliveryAddressActivity$$ViewBinder<T extends UserDeliveryAddressActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.swipe_target, "field 'addressRecyclerView'");
        target.addressRecyclerView = finder.castView(view, R.id.swipe_target, "field 'addressRecyclerView'");
        view = finder.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'addNewAddress'");
        target.btnAdd = finder.castView(view, R.id.btnAdd, "field 'btnAdd'");
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so one tap opens the add screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.addNewAddress();
            }
        });
        view = finder.findRequiredView(source, R.id.empty_info_layout, "field 'emptyInfoLayout'");
        target.emptyInfoLayout = finder.castView(view, R.id.empty_info_layout, "field 'emptyInfoLayout'");
        view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refresh_layout'");
        target.refresh_layout = finder.castView(view, R.id.refresh_layout, "field 'refresh_layout'");
    }

    /**
     * Nulls every field that bind filled, so the holder keeps no references to views from the
     * layout after unbinding.
     */
    @Override public void unbind(T target) {
        target.addressRecyclerView = null;
        target.btnAdd = null;
        target.emptyInfoLayout = null;
        target.refresh_layout = null;
    }
}
