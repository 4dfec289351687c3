/*
 * Generated ButterKnife binder for UpdatePwdActivity: bind fetches the phone, SMS code and
 * password editors and the two buttons by id and stores them in the target. It routes clicks on
 * both buttons to the same onClick method, which tells them apart by view id. unbind sets all five
 * fields to null.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;

public class UpdatePwdActivity$$ViewBinder<T extends UpdatePwdActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.editPhone, "field 'editPhone'");
    target.editPhone = finder.castView(view, R.id.editPhone, "field 'editPhone'");
    view = finder.findRequiredView(source, R.id.editSms, "field 'editSms'");
    target.editSms = finder.castView(view, R.id.editSms, "field 'editSms'");
    // This view is both a bound field and a click source, so it is cast into the field before its
    // listener is set.
    view = finder.findRequiredView(source, R.id.btn_getCode, "field 'btnGetCode' and method 'onClick'");
    target.btnGetCode = finder.castView(view, R.id.btn_getCode, "field 'btnGetCode'");
    // p0 is the clicked view, passed on so that onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.editPwd, "field 'editPwd'");
    target.editPwd = finder.castView(view, R.id.editPwd, "field 'editPwd'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.editPhone = null;
    target.editSms = null;
    target.btnGetCode = null;
    target.editPwd = null;
    target.btnConfirm = null;
  }
}
