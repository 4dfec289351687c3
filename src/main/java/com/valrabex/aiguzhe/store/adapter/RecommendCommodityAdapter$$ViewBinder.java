/*
 * Wires the RecommendCommodityAdapter view fields to views found by id in a source, using
 * ButterKnife's Finder. bind must run before those fields are read, and unbind clears them
 * afterwards, so the two methods pair up around the lifetime of the source view.
 */
package com.valrabex.aiguzhe.store.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.widget.DrawableTextView;

public class RecommendCommodityAdapter$$ViewBinder<T extends RecommendCommodityAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines looks up one required id in the source and casts the view to the field's
    // declared type. The quoted text names the field in the error ButterKnife raises when the id
    // is missing or the view has another type.
    view = finder.findRequiredView(source, R.id.cbXuanzhe, "field 'mCbXuanzhe'");
    target.mCbXuanzhe = finder.castView(view, R.id.cbXuanzhe, "field 'mCbXuanzhe'");
    view = finder.findRequiredView(source, R.id.imgPhoto, "field 'mImgPhoto'");
    target.mImgPhoto = finder.castView(view, R.id.imgPhoto, "field 'mImgPhoto'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tvName, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tvPrice, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.tvOldPrice, "field 'mTvOldPrice'");
    target.mTvOldPrice = finder.castView(view, R.id.tvOldPrice, "field 'mTvOldPrice'");
    view = finder.findRequiredView(source, R.id.tvPi, "field 'mTvPi'");
    target.mTvPi = finder.castView(view, R.id.tvPi, "field 'mTvPi'");
    view = finder.findRequiredView(source, R.id.imgMaiwan, "field 'mImgMaiwan'");
    target.mImgMaiwan = finder.castView(view, R.id.imgMaiwan, "field 'mImgMaiwan'");
    view = finder.findRequiredView(source, R.id.ryPhoto, "field 'mRyPhoto'");
    target.mRyPhoto = finder.castView(view, R.id.ryPhoto, "field 'mRyPhoto'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field drops the target's references to the views, so they can be
    // released once the source is gone.
    target.mCbXuanzhe = null;
    target.mImgPhoto = null;
    target.mTvName = null;
    target.mTvPrice = null;
    target.mTvOldPrice = null;
    target.mTvPi = null;
    target.mImgMaiwan = null;
    target.mRyPhoto = null;
  }
}
