/*
 * Binds the seven views of one address row into an AddressInfoHolder. Each view is looked up by id
 * in source with findRequiredView and cast into the holder field of the same name. The holder's
 * constructor calls bind once for each inflated row, and the adapter reads these fields when it
 * fills the row. unbind clears the same seven fields.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class UserDeliveryAddressActivity$AddressInfoAdapter$AddressInfoHolder$$ViewBinder<T extends UserDeliveryAddressActivity.AddressInfoAdapter.AddressInfoHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required, so a row layout without one of these ids fails here when the
        // holder is built, before the adapter touches any field.
        view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress'");
        target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
        view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
        target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
        view = finder.findRequiredView(source, R.id.user_phone_number_tv, "field 'userPhoneNumberTv'");
        target.userPhoneNumberTv = finder.castView(view, R.id.user_phone_number_tv, "field 'userPhoneNumberTv'");
        view = finder.findRequiredView(source, R.id.user_delivery_address, "field 'userDeliveryAddress'");
        target.userDeliveryAddress = finder.castView(view, R.id.user_delivery_address, "field 'userDeliveryAddress'");
        view = finder.findRequiredView(source, R.id.default_radio, "field 'defaultRadio'");
        target.defaultRadio = finder.castView(view, R.id.default_radio, "field 'defaultRadio'");
        view = finder.findRequiredView(source, R.id.edit_address_tv, "field 'editAddressTv'");
        target.editAddressTv = finder.castView(view, R.id.edit_address_tv, "field 'editAddressTv'");
        view = finder.findRequiredView(source, R.id.delete_address_tv, "field 'deleteAddressTv'");
        target.deleteAddressTv = finder.castView(view, R.id.delete_address_tv, "field 'deleteAddressTv'");
    }

    /**
     * Clears each field that bind set, in the same order, so no view reference stays on the
     * holder.
     */
    @Override public void unbind(T target) {
        target.llAddress = null;
        target.userName = null;
        target.userPhoneNumberTv = null;
        target.userDeliveryAddress = null;
        target.defaultRadio = null;
        target.editAddressTv = null;
        target.deleteAddressTv = null;
    }
}
