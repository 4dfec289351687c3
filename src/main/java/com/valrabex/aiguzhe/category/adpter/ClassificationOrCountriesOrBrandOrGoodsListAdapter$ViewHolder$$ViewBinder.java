/*
 * Wires the eight view fields of the goods-list row holder to the views with the matching ids in
 * the row, and clears them again. bind looks up each id under the given source and casts it to the
 * field's declared type. unbind sets each of those same fields back to null.
 */
package com.valrabex.aiguzhe.category.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class ClassificationOrCountriesOrBrandOrGoodsListAdapter$ViewHolder$$ViewBinder<T extends ClassificationOrCountriesOrBrandOrGoodsListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a row layout that lacks one of these ids fails at bind time
   * instead of later. The quoted field name is the text used in that error. Each cast must also
   * match the field's declared type, such as RelativeLayout for both rl_ ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_image_null, "field 'mRlImageNull'");
    target.mRlImageNull = finder.castView(view, R.id.rl_image_null, "field 'mRlImageNull'");
    view = finder.findRequiredView(source, R.id.rl_classifcation, "field 'mRlClasssiFCation'");
    target.mRlClasssiFCation = finder.castView(view, R.id.rl_classifcation, "field 'mRlClasssiFCation'");
    view = finder.findRequiredView(source, R.id.class_img, "field 'classImg'");
    target.classImg = finder.castView(view, R.id.class_img, "field 'classImg'");
    view = finder.findRequiredView(source, R.id.class_tv_titele, "field 'classTvTitele'");
    target.classTvTitele = finder.castView(view, R.id.class_tv_titele, "field 'classTvTitele'");
    view = finder.findRequiredView(source, R.id.class_tv_name, "field 'classTvName'");
    target.classTvName = finder.castView(view, R.id.class_tv_name, "field 'classTvName'");
    view = finder.findRequiredView(source, R.id.class_type, "field 'classType'");
    target.classType = finder.castView(view, R.id.class_type, "field 'classType'");
    view = finder.findRequiredView(source, R.id.class_pize, "field 'classPize'");
    target.classPize = finder.castView(view, R.id.class_pize, "field 'classPize'");
    view = finder.findRequiredView(source, R.id.pize_yuan, "field 'pizeYuan'");
    target.pizeYuan = finder.castView(view, R.id.pize_yuan, "field 'pizeYuan'");
  }

  /**
   * Nulls exactly the fields that bind assigned, so the holder no longer holds references to the
   * row's views.
   */
  @Override public void unbind(T target) {
    target.mRlImageNull = null;
    target.mRlClasssiFCation = null;
    target.classImg = null;
    target.classTvTitele = null;
    target.classTvName = null;
    target.classType = null;
    target.classPize = null;
    target.pizeYuan = null;
  }
}
