/*
 * Fills every view field of a cart item holder from a row layout, then clears those fields again.
 * bind looks up each id in source through the finder, casts the view it finds to the field's
 * declared type and stores it on the target. unbind sets the same eleven fields back to null. The
 * holder's constructor calls ButterKnife.bind, which is how this binding runs before any field is
 * read.
 */
package com.valrabex.aiguzhe.cart.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class CartAdapter$ChildHolder$$ViewBinder<T extends CartAdapter.ChildHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder resolves ids against source, which is the inflated row view. castView checks the
   * found view against the field's type, so layout_shop, for example, must be a RelativeLayout in
   * the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the quoted text
    // names the field in that error. Every one of these ids must therefore exist in the row
    // layout.
    view = finder.findRequiredView(source, R.id.cb_selected, "field 'cbSelected'");
    target.cbSelected = finder.castView(view, R.id.cb_selected, "field 'cbSelected'");
    view = finder.findRequiredView(source, R.id.img_good_img, "field 'imgGoodImg'");
    target.imgGoodImg = finder.castView(view, R.id.img_good_img, "field 'imgGoodImg'");
    view = finder.findRequiredView(source, R.id.tv_good_title, "field 'tvGoodTitle'");
    target.tvGoodTitle = finder.castView(view, R.id.tv_good_title, "field 'tvGoodTitle'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
    view = finder.findRequiredView(source, R.id.img_minus, "field 'imgMinus'");
    target.imgMinus = finder.castView(view, R.id.img_minus, "field 'imgMinus'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.img_plus, "field 'imgPlus'");
    target.imgPlus = finder.castView(view, R.id.img_plus, "field 'imgPlus'");
    view = finder.findRequiredView(source, R.id.layout_shop, "field 'layout_shop'");
    target.layout_shop = finder.castView(view, R.id.layout_shop, "field 'layout_shop'");
    view = finder.findRequiredView(source, R.id.tvShopInfo, "field 'tvShopInfo'");
    target.tvShopInfo = finder.castView(view, R.id.tvShopInfo, "field 'tvShopInfo'");
    view = finder.findRequiredView(source, R.id.tv_cart_null, "field 'tvCartNull'");
    target.tvCartNull = finder.castView(view, R.id.tv_cart_null, "field 'tvCartNull'");
    view = finder.findRequiredView(source, R.id.tvInfo, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.tvInfo, "field 'tvInfo'");
  }

  /**
   * Only the holder's references are cleared and the views themselves are untouched, so the holder
   * needs a new bind before it is used again.
   */
  @Override public void unbind(T target) {
    target.cbSelected = null;
    target.imgGoodImg = null;
    target.tvGoodTitle = null;
    target.tvAmount = null;
    target.imgMinus = null;
    target.tvNumber = null;
    target.imgPlus = null;
    target.layout_shop = null;
    target.tvShopInfo = null;
    target.tvCartNull = null;
    target.tvInfo = null;
  }
}
