/*
 * Wires the square image frame, the logo image and the clickable wrapper of one brand cell into
 * BrandTwoAdapter.ViewHolder, and releases them again.
 */
package com.valrabex.aiguzhe.category.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class BrandTwoAdapter$ViewHolder$$ViewBinder<T extends BrandTwoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required id is looked up under source and cast to the field's type; llBrand is bound to
   * R.id.ll_brands, which is a different id from the ll_brand used by the brand row.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_image, "field 'mRlImage'");
    target.mRlImage = finder.castView(view, R.id.rl_image, "field 'mRlImage'");
    view = finder.findRequiredView(source, R.id.img_brand, "field 'imgBrand'");
    target.imgBrand = finder.castView(view, R.id.img_brand, "field 'imgBrand'");
    view = finder.findRequiredView(source, R.id.ll_brands, "field 'llBrand'");
    target.llBrand = finder.castView(view, R.id.ll_brands, "field 'llBrand'");
  }

  /**
   * Drops the three view references held by the cell holder.
   */
  @Override public void unbind(T target) {
    target.mRlImage = null;
    target.imgBrand = null;
    target.llBrand = null;
  }
}
