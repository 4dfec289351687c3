/*
 * Connects DrinkOrderActivity's view fields and click handler to its inflated layout. bind looks
 * up fifteen views by resource id in the source, casts each one to its field type and stores it on
 * the target. The tvXuanzuo, tvWaidai and tvConfirm views also get a click listener that forwards
 * to the target's onClick, which dispatches on the view id. unbind reverses bind by clearing the
 * same fields so the target no longer holds the views.
 */
package com.valrabex.aiguzhe.store.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.valrabex.aiguzhe.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DrinkOrderActivity$$ViewBinder<T extends DrinkOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the source, and the description string
    // names the field in that error, so every one of these views must exist in the layout;
    // castView then checks the view against the field's declared type.
    view = finder.findRequiredView(source, R.id.drinkList, "field 'mDrinkList'");
    target.mDrinkList = finder.castView(view, R.id.drinkList, "field 'mDrinkList'");
    // This view is both a bound field and a click source, hence the combined description used in a
    // lookup error.
    view = finder.findRequiredView(source, R.id.tvXuanzuo, "field 'mTvXuanzuo' and method 'onClick'");
    target.mTvXuanzuo = finder.castView(view, R.id.tvXuanzuo, "field 'mTvXuanzuo'");
    // DebouncingOnClickListener drops clicks that arrive before the previous debounced click has
    // been released on the main thread, so a quick double tap reaches onClick once; p0 is the
    // clicked view, whose id onClick switches on.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvWaidai, "field 'mTvWaidai' and method 'onClick'");
    target.mTvWaidai = finder.castView(view, R.id.tvWaidai, "field 'mTvWaidai'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.imgStore, "field 'mImgStore'");
    target.mImgStore = finder.castView(view, R.id.imgStore, "field 'mImgStore'");
    view = finder.findRequiredView(source, R.id.tvStoreName, "field 'mTvStoreName'");
    target.mTvStoreName = finder.castView(view, R.id.tvStoreName, "field 'mTvStoreName'");
    view = finder.findRequiredView(source, R.id.tvZuohao, "field 'mTvZuohao'");
    target.mTvZuohao = finder.castView(view, R.id.tvZuohao, "field 'mTvZuohao'");
    view = finder.findRequiredView(source, R.id.zuohaoList, "field 'mZuohaoList'");
    target.mZuohaoList = finder.castView(view, R.id.zuohaoList, "field 'mZuohaoList'");
    view = finder.findRequiredView(source, R.id.lyStoreInfo, "field 'mLyStoreInfo'");
    target.mLyStoreInfo = finder.castView(view, R.id.lyStoreInfo, "field 'mLyStoreInfo'");
    view = finder.findRequiredView(source, R.id.etMessages, "field 'mEtMessages'");
    target.mEtMessages = finder.castView(view, R.id.etMessages, "field 'mEtMessages'");
    view = finder.findRequiredView(source, R.id.tvTotal, "field 'mTvTotal'");
    target.mTvTotal = finder.castView(view, R.id.tvTotal, "field 'mTvTotal'");
    view = finder.findRequiredView(source, R.id.tvDiscount, "field 'mTvDiscount'");
    target.mTvDiscount = finder.castView(view, R.id.tvDiscount, "field 'mTvDiscount'");
    view = finder.findRequiredView(source, R.id.tvTicket, "field 'mTvTicket'");
    target.mTvTicket = finder.castView(view, R.id.tvTicket, "field 'mTvTicket'");
    view = finder.findRequiredView(source, R.id.tvCash, "field 'mTvCash'");
    target.mTvCash = finder.castView(view, R.id.tvCash, "field 'mTvCash'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tvPrice, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.tvConfirm, "field 'mTvConfirm' and method 'onClick'");
    target.mTvConfirm = finder.castView(view, R.id.tvConfirm, "field 'mTvConfirm'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are nulled here; the click listeners attached in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mDrinkList = null;
    target.mTvXuanzuo = null;
    target.mTvWaidai = null;
    target.mImgStore = null;
    target.mTvStoreName = null;
    target.mTvZuohao = null;
    target.mZuohaoList = null;
    target.mLyStoreInfo = null;
    target.mEtMessages = null;
    target.mTvTotal = null;
    target.mTvDiscount = null;
    target.mTvTicket = null;
    target.mTvCash = null;
    target.mTvPrice = null;
    target.mTvConfirm = null;
  }
}
