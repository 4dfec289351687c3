/*
 * ButterKnife view binder for BalanceDetailAdapter.ViewMainHolder. bind requires the four text
 * views and the image view by id in the row and casts each to its field type. It fails with an
 * exception naming the field if an id is absent or the widget type differs. unbind nulls the same
 * five fields.
 */
package com.valrabex.aiguzhe.profile.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class BalanceDetailAdapter$ViewMainHolder$$ViewBinder<T extends BalanceDetailAdapter.ViewMainHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
        target.tvType = (TextView) finder.castView(view, R.id.tvType, "field 'tvType'");

        view = (View) finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
        target.tvMoney = (TextView) finder.castView(view, R.id.tvMoney, "field 'tvMoney'");

        view = (View) finder.findRequiredView(source, R.id.tvAmount, "field 'tvAmount'");
        target.tvAmount = (TextView) finder.castView(view, R.id.tvAmount, "field 'tvAmount'");

        view = (View) finder.findRequiredView(source, R.id.tvRemark, "field 'tvRemark'");
        target.tvRemark = (TextView) finder.castView(view, R.id.tvRemark, "field 'tvRemark'");

        view = (View) finder.findRequiredView(source, R.id.image_pai, "field 'image_pai'");
        target.image_pai = (ImageView) finder.castView(view, R.id.image_pai, "field 'image_pai'");
    }

    /**
     * Must stay in step with bind, clearing every field that bind assigns.
     */
    @Override
    public void unbind(T target) {
        target.tvType = null;
        target.tvMoney = null;
        target.tvAmount = null;
        target.tvRemark = null;
        target.image_pai = null;
    }
}
