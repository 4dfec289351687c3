/*
 * Generated ButterKnife binder for UpdateDataActivity: bind fetches the nickname editor, the sex
 * radio group and its two buttons by id and stores them in the target, then gives menuView a click
 * listener that calls saveNickName. unbind sets the four view fields to null; it does not touch
 * the listener on menuView.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.widget.DeleteEditText;

public class UpdateDataActivity$$ViewBinder<T extends UpdateDataActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.editNickName, "field 'editNickName'");
    target.editNickName = finder.castView(view, R.id.editNickName, "field 'editNickName'");
    view = finder.findRequiredView(source, R.id.radioSex, "field 'radioSex'");
    target.radioSex = finder.castView(view, R.id.radioSex, "field 'radioSex'");
    view = finder.findRequiredView(source, R.id.radioMan, "field 'radioMan'");
    target.radioMan = finder.castView(view, R.id.radioMan, "field 'radioMan'");
    view = finder.findRequiredView(source, R.id.radioWoMan, "field 'radioWoMan'");
    target.radioWoMan = finder.castView(view, R.id.radioWoMan, "field 'radioWoMan'");
    view = finder.findRequiredView(source, R.id.menuView, "method 'saveNickName'");
    // ButterKnife's DebouncingOnClickListener suppresses repeated clicks delivered in quick
    // succession, so a double tap does not run saveNickName twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.saveNickName();
      }
    });
  }

  @Override public void unbind(T target) {
    target.editNickName = null;
    target.radioSex = null;
    target.radioMan = null;
    target.radioWoMan = null;
  }
}
