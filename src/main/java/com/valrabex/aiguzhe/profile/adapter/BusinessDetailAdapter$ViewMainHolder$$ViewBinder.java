/*
 * Connects the four TextViews of a BusinessDetailAdapter row holder to the views with matching ids
 * in the row. bind looks up each id in source, fails if it is absent, and casts the view to the
 * field's type. unbind sets every field to null so the holder no longer keeps the views.
 */
package com.valrabex.aiguzhe.profile.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class BusinessDetailAdapter$ViewMainHolder$$ViewBinder<T extends BusinessDetailAdapter.ViewMainHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The quoted field name is used in the error raised when the id is missing.
        view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
        target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
        view = finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
        target.tvMoney = finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
        view = finder.findRequiredView(source, R.id.tvAmount, "field 'tvAmount'");
        target.tvAmount = finder.castView(view, R.id.tvAmount, "field 'tvAmount'");
        view = finder.findRequiredView(source, R.id.tvRemark, "field 'tvRemark'");
        target.tvRemark = finder.castView(view, R.id.tvRemark, "field 'tvRemark'");
    }

    @Override
    public void unbind(T target) {
        target.tvType = null;
        target.tvMoney = null;
        target.tvAmount = null;
        target.tvRemark = null;
    }
}
