/*
 * Looks up each registration-screen view the activity needs, casts it into the matching field of
 * the target, and sends clicks from four views to the target's single onClick handler. bind must
 * run after the layout is set so every required id can be found; ButterKnife's findRequiredView
 * fails with the given description when an id is missing. unbind clears the six view fields but
 * leaves the click listeners on the views.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;

public class RegisteredActivity$$ViewBinder<T extends RegisteredActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.editMobile, "field 'editMobile'");
    target.editMobile = finder.castView(view, R.id.editMobile, "field 'editMobile'");
    view = finder.findRequiredView(source, R.id.editCode, "field 'editCode'");
    target.editCode = finder.castView(view, R.id.editCode, "field 'editCode'");
    view = finder.findRequiredView(source, R.id.tvGetCode, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = finder.castView(view, R.id.tvGetCode, "field 'tvGetCode'");
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been released, so a quick double tap on the get-code view reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.editPwd, "field 'editPwd'");
    target.editPwd = finder.castView(view, R.id.editPwd, "field 'editPwd'");
    view = finder.findRequiredView(source, R.id.editConfirmPwd, "field 'editConfirmPwd'");
    target.editConfirmPwd = finder.castView(view, R.id.editConfirmPwd, "field 'editConfirmPwd'");
    view = finder.findRequiredView(source, R.id.checkRead, "field 'checkRead'");
    target.checkRead = finder.castView(view, R.id.checkRead, "field 'checkRead'");
    // tvAgreement, btn_confirm and tvLogin have no field, so only their clicks are bound, and
    // onClick tells all four apart by view id.
    view = finder.findRequiredView(source, R.id.tvAgreement, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvLogin, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are nulled here, so the activity stops holding references to the views.
   */
  @Override
  public void unbind(T target) {
    target.editMobile = null;
    target.editCode = null;
    target.tvGetCode = null;
    target.editPwd = null;
    target.editConfirmPwd = null;
    target.checkRead = null;
  }
}
