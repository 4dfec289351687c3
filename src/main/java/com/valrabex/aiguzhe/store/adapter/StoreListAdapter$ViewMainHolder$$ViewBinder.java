/*
 * Connects a ViewMainHolder's view fields to the views of one store-list row. bind looks up each
 * id in the source view through the ButterKnife finder, casts the view to the field's declared
 * type and assigns it. unbind sets the same fields back to null. findRequiredView fails when an id
 * is absent, so every id here must exist in the row layout, and each message string names the
 * field reported in that failure.
 */
package com.valrabex.aiguzhe.store.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.widget.DrawableTextView;
import com.joooonho.SelectableRoundedImageView;

public class StoreListAdapter$ViewMainHolder$$ViewBinder<T extends StoreListAdapter.ViewMainHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgStore, "field 'imgStore'");
    target.imgStore = finder.castView(view, R.id.imgStore, "field 'imgStore'");
    view = finder.findRequiredView(source, R.id.tvStoreName, "field 'tvStoreName'");
    target.tvStoreName = finder.castView(view, R.id.tvStoreName, "field 'tvStoreName'");
    view = finder.findRequiredView(source, R.id.store_btn, "field 'storeBtn'");
    target.storeBtn = finder.castView(view, R.id.store_btn, "field 'storeBtn'");
    view = finder.findRequiredView(source, R.id.tvStorePhone, "field 'tvStorePhone'");
    target.tvStorePhone = finder.castView(view, R.id.tvStorePhone, "field 'tvStorePhone'");
    view = finder.findRequiredView(source, R.id.tvStoreTime, "field 'tvStoreTime'");
    target.tvStoreTime = finder.castView(view, R.id.tvStoreTime, "field 'tvStoreTime'");
    view = finder.findRequiredView(source, R.id.tvStoreAddress, "field 'tvStoreAddress'");
    target.tvStoreAddress = finder.castView(view, R.id.tvStoreAddress, "field 'tvStoreAddress'");
    view = finder.findRequiredView(source, R.id.one_img, "field 'oneImg'");
    target.oneImg = finder.castView(view, R.id.one_img, "field 'oneImg'");
    view = finder.findRequiredView(source, R.id.two_img, "field 'twoImg'");
    target.twoImg = finder.castView(view, R.id.two_img, "field 'twoImg'");
    view = finder.findRequiredView(source, R.id.three_img, "field 'threeImg'");
    target.threeImg = finder.castView(view, R.id.three_img, "field 'threeImg'");
  }

  /**
   * Clears the same nine fields that bind assigned, so the holder keeps no references to the row's
   * views once unbound.
   */
  @Override public void unbind(T target) {
    target.imgStore = null;
    target.tvStoreName = null;
    target.storeBtn = null;
    target.tvStorePhone = null;
    target.tvStoreTime = null;
    target.tvStoreAddress = null;
    target.oneImg = null;
    target.twoImg = null;
    target.threeImg = null;
  }
}
