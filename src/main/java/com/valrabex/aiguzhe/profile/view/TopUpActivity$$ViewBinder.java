/*
 * Binds TopUpActivity's views for ButterKnife. bind looks up each required view in source by id,
 * casts it into the matching target field, and gives go_top_up a debounced click listener that
 * calls target.onClick. unbind nulls the three fields so the activity no longer holds those views.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class TopUpActivity$$ViewBinder<T extends TopUpActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.flow_layout, "field 'flowLayout'");
    target.flowLayout = finder.castView(view, R.id.flow_layout, "field 'flowLayout'");
    view = finder.findRequiredView(source, R.id.amount_tv, "field 'amountTv'");
    target.amountTv = finder.castView(view, R.id.amount_tv, "field 'amountTv'");
    view = finder.findRequiredView(source, R.id.top_up_num_et, "field 'topUpNumEt'");
    target.topUpNumEt = finder.castView(view, R.id.top_up_num_et, "field 'topUpNumEt'");
    // The button gets no field, so unbind has nothing to clear for it. findRequiredView reports a
    // missing go_top_up using this description.
    view = finder.findRequiredView(source, R.id.go_top_up, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.flowLayout = null;
    target.amountTv = null;
    target.topUpNumEt = null;
  }
}
