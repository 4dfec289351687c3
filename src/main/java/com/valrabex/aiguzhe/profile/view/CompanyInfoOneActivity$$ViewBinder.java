/*
 * Binds the activity's layout views to its fields and sends clicks on four views (the header
 * picker, the industry category, the city address and the menu) to target.click. bind must run
 * before the activity touches any bound field, and unbind clears those fields afterwards. The
 * description strings passed with each lookup only serve as the error text when a required view is
 * missing from the source. Because findRequiredView throws when an id is absent, the layout must
 * contain every id listed here.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;

public class CompanyInfoOneActivity$$ViewBinder<T extends com.valrabex.aiguzhe.profile.view.CompanyInfoOneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused for every lookup, so each setOnClickListener call applies to the
    // view found just before it.
    View view;
    // layout_picker_header is stored as a plain View, so it needs no castView call.
    view = finder.findRequiredView(source, R.id.layout_picker_header, "field 'layout_picker_header' and method 'click'");
    target.layout_picker_header = view;
    // DebouncingOnClickListener drops a click that follows another within the same frame, so a
    // double tap cannot open the image picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    // castView casts the found view to the field's declared type; a view of the wrong class in the
    // layout fails at this point, not later in the activity.
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.riv_header, "field 'riv_header'");
    target.riv_header = finder.castView(view, R.id.riv_header, "field 'riv_header'");
    view = finder.findRequiredView(source, R.id.nev_business_name, "field 'nev_business_name'");
    target.nev_business_name = finder.castView(view, R.id.nev_business_name, "field 'nev_business_name'");
    view = finder.findRequiredView(source, R.id.nev_business_simple_name, "field 'nev_business_simple_name'");
    target.nev_business_simple_name = finder.castView(view, R.id.nev_business_simple_name, "field 'nev_business_simple_name'");
    view = finder.findRequiredView(source, R.id.nev_entity_name, "field 'nev_entity_name'");
    target.nev_entity_name = finder.castView(view, R.id.nev_entity_name, "field 'nev_entity_name'");
    // The industry category view is both stored and made clickable; in the activity, its click
    // opens the category dialog.
    view = finder.findRequiredView(source, R.id.nev_industry_category, "field 'nev_industry_category' and method 'click'");
    target.nev_industry_category = finder.castView(view, R.id.nev_industry_category, "field 'nev_industry_category'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ndv_city_address, "field 'ndv_city_address' and method 'click'");
    target.ndv_city_address = finder.castView(view, R.id.ndv_city_address, "field 'ndv_city_address'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ndv_business_address, "field 'ndv_business_address'");
    target.ndv_business_address = finder.castView(view, R.id.ndv_business_address, "field 'ndv_business_address'");
    view = finder.findRequiredView(source, R.id.ncv_foreground_picker, "field 'ncv_foreground_picker'");
    target.ncv_foreground_picker = finder.castView(view, R.id.ncv_foreground_picker, "field 'ncv_foreground_picker'");
    view = finder.findRequiredView(source, R.id.ncv_license_picker, "field 'ncv_license_picker'");
    target.ncv_license_picker = finder.castView(view, R.id.ncv_license_picker, "field 'ncv_license_picker'");
    view = finder.findRequiredView(source, R.id.ncv_bank_picker, "field 'ncv_bank_picker'");
    target.ncv_bank_picker = finder.castView(view, R.id.ncv_bank_picker, "field 'ncv_bank_picker'");
    // menuView is bound only for its click and has no field, which is why unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.menuView, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
  }

  /**
   * Nulls all twelve bound fields so the activity stops holding its views; the click listeners set
   * in bind stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.layout_picker_header = null;
    target.tv_name = null;
    target.riv_header = null;
    target.nev_business_name = null;
    target.nev_business_simple_name = null;
    target.nev_entity_name = null;
    target.nev_industry_category = null;
    target.ndv_city_address = null;
    target.ndv_business_address = null;
    target.ncv_foreground_picker = null;
    target.ncv_license_picker = null;
    target.ncv_bank_picker = null;
  }
}
