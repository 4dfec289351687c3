/*
 * Butter Knife binder for WebViewActivity. bind looks up the WebView by id, failing if the layout
 * lacks it, and unbind nulls the field.
 */
package com.valrabex.aiguzhe.store.view;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.<WebView>castView(view, R.id.webView, "field 'webView'");
  }

  @Override public void unbind(T target) {
    target.webView = null;
  }
}
