/*
 * Binds MyPaiPayActivity's views. Five required views become fields, and five clickable layouts
 * each get a DebouncingOnClickListener that forwards to the activity's onClick. The trading-detail
 * layout is both a field and a click target. The qrcode, detail, record and info layouts are
 * looked up only to attach listeners, so unbind clears just the five fields while the listeners
 * stay on their views.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;
import com.joooonho.SelectableRoundedImageView;

public class MyPaiPayActivity$$ViewBinder<T extends MyPaiPayActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every findRequiredView call here fails when its id is absent, so all nine views must exist in
   * the layout. Each description string names the field, the method, or both, for that error.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_head, "field 'userHead'");
    target.userHead = (SelectableRoundedImageView) finder.castView(view, R.id.user_head, "field 'userHead'");
    view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType'");
    target.tvPayType = (TextView) finder.castView(view, R.id.tv_pay_type, "field 'tvPayType'");
    view = finder.findRequiredView(source, R.id.tv_percentage, "field 'tvPercentage'");
    target.tvPercentage = (TextView) finder.castView(view, R.id.tv_percentage, "field 'tvPercentage'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.user_trading_detail_layout, "field 'userTradingDetailLayout' and method 'onClick'");
    target.userTradingDetailLayout = (RelativeLayout) finder.castView(view, R.id.user_trading_detail_layout, "field 'userTradingDetailLayout'");
    // DebouncingOnClickListener ignores a click that arrives while a previous one is still being
    // dispatched, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No field here: the view is fetched only so the listener can be attached to it.
    view = finder.findRequiredView(source, R.id.user_qrcode_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_detail_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_record_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_info_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are nulled. The listeners set in bind stay on the views and still
   * hold the target.
   */
  @Override
  public void unbind(T target) {
    target.userHead = null;
    target.tvPayType = null;
    target.tvPercentage = null;
    target.tvTime = null;
    target.userTradingDetailLayout = null;
  }
}
