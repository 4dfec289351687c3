/*
 * Fills the four TextView fields of WholesaleNumberAdpter.ViewHolder and clears them again. bind
 * looks up each field by id through the ButterKnife Finder and casts it to TextView. unbind resets
 * the fields to null. ViewHolder's constructor reaches bind through ButterKnife.bind.
 */
package com.valrabex.aiguzhe.wholesale.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class WholesaleNumberAdpter$ViewHolder$$ViewBinder<T extends WholesaleNumberAdpter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails on any of the four ids missing from the inflated row, naming the field
   * given in the description string.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_good_qty, "field 'tvGoodQty'");
    target.tvGoodQty = finder.castView(view, R.id.tv_good_qty, "field 'tvGoodQty'");
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'tvUnit'");
    target.tvUnit = finder.castView(view, R.id.tv_unit, "field 'tvUnit'");
    view = finder.findRequiredView(source, R.id.tv_wholesale_pay, "field 'tvWholesalePay'");
    target.tvWholesalePay = finder.castView(view, R.id.tv_wholesale_pay, "field 'tvWholesalePay'");
    view = finder.findRequiredView(source, R.id.tv_wholesale_pize, "field 'tvWholesalePize'");
    target.tvWholesalePize = finder.castView(view, R.id.tv_wholesale_pize, "field 'tvWholesalePize'");
  }

  @Override
  public void unbind(T target) {
    target.tvGoodQty = null;
    target.tvUnit = null;
    target.tvWholesalePay = null;
    target.tvWholesalePize = null;
  }
}
