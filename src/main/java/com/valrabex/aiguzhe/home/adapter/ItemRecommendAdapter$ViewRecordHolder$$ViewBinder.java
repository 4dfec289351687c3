/*
 * Connects the eight view fields of ItemRecommendAdapter.ViewRecordHolder to views found by
 * resource id under a source root, and later clears them. bind handles each field in two steps:
 * findRequiredView looks the id up under source, and castView converts the result to the field's
 * declared type. Each call carries a quoted field description, so a view that is missing or of the
 * wrong type is reported by field name. unbind sets the same eight fields to null so the holder
 * stops referencing the row's views.
 */
package com.valrabex.aiguzhe.home.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class ItemRecommendAdapter$ViewRecordHolder$$ViewBinder<T extends ItemRecommendAdapter.ViewRecordHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_img_iv, "field 'itemImgIv'");
    target.itemImgIv = finder.castView(view, R.id.item_img_iv, "field 'itemImgIv'");
    view = finder.findRequiredView(source, R.id.item_sold_out_iv, "field 'itemSoldOutIv'");
    target.itemSoldOutIv = finder.castView(view, R.id.item_sold_out_iv, "field 'itemSoldOutIv'");
    view = finder.findRequiredView(source, R.id.available_qty_tv, "field 'availableQtyTv'");
    target.availableQtyTv = finder.castView(view, R.id.available_qty_tv, "field 'availableQtyTv'");
    view = finder.findRequiredView(source, R.id.item_name_tv, "field 'itemNameTv'");
    target.itemNameTv = finder.castView(view, R.id.item_name_tv, "field 'itemNameTv'");
    view = finder.findRequiredView(source, R.id.sale_price_tv, "field 'salePriceTv'");
    target.salePriceTv = finder.castView(view, R.id.sale_price_tv, "field 'salePriceTv'");
    view = finder.findRequiredView(source, R.id.original_price_tv, "field 'originalPriceTv'");
    target.originalPriceTv = finder.castView(view, R.id.original_price_tv, "field 'originalPriceTv'");
    view = finder.findRequiredView(source, R.id.pi_price_tv, "field 'piPriceTv'");
    target.piPriceTv = finder.castView(view, R.id.pi_price_tv, "field 'piPriceTv'");
    // The pi_price_layout id goes into priceLayout, the container that the adapter shows or hides
    // as a whole for members.
    view = finder.findRequiredView(source, R.id.pi_price_layout, "field 'priceLayout'");
    target.priceLayout = finder.castView(view, R.id.pi_price_layout, "field 'priceLayout'");
  }

  /**
   * unbind must clear exactly the fields that bind set; a field added to one method and not the
   * other would be left bound or left stale.
   */
  @Override public void unbind(T target) {
    target.itemImgIv = null;
    target.itemSoldOutIv = null;
    target.availableQtyTv = null;
    target.itemNameTv = null;
    target.salePriceTv = null;
    target.originalPriceTv = null;
    target.piPriceTv = null;
    target.priceLayout = null;
  }
}
