/*
 * Connects an orderAdapter.GroupHolder to a seller header row: bind fills its image and title
 * fields from two view ids, and unbind sets both back to null.
 */
package com.valrabex.aiguzhe.gooddetails.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class orderAdapter$GroupHolder$$ViewBinder<T extends orderAdapter.GroupHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id or a view of the wrong type fails here, and the message names the field;
   * GroupHolder's constructor triggers this through ButterKnife.bind.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_order_title_img, "field 'itemOrderTitleImg'");
    target.itemOrderTitleImg = finder.<ImageView>castView(view, R.id.item_order_title_img, "field 'itemOrderTitleImg'");
    view = finder.findRequiredView(source, R.id.item_order_title_text, "field 'itemOrderTitleText'");
    target.itemOrderTitleText = finder.<TextView>castView(view, R.id.item_order_title_text, "field 'itemOrderTitleText'");
  }

  @Override
  public void unbind(T target) {
    target.itemOrderTitleImg = null;
    target.itemOrderTitleText = null;
  }
}
