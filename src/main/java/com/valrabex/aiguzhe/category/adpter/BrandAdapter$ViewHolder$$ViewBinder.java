/*
 * Wires the three views of a BrandAdapter row into its ViewHolder and releases them again, so the
 * holder reaches its views through fields rather than repeated lookups.
 */
package com.valrabex.aiguzhe.category.adpter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.widget.CustomGridView;

public class BrandAdapter$ViewHolder$$ViewBinder<T extends BrandAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up under source and cast to the type of the matching field; the quoted
   * description names that field in the error raised if a required view is missing.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.brand_name, "field 'brandName'");
    target.brandName = finder.castView(view, R.id.brand_name, "field 'brandName'");
    view = finder.findRequiredView(source, R.id.gsgv_brand, "field 'gsgvBrand'");
    target.gsgvBrand = finder.castView(view, R.id.gsgv_brand, "field 'gsgvBrand'");
    view = finder.findRequiredView(source, R.id.ll_brand, "field 'llBrand'");
    target.llBrand = finder.castView(view, R.id.ll_brand, "field 'llBrand'");
  }

  /**
   * Clears the references so the holder no longer points at the row's views.
   */
  @Override public void unbind(T target) {
    target.brandName = null;
    target.gsgvBrand = null;
    target.llBrand = null;
  }
}
