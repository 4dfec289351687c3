/*
 * Wires the return-application activity's layout views into its fields and routes clicks to its
 * onClick handler, in the form ButterKnife expects for a ViewBinder. bind runs once per binding.
 * For each of the 29 fields it looks up the view by layout ID, casts it to the field's type and
 * stores it on the target; unbind later clears the same 29 fields. Five of the views also get a
 * click listener that forwards to target.onClick, which tells them apart by view ID. The three
 * image delete buttons get no listener here, because the activity attaches its own.
 */
package com.valrabex.aiguzhe.store.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;

/**
 * The type is bounded by the activity, so the binder can assign the target's package-private
 * fields and call its onClick directly.
 */
public class ApplySlaesReturnActivity$$ViewBinder<T extends com.valrabex.aiguzhe.store.view.ApplySlaesReturnActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * If an ID is absent from source, findRequiredView fails with an error built from the quoted
   * description, so binding stops at the first view the layout lacks. castView does the same for a
   * view whose class does not match the field. The single local view is reused so each listener is
   * attached to the view just looked up.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgStorePhoto, "field 'mImgStorePhoto'");
    target.mImgStorePhoto = finder.castView(view, R.id.imgStorePhoto, "field 'mImgStorePhoto'");
    view = finder.findRequiredView(source, R.id.tvStoreName, "field 'mTvStoreName'");
    target.mTvStoreName = finder.castView(view, R.id.tvStoreName, "field 'mTvStoreName'");
    view = finder.findRequiredView(source, R.id.imgCommodity, "field 'mImgCommodity'");
    target.mImgCommodity = finder.castView(view, R.id.imgCommodity, "field 'mImgCommodity'");
    view = finder.findRequiredView(source, R.id.tvCommodityName, "field 'mTvCommodityName'");
    target.mTvCommodityName = finder.castView(view, R.id.tvCommodityName, "field 'mTvCommodityName'");
    view = finder.findRequiredView(source, R.id.tvCommoditySpec, "field 'mTvCommoditySpec'");
    target.mTvCommoditySpec = finder.castView(view, R.id.tvCommoditySpec, "field 'mTvCommoditySpec'");
    view = finder.findRequiredView(source, R.id.tvCommodityPrice, "field 'mTvCommodityPrice'");
    target.mTvCommodityPrice = finder.castView(view, R.id.tvCommodityPrice, "field 'mTvCommodityPrice'");
    view = finder.findRequiredView(source, R.id.spinnerSalesReturnType, "field 'mSpinnerSalesReturnType'");
    target.mSpinnerSalesReturnType = finder.castView(view, R.id.spinnerSalesReturnType, "field 'mSpinnerSalesReturnType'");
    // The description names both the field and onClick, so a missing view reports both of its
    // uses.
    view = finder.findRequiredView(source, R.id.imgSpinner, "field 'mImgSpinner' and method 'onClick'");
    target.mImgSpinner = finder.castView(view, R.id.imgSpinner, "field 'mImgSpinner'");
    // ButterKnife's debouncing listener drops further clicks, on this or any other debounced view,
    // until the main thread runs the re-enable it posts. A fast double tap therefore calls onClick
    // once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // Every listener passes the clicked view through unchanged, so the activity's switch on
          // its ID decides what happens.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvCash, "field 'mTvCash'");
    target.mTvCash = finder.castView(view, R.id.tvCash, "field 'mTvCash'");
    view = finder.findRequiredView(source, R.id.tvCashAccount, "field 'mTvCashAccount'");
    target.mTvCashAccount = finder.castView(view, R.id.tvCashAccount, "field 'mTvCashAccount'");
    view = finder.findRequiredView(source, R.id.tvDiscount, "field 'mTvDiscount'");
    target.mTvDiscount = finder.castView(view, R.id.tvDiscount, "field 'mTvDiscount'");
    view = finder.findRequiredView(source, R.id.tvTicket, "field 'mTvTicket'");
    target.mTvTicket = finder.castView(view, R.id.tvTicket, "field 'mTvTicket'");
    view = finder.findRequiredView(source, R.id.lyAmount, "field 'mLyAmount'");
    target.mLyAmount = finder.castView(view, R.id.lyAmount, "field 'mLyAmount'");
    view = finder.findRequiredView(source, R.id.etReadme, "field 'mEtReadme'");
    target.mEtReadme = finder.castView(view, R.id.etReadme, "field 'mEtReadme'");
    view = finder.findRequiredView(source, R.id.imgPic1, "field 'mImgPic1'");
    target.mImgPic1 = finder.castView(view, R.id.imgPic1, "field 'mImgPic1'");
    view = finder.findRequiredView(source, R.id.imgPic2, "field 'mImgPic2'");
    target.mImgPic2 = finder.castView(view, R.id.imgPic2, "field 'mImgPic2'");
    view = finder.findRequiredView(source, R.id.imgPic3, "field 'mImgPic3'");
    target.mImgPic3 = finder.castView(view, R.id.imgPic3, "field 'mImgPic3'");
    view = finder.findRequiredView(source, R.id.lyAdd, "field 'mLyAdd' and method 'onClick'");
    target.mLyAdd = finder.castView(view, R.id.lyAdd, "field 'mLyAdd'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.lyImg, "field 'mLyImg'");
    target.mLyImg = finder.castView(view, R.id.lyImg, "field 'mLyImg'");
    // Confirm, minus and plus share the same debounced path, so a quick repeated tap on plus moves
    // the quantity one step, not two.
    view = finder.findRequiredView(source, R.id.btnConfirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = finder.castView(view, R.id.btnConfirm, "field 'mBtnConfirm'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvMinus, "field 'mTvMinus' and method 'onClick'");
    target.mTvMinus = finder.castView(view, R.id.tvMinus, "field 'mTvMinus'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvNum, "field 'mTvNum'");
    target.mTvNum = finder.castView(view, R.id.tvNum, "field 'mTvNum'");
    view = finder.findRequiredView(source, R.id.tvPlus, "field 'mTvPlus' and method 'onClick'");
    target.mTvPlus = finder.castView(view, R.id.tvPlus, "field 'mTvPlus'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // tvDel1 to tvDel3 are bound as plain fields only; their clicks reach the listener the
    // activity sets in initView.
    view = finder.findRequiredView(source, R.id.tvDel1, "field 'mTvDel1'");
    target.mTvDel1 = finder.castView(view, R.id.tvDel1, "field 'mTvDel1'");
    view = finder.findRequiredView(source, R.id.lyImg1, "field 'mLyImg1'");
    target.mLyImg1 = finder.castView(view, R.id.lyImg1, "field 'mLyImg1'");
    view = finder.findRequiredView(source, R.id.tvDel2, "field 'mTvDel2'");
    target.mTvDel2 = finder.castView(view, R.id.tvDel2, "field 'mTvDel2'");
    view = finder.findRequiredView(source, R.id.lyImg2, "field 'mLyImg2'");
    target.mLyImg2 = finder.castView(view, R.id.lyImg2, "field 'mLyImg2'");
    view = finder.findRequiredView(source, R.id.tvDel3, "field 'mTvDel3'");
    target.mTvDel3 = finder.castView(view, R.id.tvDel3, "field 'mTvDel3'");
    view = finder.findRequiredView(source, R.id.lyImg3, "field 'mLyImg3'");
    target.mLyImg3 = finder.castView(view, R.id.lyImg3, "field 'mLyImg3'");
  }

  /**
   * Clears each field that bind set, in the same order, so the target drops its view references.
   */
  @Override public void unbind(T target) {
    target.mImgStorePhoto = null;
    target.mTvStoreName = null;
    target.mImgCommodity = null;
    target.mTvCommodityName = null;
    target.mTvCommoditySpec = null;
    target.mTvCommodityPrice = null;
    target.mSpinnerSalesReturnType = null;
    target.mImgSpinner = null;
    target.mTvCash = null;
    target.mTvCashAccount = null;
    target.mTvDiscount = null;
    target.mTvTicket = null;
    target.mLyAmount = null;
    target.mEtReadme = null;
    target.mImgPic1 = null;
    target.mImgPic2 = null;
    target.mImgPic3 = null;
    target.mLyAdd = null;
    target.mLyImg = null;
    target.mBtnConfirm = null;
    target.mTvMinus = null;
    target.mTvNum = null;
    target.mTvPlus = null;
    target.mTvDel1 = null;
    target.mLyImg1 = null;
    target.mTvDel2 = null;
    target.mLyImg2 = null;
    target.mTvDel3 = null;
    target.mLyImg3 = null;
  }
}
