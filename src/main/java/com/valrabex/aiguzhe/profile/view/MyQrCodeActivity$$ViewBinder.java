/*
 * Wires ten widgets of a MyQrCodeActivity to its fields and routes taps on four of them to its
 * onClick(View). bind looks up each view by id in source, casts it to the field's declared type
 * and stores it on the target. The four tappable views also get a listener that passes the tapped
 * view on, so the activity can pick an action by view id. unbind clears the same ten fields, so
 * the target no longer holds the views.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;

public class MyQrCodeActivity$$ViewBinder<T extends MyQrCodeActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that quotes this description when the id is absent from
    // source. Every id here must therefore exist in the activity's layout, or binding stops at the
    // first one missing.
    view = finder.findRequiredView(source, R.id.qr_code_img, "field 'qrCodeImg'");
    target.qrCodeImg = finder.castView(view, R.id.qr_code_img, "field 'qrCodeImg'");
    view = finder.findRequiredView(source, R.id.qr_code_name, "field 'qrCodeName'");
    target.qrCodeName = finder.castView(view, R.id.qr_code_name, "field 'qrCodeName'");
    view = finder.findRequiredView(source, R.id.qr_code_desc, "field 'qrCodeDesc'");
    target.qrCodeDesc = finder.castView(view, R.id.qr_code_desc, "field 'qrCodeDesc'");
    view = finder.findRequiredView(source, R.id.qr_code_img_two, "field 'qrCodeImgTwo'");
    target.qrCodeImgTwo = finder.castView(view, R.id.qr_code_img_two, "field 'qrCodeImgTwo'");
    view = finder.findRequiredView(source, R.id.qr_code_name_two, "field 'qrCodeNameTwo'");
    target.qrCodeNameTwo = finder.castView(view, R.id.qr_code_name_two, "field 'qrCodeNameTwo'");
    view = finder.findRequiredView(source, R.id.qr_code_desc_two, "field 'qrCodeDescTwo'");
    target.qrCodeDescTwo = finder.castView(view, R.id.qr_code_desc_two, "field 'qrCodeDescTwo'");
    view = finder.findRequiredView(source, R.id.rel_commonly, "field 'relCommonly' and method 'onClick'");
    target.relCommonly = finder.castView(view, R.id.rel_commonly, "field 'relCommonly'");
    // The listener hands p0 through unchanged, so one onClick serves all four views. The
    // debouncing base class filters rapid repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_level, "field 'btnLevel' and method 'onClick'");
    target.btnLevel = finder.castView(view, R.id.btn_level, "field 'btnLevel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_activity, "field 'relActivity' and method 'onClick'");
    target.relActivity = finder.castView(view, R.id.rel_activity, "field 'relActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_add, "field 'relAdd' and method 'onClick'");
    target.relAdd = finder.castView(view, R.id.rel_add, "field 'relAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are nulled here. The click listeners set in bind stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.qrCodeImg = null;
    target.qrCodeName = null;
    target.qrCodeDesc = null;
    target.qrCodeImgTwo = null;
    target.qrCodeNameTwo = null;
    target.qrCodeDescTwo = null;
    target.relCommonly = null;
    target.btnLevel = null;
    target.relActivity = null;
    target.relAdd = null;
  }
}
