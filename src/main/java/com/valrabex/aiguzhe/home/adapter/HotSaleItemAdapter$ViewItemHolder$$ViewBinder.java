/*
 * Fills the view fields of a HotSaleItemAdapter.ViewItemHolder from its row layout: bind finds
 * each required view by id through the ButterKnife Finder and casts it to the field's declared
 * type, and unbind sets the same nine fields back to null. The holder's constructor triggers bind
 * through ButterKnife.bind, so every id listed here must exist in the hot_sale_item layout.
 */
package com.valrabex.aiguzhe.home.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class HotSaleItemAdapter$ViewItemHolder$$ViewBinder<T extends HotSaleItemAdapter.ViewItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with the quoted text, which names the holder field
    // that could not be bound.
    view = finder.findRequiredView(source, R.id.item_img_iv, "field 'itemImgIv'");
    target.itemImgIv = finder.castView(view, R.id.item_img_iv, "field 'itemImgIv'");
    view = finder.findRequiredView(source, R.id.icon_iv, "field 'iconIv'");
    target.iconIv = finder.castView(view, R.id.icon_iv, "field 'iconIv'");
    view = finder.findRequiredView(source, R.id.item_name_tv, "field 'itemNameTv'");
    target.itemNameTv = finder.castView(view, R.id.item_name_tv, "field 'itemNameTv'");
    view = finder.findRequiredView(source, R.id.no_tv, "field 'noTv'");
    target.noTv = finder.castView(view, R.id.no_tv, "field 'noTv'");
    view = finder.findRequiredView(source, R.id.total_sale_count_tv, "field 'totalSaleCountTv'");
    target.totalSaleCountTv = finder.castView(view, R.id.total_sale_count_tv, "field 'totalSaleCountTv'");
    view = finder.findRequiredView(source, R.id.item_price_tv, "field 'itemPriceTv'");
    target.itemPriceTv = finder.castView(view, R.id.item_price_tv, "field 'itemPriceTv'");
    view = finder.findRequiredView(source, R.id.item_sale_point_tv, "field 'itemSalePointTv'");
    target.itemSalePointTv = finder.castView(view, R.id.item_sale_point_tv, "field 'itemSalePointTv'");
    view = finder.findRequiredView(source, R.id.pi_price_layout, "field 'piPriceLayout'");
    target.piPriceLayout = finder.castView(view, R.id.pi_price_layout, "field 'piPriceLayout'");
    // The adapter toggles noLayout and iconIv against each other on every bind, so both must
    // resolve for each row.
    view = finder.findRequiredView(source, R.id.no_layout, "field 'noLayout'");
    target.noLayout = finder.castView(view, R.id.no_layout, "field 'noLayout'");
  }

  /**
   * bind sets no listeners, so clearing the fields is all unbind has to undo.
   */
  @Override public void unbind(T target) {
    target.itemImgIv = null;
    target.iconIv = null;
    target.itemNameTv = null;
    target.noTv = null;
    target.totalSaleCountTv = null;
    target.itemPriceTv = null;
    target.itemSalePointTv = null;
    target.piPriceLayout = null;
    target.noLayout = null;
  }
}
