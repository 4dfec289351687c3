/*
 * Wires AuthResultActivity's four views from the layout into its fields through ButterKnife's
 * Finder, and sends taps on tv_confirm to the activity's onClick. bind needs the layout to be in
 * place so that each id can be found, and unbind clears the same four fields afterwards.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;

public class AuthResultActivity$$ViewBinder<T extends AuthResultActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image_result, "field 'iv_image_result'");
    target.iv_image_result = finder.castView(view, R.id.iv_image_result, "field 'iv_image_result'");
    view = finder.findRequiredView(source, R.id.tv_flag_1, "field 'tv_flag_1'");
    target.tv_flag_1 = finder.castView(view, R.id.tv_flag_1, "field 'tv_flag_1'");
    view = finder.findRequiredView(source, R.id.tv_flag_2, "field 'tv_flag_2'");
    target.tv_flag_2 = finder.castView(view, R.id.tv_flag_2, "field 'tv_flag_2'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = finder.castView(view, R.id.tv_confirm, "field 'tv_confirm'");
    // DebouncingOnClickListener drops clicks that come in quick succession, so a fast double tap
    // starts the next screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.iv_image_result = null;
    target.tv_flag_1 = null;
    target.tv_flag_2 = null;
    target.tv_confirm = null;
  }
}
