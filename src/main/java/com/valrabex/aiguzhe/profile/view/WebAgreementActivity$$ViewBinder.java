/*
 * Binds the required view with id web into the activity's web field as a WebView. ButterKnife
 * fails if that view is missing or has another type, and unbind sets the field back to null.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class WebAgreementActivity$$ViewBinder<T extends WebAgreementActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.web, "field 'web'");
        target.web = (WebView) finder.castView(view, R.id.web, "field 'web'");
    }

    @Override
    public void unbind(T target) {
        target.web = null;
    }
}
