/*
 * Binds tabUse and viewpagerDrinkOrder to the views with those ids in source. The finder fails if
 * a view is missing or has another type. On unbind, both fields are set back to null so the
 * activity keeps no view references.
 */
package com.valrabex.aiguzhe.store.view;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class DrinlOrderListActivity$$ViewBinder<T extends DrinlOrderListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view = (View) finder.findRequiredView(source, R.id.tabUse, "field 'tabUse'");
    target.tabUse = (TabLayout) finder.castView(view, R.id.tabUse, "field 'tabUse'");
    View view1 = (View) finder.findRequiredView(source, R.id.viewpagerDrinkOrder, "field 'viewpagerDrinkOrder'");
    target.viewpagerDrinkOrder = (ViewPager) finder.castView(view1, R.id.viewpagerDrinkOrder, "field 'viewpagerDrinkOrder'");
  }

  @Override
  public void unbind(T target) {
    target.tabUse = null;
    target.viewpagerDrinkOrder = null;
  }

}
