/*
 * Looks up the two views of DetailsFragment by id and assigns them to its web view and empty-state
 * fields, then clears both fields on unbind.
 */
package com.valrabex.aiguzhe.gooddetails.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.widget.MyWebView;

public class DetailsFragment$$ViewBinder<T extends com.valrabex.aiguzhe.gooddetails.fragment.DetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted field name labels that failure
    // and the cast failure below.
    view = finder.findRequiredView(source, R.id.item_description_webView, "field 'itemDescriptionWebView'");
    target.itemDescriptionWebView = finder.<MyWebView>castView(view, R.id.item_description_webView, "field 'itemDescriptionWebView'");
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = finder.<LinearLayout>castView(view, R.id.empty_layout, "field 'emptyLayout'");
  }

  @Override
  public void unbind(T target) {
    target.itemDescriptionWebView = null;
    target.emptyLayout = null;
  }
}
