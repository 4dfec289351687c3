/*
 * Looks up the five views that MessageActivity's layout must contain and stores each one, cast to
 * its field type, in the activity's fields. unbind clears the same five fields. Each lookup passes
 * the Finder a description naming the field, which the Finder uses in its error when a view is
 * missing or has the wrong type.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valrabex.aiguzhe.R;

public class MessageActivity$$ViewBinder<T extends MessageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws instead of returning null when an id is absent, and castView checks
   * the view against the field type. So after bind returns, all five fields are set.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = (FamiliarRecyclerView) finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = (SwipeToLoadLayout) finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.imgMessage, "field 'imgMessage'");
    target.imgMessage = (ImageView) finder.castView(view, R.id.imgMessage, "field 'imgMessage'");
    view = finder.findRequiredView(source, R.id.tvMessage, "field 'tvMessage'");
    target.tvMessage = (TextView) finder.castView(view, R.id.tvMessage, "field 'tvMessage'");
    view = finder.findRequiredView(source, R.id.layout_empty, "field 'layoutEmpty'");
    target.layoutEmpty = (LinearLayout) finder.castView(view, R.id.layout_empty, "field 'layoutEmpty'");
  }

  /**
   * Nulls exactly the fields bind set, so any later use of them throws NullPointerException until
   * bind runs again.
   */
  @Override
  public void unbind(T target) {
    target.swipeTarget = null;
    target.refreshLayout = null;
    target.imgMessage = null;
    target.tvMessage = null;
    target.layoutEmpty = null;
  }
}
