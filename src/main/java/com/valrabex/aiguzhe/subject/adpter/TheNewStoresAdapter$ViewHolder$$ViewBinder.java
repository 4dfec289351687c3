/*
 * Connects the eight view fields of TheNewStoresAdapter.ViewHolder to views in the product row
 * layout by resource id, and clears them on unbind. The target fields have package access, which
 * requires this class to live in the same package as the adapter. Every id is required, so the
 * layout must contain all eight.
 */
package com.valrabex.aiguzhe.subject.adpter;

import android.view.View;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public  class TheNewStoresAdapter$ViewHolder$$ViewBinder<T extends TheNewStoresAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The views are looked up one by one in the order the fields are declared. findRequiredView and
   * castView put the quoted field name into the error when a view is absent or cannot be cast to
   * the field's type. For example, a layout without tv_new_pay fails before any row data is shown.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_new_stores, "field 'mllnewStroes'");
    target.mllnewStroes = finder.castView(view, R.id.ll_new_stores, "field 'mllnewStroes'");
    view = finder.findRequiredView(source, R.id.img_the_new_stores, "field 'imgTheNewStores'");
    target.imgTheNewStores = finder.castView(view, R.id.img_the_new_stores, "field 'imgTheNewStores'");
    view = finder.findRequiredView(source, R.id.item_sold_out_iv, "field 'itemSoldOutIv'");
    target.itemSoldOutIv = finder.castView(view, R.id.item_sold_out_iv, "field 'itemSoldOutIv'");
    view = finder.findRequiredView(source, R.id.tv_the_new_stores_name, "field 'tvTheNewStoresName'");
    target.tvTheNewStoresName = finder.castView(view, R.id.tv_the_new_stores_name, "field 'tvTheNewStoresName'");
    view = finder.findRequiredView(source, R.id.tv_the_new_stires_pize, "field 'tvTheNewStiresPize'");
    target.tvTheNewStiresPize = finder.castView(view, R.id.tv_the_new_stires_pize, "field 'tvTheNewStiresPize'");
    view = finder.findRequiredView(source, R.id.tv_the_new_stires_type, "field 'tvTheNewStiresType'");
    target.tvTheNewStiresType = finder.castView(view, R.id.tv_the_new_stires_type, "field 'tvTheNewStiresType'");
    view = finder.findRequiredView(source, R.id.rl_pize, "field 'rlPize'");
    target.rlPize = finder.castView(view, R.id.rl_pize, "field 'rlPize'");
    view = finder.findRequiredView(source, R.id.tv_new_pay, "field 'tvNewPay'");
    target.tvNewPay = finder.castView(view, R.id.tv_new_pay, "field 'tvNewPay'");
  }

  /**
   * Clears each of the eight references that bind assigned, so the holder no longer keeps the
   * row's views.
   */
  @Override public void unbind(T target) {
    target.mllnewStroes = null;
    target.imgTheNewStores = null;
    target.itemSoldOutIv = null;
    target.tvTheNewStoresName = null;
    target.tvTheNewStiresPize = null;
    target.tvTheNewStiresType = null;
    target.rlPize = null;
    target.tvNewPay = null;
  }
}
