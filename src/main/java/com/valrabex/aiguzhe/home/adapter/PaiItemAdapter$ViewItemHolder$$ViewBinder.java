/*
 * Connects the eight view fields of PaiItemAdapter.ViewItemHolder to views found by id under a
 * source root. For each field, bind calls findRequiredView and then castView to the field's
 * declared type, and the quoted field name identifies which view failed if one is missing or
 * mistyped. unbind sets those same eight fields back to null.
 */
package com.valrabex.aiguzhe.home.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class PaiItemAdapter$ViewItemHolder$$ViewBinder<T extends PaiItemAdapter.ViewItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pai_img, "field 'paiImg'");
    target.paiImg = finder.castView(view, R.id.pai_img, "field 'paiImg'");
    view = finder.findRequiredView(source, R.id.pai_good_name, "field 'paiGoodName'");
    target.paiGoodName = finder.castView(view, R.id.pai_good_name, "field 'paiGoodName'");
    view = finder.findRequiredView(source, R.id.tv_price_type, "field 'tvPriceType'");
    target.tvPriceType = finder.castView(view, R.id.tv_price_type, "field 'tvPriceType'");
    view = finder.findRequiredView(source, R.id.pai_good_price, "field 'paiGoodPrice'");
    target.paiGoodPrice = finder.castView(view, R.id.pai_good_price, "field 'paiGoodPrice'");
    // pai_icon and member_price use the underscore field names exactly as declared in the holder.
    view = finder.findRequiredView(source, R.id.pai_icon, "field 'pai_icon'");
    target.pai_icon = finder.castView(view, R.id.pai_icon, "field 'pai_icon'");
    view = finder.findRequiredView(source, R.id.pai_sale_point_tv, "field 'paiSalePointTv'");
    target.paiSalePointTv = finder.castView(view, R.id.pai_sale_point_tv, "field 'paiSalePointTv'");
    view = finder.findRequiredView(source, R.id.member_price, "field 'member_price'");
    target.member_price = finder.castView(view, R.id.member_price, "field 'member_price'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
  }

  /**
   * Must mirror bind field for field, or a view reference is left on the holder after it is
   * unbound.
   */
  @Override public void unbind(T target) {
    target.paiImg = null;
    target.paiGoodName = null;
    target.tvPriceType = null;
    target.paiGoodPrice = null;
    target.pai_icon = null;
    target.paiSalePointTv = null;
    target.member_price = null;
    target.tvPrice = null;
  }
}
