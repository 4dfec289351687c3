/*
 * Assigns the name label, flag label, editable flag field and arrow image of a NormalEditView from
 * its inflated layout by id, and nulls all four on unbind.
 */
package com.valrabex.aiguzhe.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class NormalEditView$$ViewBinder<T extends NormalEditView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each required lookup fails at bind time if the id is missing or the view has another
        // type, naming the field through the description string.
        view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        target.tv_name = (TextView) finder.castView(view, R.id.tv_name, "field 'tv_name'");

        view = (View) finder.findRequiredView(source, R.id.tv_flag, "field 'tv_flag'");
        target.tv_flag = (TextView) finder.castView(view, R.id.tv_flag, "field 'tv_flag'");

        view = (View) finder.findRequiredView(source, R.id.et_flag, "field 'et_flag'");
        target.et_flag = (EditText) finder.castView(view, R.id.et_flag, "field 'et_flag'");

        view = (View) finder.findRequiredView(source, R.id.iv_arrow, "field 'iv_arrow'");
        target.iv_arrow = (ImageView) finder.castView(view, R.id.iv_arrow, "field 'iv_arrow'");
    }

    @Override
    public void unbind(T target) {
        // After unbind the target's view fields are null, so its methods that touch them cannot
        // run until it is bound again.
        target.tv_name = null;
        target.tv_flag = null;
        target.et_flag = null;
        target.iv_arrow = null;
    }
}
