/*
 * Connects an orderAdapter.ChildHolder to the views of one child row. bind looks up eight view ids
 * in the source view and stores each cast view in the matching holder field. unbind clears the
 * same eight fields.
 */
package com.valrabex.aiguzhe.gooddetails.adpter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;
import com.joooonho.SelectableRoundedImageView;

public class orderAdapter$ChildHolder$$ViewBinder<T extends orderAdapter.ChildHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing from source, and castView fails when the view is
   * not of the field's type. The string passed with each call names the field in that failure. The
   * ChildHolder constructor reaches this method through ButterKnife.bind.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_good_img, "field 'imgGoodImg'");
    target.imgGoodImg = finder.<SelectableRoundedImageView>castView(view, R.id.img_good_img, "field 'imgGoodImg'");
    view = finder.findRequiredView(source, R.id.tv_good_title, "field 'tvGoodTitle'");
    target.tvGoodTitle = finder.<TextView>castView(view, R.id.tv_good_title, "field 'tvGoodTitle'");
    view = finder.findRequiredView(source, R.id.tv_good_number, "field 'tvGoodNumber'");
    target.tvGoodNumber = finder.<TextView>castView(view, R.id.tv_good_number, "field 'tvGoodNumber'");
    view = finder.findRequiredView(source, R.id.tv_good_amount, "field 'tvGoodAmount'");
    target.tvGoodAmount = finder.<TextView>castView(view, R.id.tv_good_amount, "field 'tvGoodAmount'");
    view = finder.findRequiredView(source, R.id.tv_zhekou_momney, "field 'tvZheKouMomey'");
    target.tvZheKouMomey = finder.<TextView>castView(view, R.id.tv_zhekou_momney, "field 'tvZheKouMomey'");
    view = finder.findRequiredView(source, R.id.tv_liuyan, "field 'TvLiuYan'");
    target.TvLiuYan = finder.<TextView>castView(view, R.id.tv_liuyan, "field 'TvLiuYan'");
    view = finder.findRequiredView(source, R.id.editMsg, "field 'EdItmsg'");
    target.EdItmsg = finder.<EditText>castView(view, R.id.editMsg, "field 'EdItmsg'");
    view = finder.findRequiredView(source, R.id.tv_order_zhekou, "field 'mTvOrderZheKOu'");
    target.mTvOrderZheKOu = finder.<TextView>castView(view, R.id.tv_order_zhekou, "field 'mTvOrderZheKOu'");
  }

  /**
   * Drops each view reference that bind set, so the holder no longer holds the row's views. The
   * holder's textWatcher field is left untouched.
   */
  @Override
  public void unbind(T target) {
    target.imgGoodImg = null;
    target.tvGoodTitle = null;
    target.tvGoodNumber = null;
    target.tvGoodAmount = null;
    target.tvZheKouMomey = null;
    target.TvLiuYan = null;
    target.EdItmsg = null;
    target.mTvOrderZheKOu = null;
  }
}
