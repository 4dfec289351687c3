/*
 * Fills the activity's widget fields and wires its click handlers by resource id when bind runs,
 * and clears those fields again in unbind. bind looks each view up in the given source and casts
 * it into the matching field of the target. Four of the views, the two picker images, tv_flag and
 * menuView, also get a listener that forwards every click to target.click. menuView gets only the
 * listener and no field, so unbind nulls twelve fields.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;

public class CompanyInfoTwoActivity$$ViewBinder<T extends CompanyInfoTwoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in the exception ButterKnife throws when the id is
    // missing from the layout, so a renamed layout id fails at bind time rather than as a later
    // null field.
    view = finder.findRequiredView(source, R.id.nev_name, "field 'nev_name'");
    target.nev_name = finder.castView(view, R.id.nev_name, "field 'nev_name'");
    view = finder.findRequiredView(source, R.id.nev_phone, "field 'nev_phone'");
    target.nev_phone = finder.castView(view, R.id.nev_phone, "field 'nev_phone'");
    view = finder.findRequiredView(source, R.id.nev_email, "field 'nev_email'");
    target.nev_email = finder.castView(view, R.id.nev_email, "field 'nev_email'");
    view = finder.findRequiredView(source, R.id.nev_idcard, "field 'nev_idcard'");
    target.nev_idcard = finder.castView(view, R.id.nev_idcard, "field 'nev_idcard'");
    view = finder.findRequiredView(source, R.id.tv_validity_name, "field 'tv_validity_name'");
    target.tv_validity_name = finder.castView(view, R.id.tv_validity_name, "field 'tv_validity_name'");
    view = finder.findRequiredView(source, R.id.et_validity, "field 'et_validity'");
    target.et_validity = finder.castView(view, R.id.et_validity, "field 'et_validity'");
    view = finder.findRequiredView(source, R.id.cb_validity_format, "field 'cb_validity_format'");
    target.cb_validity_format = finder.castView(view, R.id.cb_validity_format, "field 'cb_validity_format'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    // The description mentions both the field and the method because this one view feeds both; the
    // same view object is then cast into the field and given the listener.
    view = finder.findRequiredView(source, R.id.iv_picker_zhengmian, "field 'iv_picker_zhengmian' and method 'click'");
    target.iv_picker_zhengmian = finder.castView(view, R.id.iv_picker_zhengmian, "field 'iv_picker_zhengmian'");
    // The debouncing listener drops a click that comes too soon after the previous one, so a quick
    // double tap starts the image picker only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_picker_fanmian, "field 'iv_picker_fanmian' and method 'click'");
    target.iv_picker_fanmian = finder.castView(view, R.id.iv_picker_fanmian, "field 'iv_picker_fanmian'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_flag, "field 'tv_flag' and method 'click'");
    target.tv_flag = finder.castView(view, R.id.tv_flag, "field 'tv_flag'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ncv_bank_picker, "field 'ncv_bank_picker'");
    target.ncv_bank_picker = finder.castView(view, R.id.ncv_bank_picker, "field 'ncv_bank_picker'");
    // Only the listener is attached here; the activity keeps no field for this view, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.menuView, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
  }

  /**
   * Only the field references are cleared; the click listeners stay on the views, which still
   * refer to the target through their anonymous classes.
   */
  @Override public void unbind(T target) {
    target.nev_name = null;
    target.nev_phone = null;
    target.nev_email = null;
    target.nev_idcard = null;
    target.tv_validity_name = null;
    target.et_validity = null;
    target.cb_validity_format = null;
    target.tv_name = null;
    target.iv_picker_zhengmian = null;
    target.iv_picker_fanmian = null;
    target.tv_flag = null;
    target.ncv_bank_picker = null;
  }
}
