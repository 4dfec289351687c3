/*
 * Puts seven views of BusinessAccountActivity's layout into its fields and links the withdrawal
 * button to `goWithdrawal`. Each view is looked up as required by id in `source` and cast to the
 * field's type; the quoted strings only name the field or method in error messages. `unbind` nulls
 * the same seven fields.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;

public class BusinessAccountActivity$$ViewBinder<T extends BusinessAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvCash, "field 'tvCash'");
    target.tvCash = (TextView) finder.castView(view, R.id.tvCash, "field 'tvCash'");
    // The description names both the field and the method because this one view is both stored and
    // given the click listener below.
    view = finder.findRequiredView(source, R.id.btnWitrawal, "field 'btnWitrawal' and method 'goWithdrawal'");
    target.btnWitrawal = (Button) finder.castView(view, R.id.btnWitrawal, "field 'btnWitrawal'");
    // ButterKnife's debouncing listener drops a second click arriving before the first has been
    // handled, so a quick double tap opens the withdrawal screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goWithdrawal();
      }
    });
    view = finder.findRequiredView(source, R.id.radioType, "field 'radioType'");
    target.radioType = (RadioGroup) finder.castView(view, R.id.radioType, "field 'radioType'");
    view = finder.findRequiredView(source, R.id.radioAll, "field 'radioAll'");
    target.radioAll = (RadioButton) finder.castView(view, R.id.radioAll, "field 'radioAll'");
    view = finder.findRequiredView(source, R.id.radioIncome, "field 'radioIncome'");
    target.radioIncome = (RadioButton) finder.castView(view, R.id.radioIncome, "field 'radioIncome'");
    view = finder.findRequiredView(source, R.id.radioSpending, "field 'radioSpending'");
    target.radioSpending = (RadioButton) finder.castView(view, R.id.radioSpending, "field 'radioSpending'");
    view = finder.findRequiredView(source, R.id.fl_detail, "field 'fl_detail'");
    target.fl_detail = (FrameLayout) finder.castView(view, R.id.fl_detail, "field 'fl_detail'");
  }

  @Override
  public void unbind(T target) {
    // The click listener set in `bind` stays on the button; only the activity's references are
    // dropped.
    target.tvCash = null;
    target.btnWitrawal = null;
    target.radioType = null;
    target.radioAll = null;
    target.radioIncome = null;
    target.radioSpending = null;
    target.fl_detail = null;
  }

}
