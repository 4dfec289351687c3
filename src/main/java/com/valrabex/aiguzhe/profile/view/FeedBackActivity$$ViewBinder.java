/*
 * Binds FeedBackActivity's editMsg field and connects btnSubmit to onSubmit through a debounced
 * click listener; unbind clears only the field.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.editMsg, "field 'editMsg'");
    target.editMsg = finder.<EditText>castView(view, R.id.editMsg, "field 'editMsg'");
    // btnSubmit has no field, so its view is looked up only to attach the listener, and it must
    // still exist in the layout.
    view = finder.findRequiredView(source, R.id.btnSubmit, "method 'onSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSubmit();
      }
    });
  }

  @Override public void unbind(T target) {
    target.editMsg = null;
  }
}
