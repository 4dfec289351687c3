/*
 * Connects SupplierAdapter.ViewHolder's single imgSmllForest field to the img_smll_forest view and
 * casts it to the field's type; unbind clears the field again.
 */
package com.valrabex.aiguzhe.home.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class SupplierAdapter$ViewHolder$$ViewBinder<T extends SupplierAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_smll_forest, "field 'imgSmllForest'");
    target.imgSmllForest = finder.castView(view, R.id.img_smll_forest, "field 'imgSmllForest'");
  }

  @Override public void unbind(T target) {
    target.imgSmllForest = null;
  }
}
