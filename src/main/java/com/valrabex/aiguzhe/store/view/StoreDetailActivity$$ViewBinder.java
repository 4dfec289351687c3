/*
 * Connects the store detail screen's views to the activity's fields. Each view is looked up by
 * resource id and cast to its field type. The phone row and the map row also get click listeners
 * that forward to the activity's onClick. bind must run before any of these fields are read, and
 * unbind sets every one of them back to null.
 */
package com.valrabex.aiguzhe.store.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.valrabex.aiguzhe.R;

public class StoreDetailActivity$$ViewBinder<T extends StoreDetailActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * findRequiredView fails when the id is missing from source's layout, and the quoted string
   * names the field in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cBannerAds, "field 'cBannerAds'");
    target.cBannerAds = finder.castView(view, R.id.cBannerAds, "field 'cBannerAds'");
    view = finder.findRequiredView(source, R.id.tvStorePhone, "field 'tvStorePhone'");
    target.tvStorePhone = finder.castView(view, R.id.tvStorePhone, "field 'tvStorePhone'");
    view = finder.findRequiredView(source, R.id.lyStorePhone, "field 'lyStorePhone' and method 'onClick'");
    target.lyStorePhone = finder.castView(view, R.id.lyStorePhone, "field 'lyStorePhone'");
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap opens a single dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lyLookMap, "field 'lyLookMap' and method 'onClick'");
    target.lyLookMap = finder.castView(view, R.id.lyLookMap, "field 'lyLookMap'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  /**
   * Drops the view references so the activity no longer holds them after unbinding.
   */
  @Override public void unbind(T target) {
    target.cBannerAds = null;
    target.tvStorePhone = null;
    target.lyStorePhone = null;
    target.lyLookMap = null;
    target.recyclerView = null;
  }
}
