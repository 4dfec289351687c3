/*
 * Connects SettingActivity's layout to its fields and its click handler. bind looks up each id in
 * source through the finder, casts the view to the field's type and stores it on the target. Rows
 * that also take clicks send every tap to the target's single onClick, which tells the rows apart
 * by view id. A missing id stops binding with an exception that names the field or method. unbind
 * clears only the nine field references, and the listeners stay attached to their views.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;

public class SettingActivity$$ViewBinder<T extends com.valrabex.aiguzhe.profile.view.SettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws IllegalStateException when the id is absent from source, and puts the
   * quoted description in the message. A layout that lacks any of these ids therefore fails here,
   * not later through a null field. castView fails the same way when the view cannot be cast to
   * the field's type.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_head, "field 'userHead'");
    target.userHead = finder.castView(view, R.id.user_head, "field 'userHead'");
    view = finder.findRequiredView(source, R.id.userNickName, "field 'userNickName'");
    target.userNickName = finder.castView(view, R.id.userNickName, "field 'userNickName'");
    view = finder.findRequiredView(source, R.id.userBirthday, "field 'userBirthday'");
    target.userBirthday = finder.castView(view, R.id.userBirthday, "field 'userBirthday'");
    view = finder.findRequiredView(source, R.id.userSex, "field 'userSex'");
    target.userSex = finder.castView(view, R.id.userSex, "field 'userSex'");
    view = finder.findRequiredView(source, R.id.userPhone, "field 'userPhone'");
    target.userPhone = finder.castView(view, R.id.userPhone, "field 'userPhone'");
    view = finder.findRequiredView(source, R.id.tvPayPwd, "field 'tvPayPwd'");
    target.tvPayPwd = finder.castView(view, R.id.tvPayPwd, "field 'tvPayPwd'");
    view = finder.findRequiredView(source, R.id.relPhone, "field 'relPhone' and method 'onClick'");
    target.relPhone = finder.castView(view, R.id.relPhone, "field 'relPhone'");
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been re-enabled on the main thread. That gate is shared by all debounced listeners, so two
    // rows tapped together open only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.relUpdateLogin, "field 'relUpdateLogin' and method 'onClick'");
    target.relUpdateLogin = finder.castView(view, R.id.relUpdateLogin, "field 'relUpdateLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.relUpdatePay, "field 'relUpdatePay' and method 'onClick'");
    target.relUpdatePay = finder.castView(view, R.id.relUpdatePay, "field 'relUpdatePay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the rows have no field on the activity. Only their listener is set, so unbind
    // has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.relHead, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.relNickName, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.relBirthday, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.relSex, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.relAddress, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.relBank, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.relRealName, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.relAbout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the fields so the activity no longer holds the views. The click listeners set in bind
   * still reference the target until the views themselves are released.
   */
  @Override public void unbind(T target) {
    target.userHead = null;
    target.userNickName = null;
    target.userBirthday = null;
    target.userSex = null;
    target.userPhone = null;
    target.tvPayPwd = null;
    target.relPhone = null;
    target.relUpdateLogin = null;
    target.relUpdatePay = null;
  }
}
