/*
 * Connects a HomeFragment to the views of its layout: bind looks up each required view by resource
 * id in the source through the ButterKnife Finder and casts it into the matching target field. It
 * also attaches a debouncing click listener that forwards to the fragment's onClick for the site
 * row, message and QR-code views. unbind clears the same fields to null, so the fragment holds no
 * view references afterwards. bind must run before any of these fields are read.
 */
package com.valrabex.aiguzhe.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The swipe_target id feeds mainItemRecommendLayout; findRequiredView fails with the quoted
    // description if an id is absent from the source, so each id used here must exist in the
    // fragment's layout.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'mainItemRecommendLayout'");
    target.mainItemRecommendLayout = finder.castView(view, R.id.swipe_target, "field 'mainItemRecommendLayout'");
    view = finder.findRequiredView(source, R.id.rel_site, "field 'relSite' and method 'onClick'");
    target.relSite = finder.castView(view, R.id.rel_site, "field 'relSite'");
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap reaches onClick once; the tapped View is passed on so onClick can tell the three
    // clickable views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.site_img, "field 'mSiteImg'");
    target.mSiteImg = finder.castView(view, R.id.site_img, "field 'mSiteImg'");
    view = finder.findRequiredView(source, R.id.site_name, "field 'mSiteName'");
    target.mSiteName = finder.castView(view, R.id.site_name, "field 'mSiteName'");
    view = finder.findRequiredView(source, R.id.search_et, "field 'searchEt'");
    target.searchEt = finder.castView(view, R.id.search_et, "field 'searchEt'");
    view = finder.findRequiredView(source, R.id.message, "field 'message' and method 'onClick'");
    target.message = finder.castView(view, R.id.message, "field 'message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.scan_qr_code_iv, "field 'qrCodeIv' and method 'onClick'");
    target.qrCodeIv = finder.castView(view, R.id.scan_qr_code_iv, "field 'qrCodeIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_layout, "field 'searchLayout'");
    target.searchLayout = finder.castView(view, R.id.search_layout, "field 'searchLayout'");
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
    target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
    view = finder.findRequiredView(source, R.id.new_open_store_layout, "field 'newOpenStoreLayout'");
    target.newOpenStoreLayout = finder.castView(view, R.id.new_open_store_layout, "field 'newOpenStoreLayout'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    // Several field names differ from their ids (refreshView from swipe_refresh_header,
    // mainItemRecommendLayout from swipe_target), so renaming either the layout id or the fragment
    // field must be matched here.
    view = finder.findRequiredView(source, R.id.swipe_refresh_header, "field 'refreshView'");
    target.refreshView = finder.castView(view, R.id.swipe_refresh_header, "field 'refreshView'");
  }

  /**
   * Nulls each field that bind assigned; the click listeners set in bind are not removed from the
   * views here.
   */
  @Override public void unbind(T target) {
    target.mainItemRecommendLayout = null;
    target.relSite = null;
    target.mSiteImg = null;
    target.mSiteName = null;
    target.searchEt = null;
    target.message = null;
    target.qrCodeIv = null;
    target.searchLayout = null;
    target.layoutTitle = null;
    target.newOpenStoreLayout = null;
    target.refreshLayout = null;
    target.refreshView = null;
  }
}
