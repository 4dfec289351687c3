/*
 * Fills the four text views of one message row holder from the row's item view and clears them on
 * unbind. MessageInfoHolder's constructor starts bind through ButterKnife.bind.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class MessageActivity$MessageInfoAdapter$MessageInfoHolder$$ViewBinder<T extends MessageActivity.MessageInfoAdapter.MessageInfoHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the inflated row view. A missing id or a wrong view type fails here, before the
   * holder is used.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvNew, "field 'tvNew'");
    target.tvNew = (TextView) finder.castView(view, R.id.tvNew, "field 'tvNew'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = (TextView) finder.castView(view, R.id.tvContent, "field 'tvContent'");
  }

  /**
   * Drops the four view references that bind set.
   */
  @Override
  public void unbind(T target) {
    target.tvNew = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tvContent = null;
  }
}
