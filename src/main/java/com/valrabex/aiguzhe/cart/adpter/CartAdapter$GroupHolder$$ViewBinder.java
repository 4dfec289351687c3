/*
 * Binds a store header holder to its layout. bind finds mxian7, store_selected and tvStore by id
 * in source and casts each one to its field type, failing if an id is missing. unbind sets the
 * same three fields to null.
 */
package com.valrabex.aiguzhe.cart.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class CartAdapter$GroupHolder$$ViewBinder<T extends CartAdapter.GroupHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted string only labels the field in the error raised when the view is absent.
    view = finder.findRequiredView(source, R.id.xian7, "field 'mxian7'");
    target.mxian7 = finder.castView(view, R.id.xian7, "field 'mxian7'");
    view = finder.findRequiredView(source, R.id.store_selected, "field 'store_selected'");
    target.store_selected = finder.castView(view, R.id.store_selected, "field 'store_selected'");
    view = finder.findRequiredView(source, R.id.tvStore, "field 'tvStore'");
    target.tvStore = finder.castView(view, R.id.tvStore, "field 'tvStore'");
  }

  @Override public void unbind(T target) {
    target.mxian7 = null;
    target.store_selected = null;
    target.tvStore = null;
  }
}
