/*
 * Copies the three child views of a NormalCheckView into its fields by id and nulls them again on
 * unbind; bind only works once the layout holding those ids is inflated.
 */
package com.valrabex.aiguzhe.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class NormalCheckView$$ViewBinder<T extends NormalCheckView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the id is absent and castView fails if the view has another
        // type; the last argument names the field in that error.
        view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        target.tv_name = (TextView) finder.castView(view, R.id.tv_name, "field 'tv_name'");

        view = (View) finder.findRequiredView(source, R.id.tv_flag, "field 'tv_flag'");
        target.tv_flag = (TextView) finder.castView(view, R.id.tv_flag, "field 'tv_flag'");

        view = (View) finder.findRequiredView(source, R.id.iv_picker, "field 'iv_picker'");
        target.iv_picker = (ImageView) finder.castView(view, R.id.iv_picker, "field 'iv_picker'");
    }

    @Override
    public void unbind(T target) {
        target.tv_name = null;
        target.tv_flag = null;
        target.iv_picker = null;
    }
}
