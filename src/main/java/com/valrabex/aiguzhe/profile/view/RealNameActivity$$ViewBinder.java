/*
 * Binds RealNameActivity's nine views by resource id: the status icon, status and message texts,
 * the retry button, the message layout, and the name, card number and time fields. No click
 * listeners are set here, so btnAgain gets no handler from this binder. unbind sets the same nine
 * fields back to null.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class RealNameActivity$$ViewBinder<T extends RealNameActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup throws if its id is missing from the inflated layout, so activity_realname must
   * contain all nine ids.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layRealName, "field 'layRealName'");
    target.layRealName = finder.castView(view, R.id.layRealName, "field 'layRealName'");
    view = finder.findRequiredView(source, R.id.imgIcon, "field 'imgIcon'");
    target.imgIcon = finder.castView(view, R.id.imgIcon, "field 'imgIcon'");
    view = finder.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tvStatus, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tvMessage, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.tvMessage, "field 'tvMessage'");
    // btnAgain is only stored. Any click handling for it would have to be set by the activity
    // itself.
    view = finder.findRequiredView(source, R.id.btnAgain, "field 'btnAgain'");
    target.btnAgain = finder.castView(view, R.id.btnAgain, "field 'btnAgain'");
    view = finder.findRequiredView(source, R.id.layoutMessage, "field 'layoutMessage'");
    target.layoutMessage = finder.castView(view, R.id.layoutMessage, "field 'layoutMessage'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvCardNo, "field 'tvCardNo'");
    target.tvCardNo = finder.castView(view, R.id.tvCardNo, "field 'tvCardNo'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
  }

  /**
   * Clearing these fields drops the activity's references to its views. Nothing else is undone.
   */
  @Override public void unbind(T target) {
    target.layRealName = null;
    target.imgIcon = null;
    target.tvStatus = null;
    target.tvMessage = null;
    target.btnAgain = null;
    target.layoutMessage = null;
    target.tvName = null;
    target.tvCardNo = null;
    target.tvTime = null;
  }
}
