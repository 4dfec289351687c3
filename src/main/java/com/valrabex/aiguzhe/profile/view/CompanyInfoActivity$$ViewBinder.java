/*
 * Binds the ten views of CompanyInfoActivity's layout into its fields and clears them again in
 * unbind. No listeners are attached, so bind is a plain run of required lookups and casts, and
 * unbind nulls the same ten fields in the same order. The id layout_picker_header lands in the
 * field layout_Picker_header, whose capital P matches the activity's own field name.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class CompanyInfoActivity$$ViewBinder<T extends com.valrabex.aiguzhe.profile.view.CompanyInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each lookup throws if the id is missing from the inflated layout, and the quoted field
        // name appears in that error.
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
        view = finder.findRequiredView(source, R.id.riv_shop_picture, "field 'riv_shop_picture'");
        // castView casts to the field's declared type, here RoundImageView. A different view class
        // at that id fails during bind instead of at first use.
        target.riv_shop_picture = finder.castView(view, R.id.riv_shop_picture, "field 'riv_shop_picture'");
        view = finder.findRequiredView(source, R.id.layout_picker_header, "field 'layout_Picker_header'");
        target.layout_Picker_header = finder.castView(view, R.id.layout_picker_header, "field 'layout_Picker_header'");
        view = finder.findRequiredView(source, R.id.nev_business_name, "field 'nev_business_name'");
        target.nev_business_name = finder.castView(view, R.id.nev_business_name, "field 'nev_business_name'");
        view = finder.findRequiredView(source, R.id.nev_business_address, "field 'nev_business_address'");
        target.nev_business_address = finder.castView(view, R.id.nev_business_address, "field 'nev_business_address'");
        view = finder.findRequiredView(source, R.id.tv_license_name, "field 'tv_license_name'");
        target.tv_license_name = finder.castView(view, R.id.tv_license_name, "field 'tv_license_name'");
        view = finder.findRequiredView(source, R.id.iv_license_picture, "field 'iv_license_picture'");
        target.iv_license_picture = finder.castView(view, R.id.iv_license_picture, "field 'iv_license_picture'");
        view = finder.findRequiredView(source, R.id.tv_card_name, "field 'tv_card_name'");
        target.tv_card_name = finder.castView(view, R.id.tv_card_name, "field 'tv_card_name'");
        view = finder.findRequiredView(source, R.id.tv_card_num, "field 'tv_card_num'");
        target.tv_card_num = finder.castView(view, R.id.tv_card_num, "field 'tv_card_num'");
        view = finder.findRequiredView(source, R.id.tv_card_address, "field 'tv_card_address'");
        target.tv_card_address = finder.castView(view, R.id.tv_card_address, "field 'tv_card_address'");
    }

    @Override
    public void unbind(T target) {
        // Only references are dropped; the views keep any text and images already set on them.
        target.tv_name = null;
        target.riv_shop_picture = null;
        target.layout_Picker_header = null;
        target.nev_business_name = null;
        target.nev_business_address = null;
        target.tv_license_name = null;
        target.iv_license_picture = null;
        target.tv_card_name = null;
        target.tv_card_num = null;
        target.tv_card_address = null;
    }
}
