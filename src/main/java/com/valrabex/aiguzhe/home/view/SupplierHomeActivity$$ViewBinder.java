/*
 * Connects a SupplierHomeActivity to seven views of its layout: a rounded image, three TextViews,
 * two ImageViews and the LinearLayout that receives the advertising images. bind resolves each id
 * with findRequiredView and castView into the matching field, and unbind sets those seven fields
 * back to null.
 */
package com.valrabex.aiguzhe.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;
import com.joooonho.SelectableRoundedImageView;

public class SupplierHomeActivity$$ViewBinder<T extends SupplierHomeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every field goes through findRequiredView, so a layout missing any of these ids fails while
   * binding instead of leaving a field null.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.small_forest_image, "field 'smallForestImage'");
    target.smallForestImage = finder.castView(view, R.id.small_forest_image, "field 'smallForestImage'");
    view = finder.findRequiredView(source, R.id.tv_supplier_name, "field 'tvSupplierName'");
    target.tvSupplierName = finder.castView(view, R.id.tv_supplier_name, "field 'tvSupplierName'");
    view = finder.findRequiredView(source, R.id.tv_supplier_text, "field 'tvSupplierText'");
    target.tvSupplierText = finder.castView(view, R.id.tv_supplier_text, "field 'tvSupplierText'");
    view = finder.findRequiredView(source, R.id.supplier_focus, "field 'supplierFocus'");
    target.supplierFocus = finder.castView(view, R.id.supplier_focus, "field 'supplierFocus'");
    view = finder.findRequiredView(source, R.id.img_supplier, "field 'imgSupplier'");
    target.imgSupplier = finder.castView(view, R.id.img_supplier, "field 'imgSupplier'");
    view = finder.findRequiredView(source, R.id.imge_su, "field 'imgeSu'");
    target.imgeSu = finder.castView(view, R.id.imge_su, "field 'imgeSu'");
    view = finder.findRequiredView(source, R.id.ll_advertising, "field 'llAdvertising'");
    target.llAdvertising = finder.castView(view, R.id.ll_advertising, "field 'llAdvertising'");
  }

  /**
   * Clears the same fields bind filled, so the activity stops referencing the views.
   */
  @Override public void unbind(T target) {
    target.smallForestImage = null;
    target.tvSupplierName = null;
    target.tvSupplierText = null;
    target.supplierFocus = null;
    target.imgSupplier = null;
    target.imgeSu = null;
    target.llAdvertising = null;
  }
}
