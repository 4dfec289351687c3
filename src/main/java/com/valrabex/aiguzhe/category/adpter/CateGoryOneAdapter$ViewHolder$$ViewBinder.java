/*
 * Wires the header image and child-category grid of a CateGoryOneAdapter row into its ViewHolder,
 * and releases them again.
 */
package com.valrabex.aiguzhe.category.adpter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.widget.CustomGridView;

public class CateGoryOneAdapter$ViewHolder$$ViewBinder<T extends CateGoryOneAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required id is looked up under source and cast to the field's type; the description
   * string names the field in the error raised when the view is missing.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_category_one_gradview, "field 'imgCategoryOneGradview'");
    target.imgCategoryOneGradview = finder.castView(view, R.id.img_category_one_gradview, "field 'imgCategoryOneGradview'");
    view = finder.findRequiredView(source, R.id.ctgrv_category_one_adpter, "field 'ctgrvCategoryOneAdpter'");
    target.ctgrvCategoryOneAdpter = finder.castView(view, R.id.ctgrv_category_one_adpter, "field 'ctgrvCategoryOneAdpter'");
  }

  /**
   * Clears both view references held by the row holder.
   */
  @Override public void unbind(T target) {
    target.imgCategoryOneGradview = null;
    target.ctgrvCategoryOneAdpter = null;
  }
}
