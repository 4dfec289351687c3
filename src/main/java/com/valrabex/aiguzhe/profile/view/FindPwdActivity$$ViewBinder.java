/*
 * Connects the six view fields of the verification-code screen to FindPwdActivity and routes taps
 * on its two buttons to the activity's shared onClick. Each view is found by id and cast to its
 * field type. The same debouncing listener pattern is attached to both buttons, and unbind clears
 * all six fields.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;

public class FindPwdActivity$$ViewBinder<T extends com.valrabex.aiguzhe.profile.view.FindPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_01, "field 'tv01'");
    target.tv01 = finder.<TextView>castView(view, R.id.tv_01, "field 'tv01'");
    view = finder.findRequiredView(source, R.id.tv_02, "field 'tv02'");
    target.tv02 = finder.<TextView>castView(view, R.id.tv_02, "field 'tv02'");
    view = finder.findRequiredView(source, R.id.editPhone, "field 'editPhone'");
    target.editPhone = finder.<EditText>castView(view, R.id.editPhone, "field 'editPhone'");
    view = finder.findRequiredView(source, R.id.editCode, "field 'editCode'");
    target.editCode = finder.<EditText>castView(view, R.id.editCode, "field 'editCode'");
    // The get-code button is both stored in a field and given a listener. The description names
    // both uses so a failed lookup reports each.
    view = finder.findRequiredView(source, R.id.btnGetGode, "field 'btnGetGode' and method 'onClick'");
    target.btnGetGode = finder.<Button>castView(view, R.id.btnGetGode, "field 'btnGetGode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // The tapped view is passed through so that onClick can switch on its id.
        target.onClick(p0);
      }
    });
    // The confirm button uses the same handler, and the activity tells the two apart by view id.
    view = finder.findRequiredView(source, R.id.btnGo, "field 'btnGo' and method 'onClick'");
    target.btnGo = finder.<Button>castView(view, R.id.btnGo, "field 'btnGo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The listeners stay on the views; only the field references are released.
   */
  @Override public void unbind(T target) {
    target.tv01 = null;
    target.tv02 = null;
    target.editPhone = null;
    target.editCode = null;
    target.btnGetGode = null;
    target.btnGo = null;
  }
}
