/*
 * Connects the order detail screen's fields to its inflated views and detaches them again. bind
 * looks up each view by resource id in the source, casts it to the field's declared type and
 * stores it on the target. The two action buttons also get click listeners that forward to the
 * target's single onClick. unbind only sets the same fields back to null. bind must run after the
 * layout is inflated, because a missing id makes findRequiredView throw instead of leaving a null
 * field.
 */
package com.valrabex.aiguzhe.store.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;

/**
 * Binder for CommodityOrderDetailActivity; every field it assigns is package-visible in the
 * activity, so the two classes must stay in the same package.
 */
public class CommodityOrderDetailActivity$$ViewBinder<T extends CommodityOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each pair of lines fetches the view and then casts it
    // into a field.
    View view;
    // findRequiredView throws when the id is absent from the source; the quoted text names the
    // field in that error message.
    view = finder.findRequiredView(source, R.id.tvOrderNo, "field 'mTvOrderNo'");
    // castView casts to the type of the field being assigned, so a layout view of another class
    // fails here rather than later in the activity.
    target.mTvOrderNo = finder.castView(view, R.id.tvOrderNo, "field 'mTvOrderNo'");
    view = finder.findRequiredView(source, R.id.tvOrderStatus, "field 'mTvOrderStatus'");
    target.mTvOrderStatus = finder.castView(view, R.id.tvOrderStatus, "field 'mTvOrderStatus'");
    view = finder.findRequiredView(source, R.id.tvUsername, "field 'mTvUsername'");
    target.mTvUsername = finder.castView(view, R.id.tvUsername, "field 'mTvUsername'");
    view = finder.findRequiredView(source, R.id.tvMobile, "field 'mTvMobile'");
    target.mTvMobile = finder.castView(view, R.id.tvMobile, "field 'mTvMobile'");
    view = finder.findRequiredView(source, R.id.tvUserAddress, "field 'mTvUserAddress'");
    target.mTvUserAddress = finder.castView(view, R.id.tvUserAddress, "field 'mTvUserAddress'");
    view = finder.findRequiredView(source, R.id.lyUserAddress, "field 'mLyUserAddress'");
    target.mLyUserAddress = finder.castView(view, R.id.lyUserAddress, "field 'mLyUserAddress'");
    view = finder.findRequiredView(source, R.id.tvSendtype, "field 'mTvSendtype'");
    target.mTvSendtype = finder.castView(view, R.id.tvSendtype, "field 'mTvSendtype'");
    view = finder.findRequiredView(source, R.id.rySendType, "field 'mRySendType'");
    target.mRySendType = finder.castView(view, R.id.rySendType, "field 'mRySendType'");
    // This description names both the field and the method, because the same view backs the button
    // field and the click handler.
    view = finder.findRequiredView(source, R.id.btnCancel, "field 'mBtnCancel' and method 'onClick'");
    target.mBtnCancel = finder.castView(view, R.id.btnCancel, "field 'mBtnCancel'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not open two screens or two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same onClick, and the activity tells them apart by the view id it
        // receives.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnConfirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = finder.castView(view, R.id.btnConfirm, "field 'mBtnConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lyMenu, "field 'mLyMenu'");
    target.mLyMenu = finder.castView(view, R.id.lyMenu, "field 'mLyMenu'");
    view = finder.findRequiredView(source, R.id.imgStorePhoto, "field 'mImgStorePhoto'");
    target.mImgStorePhoto = finder.castView(view, R.id.imgStorePhoto, "field 'mImgStorePhoto'");
    view = finder.findRequiredView(source, R.id.tvStoreName, "field 'mTvStoreName'");
    target.mTvStoreName = finder.castView(view, R.id.tvStoreName, "field 'mTvStoreName'");
    // The cast targets whatever type mRecyclerView is declared as in the activity, which is
    // FamiliarRecyclerView there.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tvReadme, "field 'mTvReadme'");
    target.mTvReadme = finder.castView(view, R.id.tvReadme, "field 'mTvReadme'");
    view = finder.findRequiredView(source, R.id.tvTotalPrice, "field 'mTvTotalPrice'");
    target.mTvTotalPrice = finder.castView(view, R.id.tvTotalPrice, "field 'mTvTotalPrice'");
    view = finder.findRequiredView(source, R.id.tvDiscount, "field 'mTvDiscount'");
    target.mTvDiscount = finder.castView(view, R.id.tvDiscount, "field 'mTvDiscount'");
    view = finder.findRequiredView(source, R.id.tvTicket, "field 'mTvTicket'");
    target.mTvTicket = finder.castView(view, R.id.tvTicket, "field 'mTvTicket'");
    view = finder.findRequiredView(source, R.id.tvCash, "field 'mTvCash'");
    target.mTvCash = finder.castView(view, R.id.tvCash, "field 'mTvCash'");
    view = finder.findRequiredView(source, R.id.tvSendAmount, "field 'mTvSendAmount'");
    target.mTvSendAmount = finder.castView(view, R.id.tvSendAmount, "field 'mTvSendAmount'");
    view = finder.findRequiredView(source, R.id.lyDiscount, "field 'mLyDiscount'");
    target.mLyDiscount = finder.castView(view, R.id.lyDiscount, "field 'mLyDiscount'");
    view = finder.findRequiredView(source, R.id.lyTicket, "field 'mLyTicket'");
    target.mLyTicket = finder.castView(view, R.id.lyTicket, "field 'mLyTicket'");
    view = finder.findRequiredView(source, R.id.lyCash, "field 'mLyCash'");
    target.mLyCash = finder.castView(view, R.id.lyCash, "field 'mLyCash'");
    view = finder.findRequiredView(source, R.id.tvPayAmount, "field 'mTvPayAmount'");
    target.mTvPayAmount = finder.castView(view, R.id.tvPayAmount, "field 'mTvPayAmount'");
  }

  /**
   * Only references are cleared here; the click listeners set in bind stay attached to the button
   * views.
   */
  @Override
  public void unbind(T target) {
    // The fields are nulled in the same order they were bound in bind, which makes it easier to
    // keep both lists in step when a view is added.
    target.mTvOrderNo = null;
    target.mTvOrderStatus = null;
    target.mTvUsername = null;
    target.mTvMobile = null;
    target.mTvUserAddress = null;
    target.mLyUserAddress = null;
    target.mTvSendtype = null;
    target.mRySendType = null;
    target.mBtnCancel = null;
    target.mBtnConfirm = null;
    target.mLyMenu = null;
    target.mImgStorePhoto = null;
    target.mTvStoreName = null;
    target.mRecyclerView = null;
    target.mTvReadme = null;
    target.mTvTotalPrice = null;
    target.mTvDiscount = null;
    target.mTvTicket = null;
    target.mTvCash = null;
    target.mTvSendAmount = null;
    target.mLyDiscount = null;
    target.mLyTicket = null;
    target.mLyCash = null;
    target.mTvPayAmount = null;
  }
}
