/*
 * Connects the views of the add-bank screen to the fields of a UserAddBankActivity, routes their
 * taps to its onClick, and clears those fields again. bind resolves each id through the Finder
 * against source, casts the view to the field's type and stores it. Six of the views also get a
 * click listener that calls target.onClick with the tapped view. unbind sets all nineteen fields
 * back to null, so it belongs after bind, once the views are no longer in use.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.widget.DeleteEditText;
import com.valrabex.aiguzhe.widget.DrawableTextView;

/**
 * T lets the same binder fill fields of UserAddBankActivity or any subclass of it.
 */
public class UserAddBankActivity$$ViewBinder<T extends UserAddBankActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Every lookup is required: findRequiredView fails if the id is absent, and the quoted text
   * names the field and method for that error. The local view is reused, so each listener is
   * attached right after its cast, before view moves on to the next id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvBank, "field 'tvBank' and method 'onClick'");
    target.tvBank = finder.castView(view, R.id.tvBank, "field 'tvBank'");
    // DebouncingOnClickListener drops a tap that arrives before the previous tap's posted
    // re-enable has run, then hands the tap to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvChildBank, "field 'tvChildBank' and method 'onClick'");
    target.tvChildBank = finder.castView(view, R.id.tvChildBank, "field 'tvChildBank'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvName, like every view bound without a listener here, is only stored and its taps are not
    // forwarded.
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.imgBank, "field 'imgBank' and method 'onClick'");
    target.imgBank = finder.castView(view, R.id.imgBank, "field 'imgBank'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvCardNo, "field 'tvCardNo'");
    target.tvCardNo = finder.castView(view, R.id.tvCardNo, "field 'tvCardNo'");
    view = finder.findRequiredView(source, R.id.lay_password, "field 'lay_password'");
    target.lay_password = finder.castView(view, R.id.lay_password, "field 'lay_password'");
    view = finder.findRequiredView(source, R.id.editPassword, "field 'editPassword'");
    target.editPassword = finder.castView(view, R.id.editPassword, "field 'editPassword'");
    view = finder.findRequiredView(source, R.id.lay_phone, "field 'lay_phone'");
    target.lay_phone = finder.castView(view, R.id.lay_phone, "field 'lay_phone'");
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tvGetCode, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = finder.castView(view, R.id.tvGetCode, "field 'tvGetCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_code, "field 'lay_code'");
    target.lay_code = finder.castView(view, R.id.lay_code, "field 'lay_code'");
    view = finder.findRequiredView(source, R.id.tvCode, "field 'tvCode'");
    target.tvCode = finder.castView(view, R.id.tvCode, "field 'tvCode'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layoutMessage, "field 'layoutMessage'");
    target.layoutMessage = finder.castView(view, R.id.layoutMessage, "field 'layoutMessage'");
    view = finder.findRequiredView(source, R.id.imgIcon, "field 'imgIcon'");
    target.imgIcon = finder.castView(view, R.id.imgIcon, "field 'imgIcon'");
    view = finder.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tvStatus, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tvMessage, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.tvMessage, "field 'tvMessage'");
    // btnAgain is stored but gets no listener, so onClick never receives its taps through this
    // binder.
    view = finder.findRequiredView(source, R.id.btnAgain, "field 'btnAgain'");
    target.btnAgain = finder.castView(view, R.id.btnAgain, "field 'btnAgain'");
    view = finder.findRequiredView(source, R.id.relAdd, "field 'relAdd' and method 'onClick'");
    target.relAdd = finder.castView(view, R.id.relAdd, "field 'relAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field that bind set, in the same order. The listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.tvBank = null;
    target.tvChildBank = null;
    target.tvName = null;
    target.imgBank = null;
    target.tvCardNo = null;
    target.lay_password = null;
    target.editPassword = null;
    target.lay_phone = null;
    target.tvPhone = null;
    target.tvGetCode = null;
    target.lay_code = null;
    target.tvCode = null;
    target.btnSubmit = null;
    target.layoutMessage = null;
    target.imgIcon = null;
    target.tvStatus = null;
    target.tvMessage = null;
    target.btnAgain = null;
    target.relAdd = null;
  }
}
