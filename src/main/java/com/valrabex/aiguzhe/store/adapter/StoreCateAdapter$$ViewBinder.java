/*
 * Wires StoreCateAdapter's three view fields to views found by id in a source through
 * ButterKnife's Finder, and unbind sets them back to null. Each lookup fails through ButterKnife
 * with the quoted field description when the id is missing or the view has another type.
 */
package com.valrabex.aiguzhe.store.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class StoreCateAdapter$$ViewBinder<T extends StoreCateAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgXuanzhong, "field 'mImgXuanzhong'");
    target.mImgXuanzhong = finder.castView(view, R.id.imgXuanzhong, "field 'mImgXuanzhong'");
    view = finder.findRequiredView(source, R.id.cbXuanzhe, "field 'mCbXuanzhe'");
    target.mCbXuanzhe = finder.castView(view, R.id.cbXuanzhe, "field 'mCbXuanzhe'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tvName, "field 'mTvName'");
  }

  @Override
  public void unbind(T target) {
    target.mImgXuanzhong = null;
    target.mCbXuanzhe = null;
    target.mTvName = null;
  }
}
