/*
 * Wires StoreCommodityAdapter's seven view fields to views found by id in a source through
 * ButterKnife's Finder, and unbind releases them again. bind must run before the fields are read.
 */
package com.valrabex.aiguzhe.store.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class StoreCommodityAdapter$$ViewBinder<T extends StoreCommodityAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup needs the id to exist in the source and the view to match the field's declared
    // type. Otherwise ButterKnife fails with the quoted field description, naming the field that
    // could not be bound.
    view = finder.findRequiredView(source, R.id.imgCommodity, "field 'mImgCommodity'");
    target.mImgCommodity = finder.castView(view, R.id.imgCommodity, "field 'mImgCommodity'");
    view = finder.findRequiredView(source, R.id.tvTuijian, "field 'mTvTuijian'");
    target.mTvTuijian = finder.castView(view, R.id.tvTuijian, "field 'mTvTuijian'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tvName, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tvPrice, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.imgPai, "field 'mImgPai'");
    target.mImgPai = finder.castView(view, R.id.imgPai, "field 'mImgPai'");
    view = finder.findRequiredView(source, R.id.tvJifen, "field 'mTvJifen'");
    target.mTvJifen = finder.castView(view, R.id.tvJifen, "field 'mTvJifen'");
    view = finder.findRequiredView(source, R.id.imgMaiwan, "field 'mImgMaiwan'");
    target.mImgMaiwan = finder.castView(view, R.id.imgMaiwan, "field 'mImgMaiwan'");
  }

  @Override
  public void unbind(T target) {
    // Setting every field to null ends the target's hold on the views once the source goes away.
    target.mImgCommodity = null;
    target.mTvTuijian = null;
    target.mTvName = null;
    target.mTvPrice = null;
    target.mImgPai = null;
    target.mTvJifen = null;
    target.mImgMaiwan = null;
  }
}
