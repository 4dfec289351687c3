/*
 * Wires the help-detail screen's title, time, type and web view fields to their layout views when
 * bind runs, and nulls the same four fields in unbind so the screen stops holding those views.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class HelpDetailActivity$$ViewBinder<T extends com.valrabex.aiguzhe.profile.view.HelpDetailActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      View view;
      // findRequiredView fails instead of returning null when the id is missing from the layout,
      // and castView converts the view to the field's declared type.
      view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
      target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
      
      view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
      target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
      
      view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
      target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
      
      view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
      target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    }

    @Override
    public void unbind(T target) {
      target.tvTitle = null;
      target.tvTime = null;
      target.tvType = null;
      target.webView = null;
    }
  }
