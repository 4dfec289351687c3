/*
 * Binds a CompanyInfoThreeActivity to its inflated layout. bind looks up each required view by id,
 * casts it into the matching target field, and for the three bank fields and the menu view adds a
 * click listener that forwards to target.click. unbind clears the same nine fields. The
 * description passed to findRequiredView names the field and method, and ButterKnife puts it in
 * the error it raises when the id is missing from the layout.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.widget.NormalCheckView;
import com.valrabex.aiguzhe.widget.NormalEditView;

public class CompanyInfoThreeActivity$$ViewBinder<T extends CompanyInfoThreeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener calls through target, not view, so
    // reassigning view later does not change what a listener does.
    View view;
    view = finder.findRequiredView(source, R.id.nev_business_name, "field 'nev_business_name'");
    target.nev_business_name = finder.castView(view, R.id.nev_business_name, "field 'nev_business_name'");
    view = finder.findRequiredView(source, R.id.nev_business_num, "field 'nev_business_num'");
    target.nev_business_num = finder.castView(view, R.id.nev_business_num, "field 'nev_business_num'");
    view = finder.findRequiredView(source, R.id.nev_faren_name, "field 'nev_faren_name'");
    target.nev_faren_name = finder.castView(view, R.id.nev_faren_name, "field 'nev_faren_name'");
    view = finder.findRequiredView(source, R.id.checkbox1, "field 'checkbox1'");
    target.checkbox1 = finder.castView(view, R.id.checkbox1, "field 'checkbox1'");
    view = finder.findRequiredView(source, R.id.checkbox2, "field 'checkbox2'");
    target.checkbox2 = finder.castView(view, R.id.checkbox2, "field 'checkbox2'");
    view = finder.findRequiredView(source, R.id.nev_bank_name, "field 'nev_bank_name' and method 'click'");
    target.nev_bank_name = finder.castView(view, R.id.nev_bank_name, "field 'nev_bank_name'");
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap on the bank name opens one dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nev_bank_address, "field 'nev_bank_address' and method 'click'");
    target.nev_bank_address = finder.castView(view, R.id.nev_bank_address, "field 'nev_bank_address'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nev_bank_details, "field 'nev_bank_details' and method 'click'");
    target.nev_bank_details = finder.castView(view, R.id.nev_bank_details, "field 'nev_bank_details'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ncv_bank_picker, "field 'ncv_bank_picker'");
    target.ncv_bank_picker = finder.castView(view, R.id.ncv_bank_picker, "field 'ncv_bank_picker'");
    // menuView is looked up only to attach its listener; no field holds it, so unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.menuView, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the listeners stay on the views themselves.
    target.nev_business_name = null;
    target.nev_business_num = null;
    target.nev_faren_name = null;
    target.checkbox1 = null;
    target.checkbox2 = null;
    target.nev_bank_name = null;
    target.nev_bank_address = null;
    target.nev_bank_details = null;
    target.ncv_bank_picker = null;
  }
}
