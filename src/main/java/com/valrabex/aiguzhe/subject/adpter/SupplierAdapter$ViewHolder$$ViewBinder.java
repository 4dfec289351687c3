/*
 * Connects the six view fields of SupplierAdapter.ViewHolder to views in a row layout by resource
 * id, and releases them again. The fields have package access, so this binder must stay in the
 * same package as the adapter.
 */
package com.valrabex.aiguzhe.subject.adpter;

import android.view.View;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public  class SupplierAdapter$ViewHolder$$ViewBinder<T extends SupplierAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is followed by a cast to the field's declared type. The description string names
   * the field in the error ButterKnife raises when the id is missing from the layout or the view
   * has the wrong type. An id renamed in the layout therefore fails here at bind time.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_supplier_s, "field 'mRlSuppliers'");
    target.mRlSuppliers = finder.castView(view, R.id.rl_supplier_s, "field 'mRlSuppliers'");
    view = finder.findRequiredView(source, R.id.tv_Brand_supper, "field 'tvBrandSupper'");
    target.tvBrandSupper = finder.castView(view, R.id.tv_Brand_supper, "field 'tvBrandSupper'");
    view = finder.findRequiredView(source, R.id.rl_img_guanzhu, "field 'rlImgGuanzhu'");
    target.rlImgGuanzhu = finder.castView(view, R.id.rl_img_guanzhu, "field 'rlImgGuanzhu'");
    view = finder.findRequiredView(source, R.id.rl_guanzhu, "field 'rlGuanzhu'");
    target.rlGuanzhu = finder.castView(view, R.id.rl_guanzhu, "field 'rlGuanzhu'");
    view = finder.findRequiredView(source, R.id.small_name, "field 'smallName'");
    target.smallName = finder.castView(view, R.id.small_name, "field 'smallName'");
    view = finder.findRequiredView(source, R.id.img_smll_forest, "field 'imgSmllForest'");
    target.imgSmllForest = finder.castView(view, R.id.img_smll_forest, "field 'imgSmllForest'");
  }

  /**
   * Nulls every field that bind set, so the holder stops referencing the row's views.
   */
  @Override public void unbind(T target) {
    target.mRlSuppliers = null;
    target.tvBrandSupper = null;
    target.rlImgGuanzhu = null;
    target.rlGuanzhu = null;
    target.smallName = null;
    target.imgSmllForest = null;
  }
}
