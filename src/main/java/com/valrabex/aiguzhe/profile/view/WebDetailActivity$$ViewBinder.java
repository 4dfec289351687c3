/*
 * Binds the required view with id webView into the activity's webView field as a WebView.
 * ButterKnife fails if that view is missing or has another type, and unbind sets the field back to
 * null.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class WebDetailActivity$$ViewBinder<T extends WebDetailActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.webView, "field 'webView'");
        target.webView = (WebView) finder.castView(view, R.id.webView, "field 'webView'");
    }

    @Override
    public void unbind(T target) {
        target.webView = null;
    }
}
