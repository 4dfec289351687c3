/*
 * Looks up four views of the member card screen in the given source and stores them in the
 * activity's fields. A debounced click on tvLevel is wired to the activity's goLevel. tvLevel is
 * found only to attach that listener and is not stored, so unbind clears just the four stored
 * fields.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;

public class UserSendMemberActivity$$ViewBinder<T extends com.valrabex.aiguzhe.profile.view.UserSendMemberActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lay_send, "field 'lay_send'");
    target.lay_send = finder.castView(view, R.id.lay_send, "field 'lay_send'");
    view = finder.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tvStatus, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.webContent, "field 'webContent'");
    target.webContent = finder.castView(view, R.id.webContent, "field 'webContent'");
    // The description names only the method, because this view is not assigned to any field.
    view = finder.findRequiredView(source, R.id.tvLevel, "method 'goLevel'");
    // DebouncingOnClickListener ignores repeat clicks in quick succession, so a double tap opens
    // the level screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLevel();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.lay_send = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.webContent = null;
  }
}
