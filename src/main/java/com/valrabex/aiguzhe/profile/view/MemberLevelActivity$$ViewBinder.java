/*
 * Attaches the member-card screen's image, list, web view and confirm button to their views, and
 * makes a click on the confirm button call goConfrimOrder. unbind nulls all four fields.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.valrabex.aiguzhe.R;

public class MemberLevelActivity$$ViewBinder<T extends com.valrabex.aiguzhe.profile.view.MemberLevelActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      View view;
      view = finder.findRequiredView(source, R.id.memberImg, "field 'memberImg'");
      target.memberImg = finder.castView(view, R.id.memberImg, "field 'memberImg'");
      
      view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
      target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
      
      view = finder.findRequiredView(source, R.id.webContent, "field 'webContent'");
      target.webContent = finder.castView(view, R.id.webContent, "field 'webContent'");
      
      // The same view is both stored in btnConfrim and given the click listener, so the lookup
      // message names both the field and the method.
      view = finder.findRequiredView(source, R.id.btnConfrim, "field 'btnConfrim' and method 'goConfrimOrder'");
      target.btnConfrim = finder.castView(view, R.id.btnConfrim, "field 'btnConfrim'");
      // Debouncing ignores repeat clicks until the first has been handled, so one tap starts one
      // order screen.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.goConfrimOrder();
        }
      });
    }

    @Override
    public void unbind(T target) {
      target.memberImg = null;
      target.swipeTarget = null;
      target.webContent = null;
      target.btnConfrim = null;
    }
  }
