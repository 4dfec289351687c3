/*
 * Binds the poster image view into the activity's ivBg field and sends its clicks to onClick,
 * which opens the picker. Clicks on menuView go to saveClick. Both listeners ignore rapid repeat
 * taps, and unbind clears only ivBg.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;

public class SavePostersActivity$$ViewBinder<T extends SavePostersActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg' and method 'onClick'");
    target.ivBg = finder.castView(view, R.id.iv_bg, "field 'ivBg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // menuView gets no field here; only its click is bound.
    view = finder.findRequiredView(source, R.id.menuView, "method 'saveClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ivBg = null;
  }
}
