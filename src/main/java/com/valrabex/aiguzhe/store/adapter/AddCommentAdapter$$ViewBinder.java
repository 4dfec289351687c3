/*
 * Connects the adapter's annotated view fields to real views. bind looks up each required id in
 * source and casts the result to the field's type. unbind later sets all eighteen fields back to
 * null. bind must run before the fields are read, and after unbind they are null again.
 */
package com.valrabex.aiguzhe.store.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;
import com.joooonho.SelectableRoundedImageView;

/**
 * Typed on the adapter so it can assign the adapter's package-private fields directly from the
 * same package.
 */
public class AddCommentAdapter$$ViewBinder<T extends AddCommentAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single view variable is reused for every lookup; each value it holds is used only by the
    // cast on the following line.
    View view;
    // findRequiredView throws an exception naming the quoted field if the id is absent from
    // source, so a layout that lacks any of these ids stops binding at that point.
    view = finder.findRequiredView(source, R.id.goods_img, "field 'mGoodsImg'");
    // castView converts the view to the field's declared type, here SelectableRoundedImageView,
    // and fails with the same description if the view is of another type.
    target.mGoodsImg = finder.castView(view, R.id.goods_img, "field 'mGoodsImg'");
    view = finder.findRequiredView(source, R.id.tv_evaluation, "field 'mTvEvaluation'");
    target.mTvEvaluation = finder.castView(view, R.id.tv_evaluation, "field 'mTvEvaluation'");
    view = finder.findRequiredView(source, R.id.ratinbar, "field 'mRatinbar'");
    target.mRatinbar = finder.castView(view, R.id.ratinbar, "field 'mRatinbar'");
    view = finder.findRequiredView(source, R.id.edit_text, "field 'mEditText'");
    target.mEditText = finder.castView(view, R.id.edit_text, "field 'mEditText'");
    view = finder.findRequiredView(source, R.id.imgPic1, "field 'mImgPic1'");
    target.mImgPic1 = finder.castView(view, R.id.imgPic1, "field 'mImgPic1'");
    view = finder.findRequiredView(source, R.id.imgPic2, "field 'mImgPic2'");
    target.mImgPic2 = finder.castView(view, R.id.imgPic2, "field 'mImgPic2'");
    view = finder.findRequiredView(source, R.id.imgPic3, "field 'mImgPic3'");
    target.mImgPic3 = finder.castView(view, R.id.imgPic3, "field 'mImgPic3'");
    view = finder.findRequiredView(source, R.id.imgPic4, "field 'mImgPic4'");
    target.mImgPic4 = finder.castView(view, R.id.imgPic4, "field 'mImgPic4'");
    view = finder.findRequiredView(source, R.id.imgAdd, "field 'mImgAdd'");
    target.mImgAdd = finder.castView(view, R.id.imgAdd, "field 'mImgAdd'");
    view = finder.findRequiredView(source, R.id.lyImg, "field 'mLyImg'");
    target.mLyImg = finder.castView(view, R.id.lyImg, "field 'mLyImg'");
    view = finder.findRequiredView(source, R.id.tvDel1, "field 'mTvDel1'");
    target.mTvDel1 = finder.castView(view, R.id.tvDel1, "field 'mTvDel1'");
    view = finder.findRequiredView(source, R.id.lyImg1, "field 'mLyImg1'");
    target.mLyImg1 = finder.castView(view, R.id.lyImg1, "field 'mLyImg1'");
    view = finder.findRequiredView(source, R.id.tvDel2, "field 'mTvDel2'");
    target.mTvDel2 = finder.castView(view, R.id.tvDel2, "field 'mTvDel2'");
    view = finder.findRequiredView(source, R.id.lyImg2, "field 'mLyImg2'");
    target.mLyImg2 = finder.castView(view, R.id.lyImg2, "field 'mLyImg2'");
    view = finder.findRequiredView(source, R.id.tvDel3, "field 'mTvDel3'");
    target.mTvDel3 = finder.castView(view, R.id.tvDel3, "field 'mTvDel3'");
    view = finder.findRequiredView(source, R.id.lyImg3, "field 'mLyImg3'");
    target.mLyImg3 = finder.castView(view, R.id.lyImg3, "field 'mLyImg3'");
    view = finder.findRequiredView(source, R.id.tvDel4, "field 'mTvDel4'");
    target.mTvDel4 = finder.castView(view, R.id.tvDel4, "field 'mTvDel4'");
    view = finder.findRequiredView(source, R.id.lyImg4, "field 'mLyImg4'");
    target.mLyImg4 = finder.castView(view, R.id.lyImg4, "field 'mLyImg4'");
  }

  /**
   * Nulls every field that bind set, in the same order, so the target no longer holds references
   * to the views.
   */
  @Override
  public void unbind(T target) {
    target.mGoodsImg = null;
    target.mTvEvaluation = null;
    target.mRatinbar = null;
    target.mEditText = null;
    target.mImgPic1 = null;
    target.mImgPic2 = null;
    target.mImgPic3 = null;
    target.mImgPic4 = null;
    target.mImgAdd = null;
    target.mLyImg = null;
    target.mTvDel1 = null;
    target.mLyImg1 = null;
    target.mTvDel2 = null;
    target.mLyImg2 = null;
    target.mTvDel3 = null;
    target.mLyImg3 = null;
    target.mTvDel4 = null;
    target.mLyImg4 = null;
  }
}
