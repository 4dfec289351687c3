/*
 * Connects the login screen's mobile, password and layout fields to their views. It routes clicks
 * on the login button, register link, forgot-password link and close area to one shared onClick,
 * which switches on the view id. unbind clears the three fields but leaves the click listeners in
 * place.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;

public class LoginActivity$$ViewBinder<T extends com.valrabex.aiguzhe.profile.view.LoginActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      View view;
      view = finder.findRequiredView(source, R.id.editMobile, "field 'editMobile'");
      target.editMobile = finder.castView(view, R.id.editMobile, "field 'editMobile'");
      
      view = finder.findRequiredView(source, R.id.editPwd, "field 'editPwd'");
      target.editPwd = finder.castView(view, R.id.editPwd, "field 'editPwd'");
      
      view = finder.findRequiredView(source, R.id.lay_login, "field 'lay_login'");
      target.lay_login = finder.castView(view, R.id.lay_login, "field 'lay_login'");
      
      // The lookup message names the method, so a missing id reports which click handler could not
      // be bound.
      view = finder.findRequiredView(source, R.id.btn_login, "method 'onClick'");
      // DebouncingOnClickListener ignores further clicks until the main thread has handled the
      // first, so a fast double tap reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      
      view = finder.findRequiredView(source, R.id.tvRegister, "method 'onClick'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      
      view = finder.findRequiredView(source, R.id.tvUpdate, "method 'onClick'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      
      view = finder.findRequiredView(source, R.id.rel_finish, "method 'onClick'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind(T target) {
      target.editMobile = null;
      target.editPwd = null;
      target.lay_login = null;
    }
  }
