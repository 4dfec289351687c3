/*
 * Binds the seven views of a GoodsAdapter.ViewHolder by resource id and clears them again. bind
 * looks up each id in source, casts the view to the field's declared type and assigns it. unbind
 * nulls the same seven fields, so after it runs the holder no longer references its views.
 */
package com.valrabex.aiguzhe.gooddetails.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class GoodsAdapter$ViewHolder$$ViewBinder<T extends GoodsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from source; the quoted field name appears in
    // that error message.
    view = finder.findRequiredView(source, R.id.rl_classifcation, "field 'mRlClassifcation'");
    // castView checks the found view against the target field's type and names the field if the
    // cast fails.
    target.mRlClassifcation = finder.castView(view, R.id.rl_classifcation, "field 'mRlClassifcation'");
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

  @Override
  public void unbind(T target) {
    // Must mirror bind field for field; any field left out would keep its view after unbinding.
    target.mRlClassifcation = null;
    target.classImg = null;
    target.classTvTitele = null;
    target.classTvName = null;
    target.classType = null;
    target.classPize = null;
    target.pizeYuan = null;
  }
}
