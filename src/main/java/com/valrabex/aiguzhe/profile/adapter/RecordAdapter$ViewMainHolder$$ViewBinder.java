/*
 * Binds the eight views of a browsing-record goods row onto RecordAdapter's holder: the image,
 * name, original price, discounted price, good_pai text, sales count, pai icon and delete icon.
 * unbind clears them all.
 */
package com.valrabex.aiguzhe.profile.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class RecordAdapter$ViewMainHolder$$ViewBinder<T extends RecordAdapter.ViewMainHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id must exist under the source view, or binding throws with the quoted field name and
    // leaves the later fields unset.
    view = finder.findRequiredView(source, R.id.good_img, "field 'good_img'");
    target.good_img = finder.castView(view, R.id.good_img, "field 'good_img'");
    view = finder.findRequiredView(source, R.id.good_name, "field 'good_name'");
    target.good_name = finder.castView(view, R.id.good_name, "field 'good_name'");
    view = finder.findRequiredView(source, R.id.good_price, "field 'good_price'");
    target.good_price = finder.castView(view, R.id.good_price, "field 'good_price'");
    view = finder.findRequiredView(source, R.id.good_discount_price, "field 'good_discount_price'");
    target.good_discount_price = finder.castView(view, R.id.good_discount_price, "field 'good_discount_price'");
    view = finder.findRequiredView(source, R.id.good_pai, "field 'good_pai'");
    target.good_pai = finder.castView(view, R.id.good_pai, "field 'good_pai'");
    view = finder.findRequiredView(source, R.id.good_num, "field 'good_num'");
    target.good_num = finder.castView(view, R.id.good_num, "field 'good_num'");
    view = finder.findRequiredView(source, R.id.imgPai, "field 'imgPai'");
    target.imgPai = finder.castView(view, R.id.imgPai, "field 'imgPai'");
    // img_delete is bound like the others even though RecordAdapter toggles its visibility;
    // findViewById still finds a view that is hidden.
    view = finder.findRequiredView(source, R.id.img_delete, "field 'img_delete'");
    target.img_delete = finder.castView(view, R.id.img_delete, "field 'img_delete'");
  }

  /**
   * Nulls every bound field so the holder stops referencing the row's views.
   */
  @Override
  public void unbind(T target) {
    target.good_img = null;
    target.good_name = null;
    target.good_price = null;
    target.good_discount_price = null;
    target.good_pai = null;
    target.good_num = null;
    target.imgPai = null;
    target.img_delete = null;
  }
}
