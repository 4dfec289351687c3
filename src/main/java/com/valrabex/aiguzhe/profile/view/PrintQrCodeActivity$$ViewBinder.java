/*
 * Binds PrintQrCodeActivity's views by resource id and routes clicks on the address row and the
 * minus and plus buttons to the activity's single onClick(View). bind looks up each id in source,
 * casts the view to the field's declared type and stores it on the target; unbind sets the same
 * fields back to null. bind needs activity_print_qr_code to be inflated first, because
 * findRequiredView throws when an id is not found.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;
import com.zhy.autolayout.AutoLinearLayout;

public class PrintQrCodeActivity$$ViewBinder<T extends PrintQrCodeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is where the finder searches for each id. The quoted description strings are used only
   * in the error thrown when a view is missing or has the wrong type.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    // castView checks the found view against the field type, so a layout that puts another widget
    // class under tv_user_name fails here rather than later in the activity.
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_user_phone, "field 'tvUserPhone'");
    target.tvUserPhone = finder.castView(view, R.id.tv_user_phone, "field 'tvUserPhone'");
    view = finder.findRequiredView(source, R.id.tv_user_address, "field 'tvUserAddress'");
    target.tvUserAddress = finder.castView(view, R.id.tv_user_address, "field 'tvUserAddress'");
    view = finder.findRequiredView(source, R.id.rl_addresss, "field 'rlAddresss'");
    target.rlAddresss = finder.castView(view, R.id.rl_addresss, "field 'rlAddresss'");
    view = finder.findRequiredView(source, R.id.tvAddMsg, "field 'tvAddMsg'");
    target.tvAddMsg = finder.castView(view, R.id.tvAddMsg, "field 'tvAddMsg'");
    // The description names both the field and the method because this view is stored and also
    // gets a click listener.
    view = finder.findRequiredView(source, R.id.ry_address, "field 'ryAddress' and method 'onClick'");
    target.ryAddress = finder.castView(view, R.id.ry_address, "field 'ryAddress'");
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // message has run on the main thread, so a quick double tap on the address row starts at most
    // one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked view is passed on so onClick can tell the three sources apart by their ids.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.qr_code_img, "field 'qrCodeImg'");
    target.qrCodeImg = finder.castView(view, R.id.qr_code_img, "field 'qrCodeImg'");
    view = finder.findRequiredView(source, R.id.qr_code_name, "field 'qrCodeName'");
    target.qrCodeName = finder.castView(view, R.id.qr_code_name, "field 'qrCodeName'");
    view = finder.findRequiredView(source, R.id.qr_code_size, "field 'qrCodeSize'");
    target.qrCodeSize = finder.castView(view, R.id.qr_code_size, "field 'qrCodeSize'");
    view = finder.findRequiredView(source, R.id.qr_code_money, "field 'qrCodeMoney'");
    target.qrCodeMoney = finder.castView(view, R.id.qr_code_money, "field 'qrCodeMoney'");
    view = finder.findRequiredView(source, R.id.img_minus, "field 'imgMinus' and method 'onClick'");
    target.imgMinus = finder.castView(view, R.id.img_minus, "field 'imgMinus'");
    // The minus button uses the same debounced forwarding as the address row. Its handler lowers
    // the quantity but never below 1.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.img_plus, "field 'imgPlus' and method 'onClick'");
    target.imgPlus = finder.castView(view, R.id.img_plus, "field 'imgPlus'");
    // The plus button is forwarded the same way, and onClick raises the quantity by one per
    // delivered click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_num, "field 'linearNum'");
    target.linearNum = finder.castView(view, R.id.linear_num, "field 'linearNum'");
    view = finder.findRequiredView(source, R.id.tv_postage, "field 'tvPostage'");
    target.tvPostage = finder.castView(view, R.id.tv_postage, "field 'tvPostage'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
  }

  /**
   * Only the 16 fields are cleared. The listeners set in bind stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.tvUserAddress = null;
    target.rlAddresss = null;
    target.tvAddMsg = null;
    target.ryAddress = null;
    target.qrCodeImg = null;
    target.qrCodeName = null;
    target.qrCodeSize = null;
    target.qrCodeMoney = null;
    target.imgMinus = null;
    target.tvNumber = null;
    target.imgPlus = null;
    target.linearNum = null;
    target.tvPostage = null;
    target.tvAmount = null;
  }
}
