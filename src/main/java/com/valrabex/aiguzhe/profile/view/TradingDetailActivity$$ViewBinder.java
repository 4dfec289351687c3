/*
 * Generated ButterKnife binder for TradingDetailActivity: bind looks up the required
 * linear_trading view in the source and casts it into the target's linearTrading field, and unbind
 * sets that field back to null.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class TradingDetailActivity$$ViewBinder<T extends TradingDetailActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.linearTrading = finder.castView((View) finder.findRequiredView(source, R.id.linear_trading, "field 'linearTrading'"), R.id.linear_trading, "field 'linearTrading'");
  }

  @Override public void unbind(T target) {
    target.linearTrading = null;
  }
}
