/*
 * Wires each view of the drink order detail screen into the activity's fields by resource id, and
 * detaches them again. bind looks up every id in the source with findRequiredView, casts it to the
 * field's widget type and stores it on the target. The pay button also gets a debouncing click
 * listener that forwards to target.onClick. unbind nulls the same eighteen fields that bind
 * filled, so the activity keeps no view references once it runs.
 */
package com.valrabex.aiguzhe.store.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.valrabex.aiguzhe.R;

/**
 * The type bound on T lets this binder write directly to the activity's package-visible fields and
 * call its package-visible onClick.
 */
public class DrinkOrderDetailActivity$$ViewBinder<T extends com.valrabex.aiguzhe.store.view.DrinkOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the source, so
    // a missing view shows up at bind time instead of as a null field later.
    view = finder.findRequiredView(source, R.id.tvOrderNo, "field 'mTvOrderNo'");
    // castView fails, again naming the field, when the found view is not of the requested widget
    // type.
    target.mTvOrderNo = finder.<TextView>castView(view, R.id.tvOrderNo, "field 'mTvOrderNo'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'mTvTime'");
    target.mTvTime = finder.<TextView>castView(view, R.id.tvTime, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.imgStorePhoto, "field 'mImgStorePhoto'");
    target.mImgStorePhoto = finder.<ImageView>castView(view, R.id.imgStorePhoto, "field 'mImgStorePhoto'");
    view = finder.findRequiredView(source, R.id.tvStoreName, "field 'mTvStoreName'");
    target.mTvStoreName = finder.<TextView>castView(view, R.id.tvStoreName, "field 'mTvStoreName'");
    view = finder.findRequiredView(source, R.id.tvZuohao, "field 'mTvZuohao'");
    target.mTvZuohao = finder.<TextView>castView(view, R.id.tvZuohao, "field 'mTvZuohao'");
    view = finder.findRequiredView(source, R.id.tvOrderStatus, "field 'mTvOrderStatus'");
    target.mTvOrderStatus = finder.<TextView>castView(view, R.id.tvOrderStatus, "field 'mTvOrderStatus'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.<FamiliarRecyclerView>castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tvReadme, "field 'mTvReadme'");
    target.mTvReadme = finder.<TextView>castView(view, R.id.tvReadme, "field 'mTvReadme'");
    view = finder.findRequiredView(source, R.id.tvTotalPrice, "field 'mTvTotalPrice'");
    target.mTvTotalPrice = finder.<TextView>castView(view, R.id.tvTotalPrice, "field 'mTvTotalPrice'");
    view = finder.findRequiredView(source, R.id.tvDiscount, "field 'mTvDiscount'");
    target.mTvDiscount = finder.<TextView>castView(view, R.id.tvDiscount, "field 'mTvDiscount'");
    view = finder.findRequiredView(source, R.id.tvTicket, "field 'mTvTicket'");
    target.mTvTicket = finder.<TextView>castView(view, R.id.tvTicket, "field 'mTvTicket'");
    view = finder.findRequiredView(source, R.id.tvCash, "field 'mTvCash'");
    target.mTvCash = finder.<TextView>castView(view, R.id.tvCash, "field 'mTvCash'");
    view = finder.findRequiredView(source, R.id.tvPayTotal, "field 'mTvPayTotal'");
    target.mTvPayTotal = finder.<TextView>castView(view, R.id.tvPayTotal, "field 'mTvPayTotal'");
    // The description names both the field and the onClick method because this one view serves two
    // bindings.
    view = finder.findRequiredView(source, R.id.tvPay, "field 'mTvPay' and method 'onClick'");
    target.mTvPay = finder.<TextView>castView(view, R.id.tvPay, "field 'mTvPay'");
    // The listener goes on the looked-up view itself, which is the same object stored in mTvPay;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not open two screens.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // The clicked view is passed through so the activity can switch on its id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvHint, "field 'mTvHint'");
    target.mTvHint = finder.<TextView>castView(view, R.id.tvHint, "field 'mTvHint'");
    view = finder.findRequiredView(source, R.id.lyDiscount, "field 'mLyDiscount'");
    target.mLyDiscount = finder.<LinearLayout>castView(view, R.id.lyDiscount, "field 'mLyDiscount'");
    view = finder.findRequiredView(source, R.id.lyTicket, "field 'mLyTicket'");
    target.mLyTicket = finder.<LinearLayout>castView(view, R.id.lyTicket, "field 'mLyTicket'");
    view = finder.findRequiredView(source, R.id.lyCash, "field 'mLyCash'");
    target.mLyCash = finder.<LinearLayout>castView(view, R.id.lyCash, "field 'mLyCash'");
  }

  @Override
  public void unbind(T target) {
    // Clears the fields in the same set bind assigned; the click listener stays on the view and is
    // not removed here.
    target.mTvOrderNo = null;
    target.mTvTime = null;
    target.mImgStorePhoto = null;
    target.mTvStoreName = null;
    target.mTvZuohao = null;
    target.mTvOrderStatus = null;
    target.mRecyclerView = null;
    target.mTvReadme = null;
    target.mTvTotalPrice = null;
    target.mTvDiscount = null;
    target.mTvTicket = null;
    target.mTvCash = null;
    target.mTvPayTotal = null;
    target.mTvPay = null;
    target.mTvHint = null;
    target.mLyDiscount = null;
    target.mLyTicket = null;
    target.mLyCash = null;
  }
}
