/*
 * Connects the five view fields of PaiStoreAdapter.ViewItemHolder (image, name, address, distance
 * and map button) to views found by id. bind finds each required view under source and casts it to
 * the field's declared type, naming the field if this fails. unbind nulls the same five fields.
 */
package com.valrabex.aiguzhe.home.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class PaiStoreAdapter$ViewItemHolder$$ViewBinder<T extends PaiStoreAdapter.ViewItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.store_img, "field 'storeImg'");
    target.storeImg = finder.castView(view, R.id.store_img, "field 'storeImg'");
    view = finder.findRequiredView(source, R.id.store_name_tv, "field 'storeNameTv'");
    target.storeNameTv = finder.castView(view, R.id.store_name_tv, "field 'storeNameTv'");
    view = finder.findRequiredView(source, R.id.store_address_tv, "field 'storeAddressTv'");
    target.storeAddressTv = finder.castView(view, R.id.store_address_tv, "field 'storeAddressTv'");
    view = finder.findRequiredView(source, R.id.store_distance_tv, "field 'storeDistanceTv'");
    target.storeDistanceTv = finder.castView(view, R.id.store_distance_tv, "field 'storeDistanceTv'");
    view = finder.findRequiredView(source, R.id.select_map_bt, "field 'selectMapBt'");
    target.selectMapBt = finder.castView(view, R.id.select_map_bt, "field 'selectMapBt'");
  }

  /**
   * Clears every field that bind set, so the holder no longer references the row's views.
   */
  @Override public void unbind(T target) {
    target.storeImg = null;
    target.storeNameTv = null;
    target.storeAddressTv = null;
    target.storeDistanceTv = null;
    target.selectMapBt = null;
  }
}
