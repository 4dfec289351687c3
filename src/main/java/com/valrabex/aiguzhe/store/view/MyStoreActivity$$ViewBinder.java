/*
 * Binds the views of MyStoreActivity's layout to its annotated fields and sends clicks on three of
 * them to its onClick. bind looks up each view by ID through the Finder, casts it to the field's
 * type and stores it on the target. findRequiredView and castView get a description string to use
 * in their error when a view is missing or has the wrong type. unbind clears the same nine fields
 * so the activity no longer holds its views.
 */
package com.valrabex.aiguzhe.store.view;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;
import com.joooonho.SelectableRoundedImageView;

public class MyStoreActivity$$ViewBinder<T extends com.valrabex.aiguzhe.store.view.MyStoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgStorePhoto, "field 'imgStorePhoto'");
    target.imgStorePhoto = (SelectableRoundedImageView) finder.castView(view, R.id.imgStorePhoto, "field 'imgStorePhoto'");
    view = finder.findRequiredView(source, R.id.tvStoreName, "field 'tvStoreName'");
    target.tvStoreName = (TextView) finder.castView(view, R.id.tvStoreName, "field 'tvStoreName'");
    view = finder.findRequiredView(source, R.id.tvCommodityNum, "field 'tvCommodityNum'");
    target.tvCommodityNum = (TextView) finder.castView(view, R.id.tvCommodityNum, "field 'tvCommodityNum'");
    view = finder.findRequiredView(source, R.id.tvStoreID, "field 'tvStoreID'");
    target.tvStoreID = (TextView) finder.castView(view, R.id.tvStoreID, "field 'tvStoreID'");
    // The description names both the field and the onClick method because this view serves both; a
    // missing view fails here, before any listener is attached.
    view = finder.findRequiredView(source, R.id.tvCommodityManager, "field 'tvCommodityManager' and method 'onClick'");
    target.tvCommodityManager = (TextView) finder.castView(view, R.id.tvCommodityManager, "field 'tvCommodityManager'");
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a rapid double
    // tap does not start the target screen twice; doClick passes the tapped view so onClick can
    // switch on its ID.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // Same pattern as above: each of the three clickable views gets its own listener instance, but
    // all of them call the one target.onClick.
    view = finder.findRequiredView(source, R.id.tvShareBenefit, "field 'tvShareBenefit' and method 'onClick'");
    target.tvShareBenefit = (TextView) finder.castView(view, R.id.tvShareBenefit, "field 'tvShareBenefit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvStoreSetting, "field 'tvStoreSetting' and method 'onClick'");
    target.tvStoreSetting = (TextView) finder.castView(view, R.id.tvStoreSetting, "field 'tvStoreSetting'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The tab layout and pager get no listeners here; MyStoreActivity links them once store data
    // arrives.
    view = finder.findRequiredView(source, R.id.tabClassify, "field 'tabClassify'");
    target.tabClassify = (TabLayout) finder.castView(view, R.id.tabClassify, "field 'tabClassify'");
    view = finder.findRequiredView(source, R.id.viewpagerCommodity, "field 'viewpagerCommodity'");
    target.viewpagerCommodity = (ViewPager) finder.castView(view, R.id.viewpagerCommodity, "field 'viewpagerCommodity'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners set in bind stay on the views.
    target.imgStorePhoto = null;
    target.tvStoreName = null;
    target.tvCommodityNum = null;
    target.tvStoreID = null;
    target.tvCommodityManager = null;
    target.tvShareBenefit = null;
    target.tvStoreSetting = null;
    target.tabClassify = null;
    target.viewpagerCommodity = null;
  }
}
