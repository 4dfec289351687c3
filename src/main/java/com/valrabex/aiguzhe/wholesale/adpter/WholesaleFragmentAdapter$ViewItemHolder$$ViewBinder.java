/*
 * Fills the nine view fields of WholesaleFragmentAdapter.ViewItemHolder from the row layout and
 * clears them again. bind looks up each field's view by id through the ButterKnife Finder and
 * casts it to the field's type. unbind sets the same nine fields back to null. ViewItemHolder's
 * constructor reaches bind through ButterKnife.bind, so the fields are usable only after
 * construction.
 */
package com.valrabex.aiguzhe.wholesale.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class WholesaleFragmentAdapter$ViewItemHolder$$ViewBinder<T extends WholesaleFragmentAdapter.ViewItemHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails on an id missing from the source view, naming the field given in the
   * description string. Every one of the nine ids must therefore exist in the inflated row layout.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wholesale_img, "field 'wholesale_img'");
    // castView checks the found view against the field's declared type, so a layout view of the
    // wrong class fails here at bind time rather than later at use.
    target.wholesale_img = finder.castView(view, R.id.wholesale_img, "field 'wholesale_img'");
    view = finder.findRequiredView(source, R.id.wholesale_name, "field 'wholesale_name'");
    target.wholesale_name = finder.castView(view, R.id.wholesale_name, "field 'wholesale_name'");
    view = finder.findRequiredView(source, R.id.wholesale_point, "field 'wholesale_point'");
    target.wholesale_point = finder.castView(view, R.id.wholesale_point, "field 'wholesale_point'");
    view = finder.findRequiredView(source, R.id.wholesale_only, "field 'wholesale_only'");
    target.wholesale_only = finder.castView(view, R.id.wholesale_only, "field 'wholesale_only'");
    view = finder.findRequiredView(source, R.id.wholesale_progress, "field 'wholesale_progress'");
    target.wholesale_progress = finder.castView(view, R.id.wholesale_progress, "field 'wholesale_progress'");
    view = finder.findRequiredView(source, R.id.wholesale_min, "field 'wholesale_min'");
    target.wholesale_min = finder.castView(view, R.id.wholesale_min, "field 'wholesale_min'");
    view = finder.findRequiredView(source, R.id.wholesale_price, "field 'wholesale_price'");
    target.wholesale_price = finder.castView(view, R.id.wholesale_price, "field 'wholesale_price'");
    view = finder.findRequiredView(source, R.id.wholesale_discount, "field 'wholesale_discount'");
    target.wholesale_discount = finder.castView(view, R.id.wholesale_discount, "field 'wholesale_discount'");
    view = finder.findRequiredView(source, R.id.wholesale_order, "field 'wholesale_order'");
    target.wholesale_order = finder.castView(view, R.id.wholesale_order, "field 'wholesale_order'");
  }

  /**
   * Drops all nine view references so the holder no longer points at its views once unbound.
   */
  @Override
  public void unbind(T target) {
    target.wholesale_img = null;
    target.wholesale_name = null;
    target.wholesale_point = null;
    target.wholesale_only = null;
    target.wholesale_progress = null;
    target.wholesale_min = null;
    target.wholesale_price = null;
    target.wholesale_discount = null;
    target.wholesale_order = null;
  }
}
