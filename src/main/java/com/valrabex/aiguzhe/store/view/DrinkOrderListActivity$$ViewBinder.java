/*
 * Attaches the tab strip and the pager of the drink order list screen to the activity's fields by
 * resource id. bind fails on a missing or wrongly typed view, and unbind clears both fields again.
 */
package com.valrabex.aiguzhe.store.view;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class DrinkOrderListActivity$$ViewBinder<T extends com.valrabex.aiguzhe.store.view.DrinkOrderListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is what appears in the failure message if tabUse is absent.
    view = finder.findRequiredView(source, R.id.tabUse, "field 'tabUse'");
    target.tabUse = finder.<TabLayout>castView(view, R.id.tabUse, "field 'tabUse'");
    view = finder.findRequiredView(source, R.id.viewpagerDrinkOrder, "field 'viewpagerDrinkOrder'");
    target.viewpagerDrinkOrder = finder.<ViewPager>castView(view, R.id.viewpagerDrinkOrder, "field 'viewpagerDrinkOrder'");
  }

  @Override
  public void unbind(T target) {
    target.tabUse = null;
    target.viewpagerDrinkOrder = null;
  }
}
