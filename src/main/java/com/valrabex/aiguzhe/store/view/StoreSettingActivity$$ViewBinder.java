/*
 * Binds StoreSettingActivity's five views by id onto its fields. Clicks on the update text and on
 * the confirm button both go to the activity's single onClick, which tells them apart by view id.
 * unbind nulls the same five fields.
 */
package com.valrabex.aiguzhe.store.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;
import com.joooonho.SelectableRoundedImageView;

public class StoreSettingActivity$$ViewBinder<T extends StoreSettingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.imgStorePhoto, "field 'mImgStorePhoto'");
        target.mImgStorePhoto = finder.castView(view, R.id.imgStorePhoto, "field 'mImgStorePhoto'");
        // The description names both the field and the click method, so a missing tvUpdate is
        // reported for both uses.
        view = finder.findRequiredView(source, R.id.tvUpdate, "field 'mTvUpdate' and method 'onClick'");
        target.mTvUpdate = finder.castView(view, R.id.tvUpdate, "field 'mTvUpdate'");
        // This listener is debounced so that a double tap does not launch the image picker twice.
        // The confirm button below gets the same guard against sending the store twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.etStoreName, "field 'mEtStoreName'");
        target.mEtStoreName = finder.castView(view, R.id.etStoreName, "field 'mEtStoreName'");
        view = finder.findRequiredView(source, R.id.etReadme, "field 'mEtReadme'");
        target.mEtReadme = finder.castView(view, R.id.etReadme, "field 'mEtReadme'");
        view = finder.findRequiredView(source, R.id.btnComfirm, "field 'mBtnComfirm' and method 'onClick'");
        target.mBtnComfirm = finder.castView(view, R.id.btnComfirm, "field 'mBtnComfirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // After unbind every field is null, so the activity must not use these views afterwards.
        target.mImgStorePhoto = null;
        target.mTvUpdate = null;
        target.mEtStoreName = null;
        target.mEtReadme = null;
        target.mBtnComfirm = null;
    }
}
