/*
 * Assigns AddCommentActivity's recycler view and its three rating bars from the activity's views
 * by id through the ButterKnife finder, failing if any id is missing; unbind clears the same four
 * fields to null.
 */
package com.valrabex.aiguzhe.store.view;

import android.view.View;
import android.widget.RatingBar;

import butterknife.ButterKnife;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.valrabex.aiguzhe.R;

public class AddCommentActivity$$ViewBinder<T extends AddCommentActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call is followed by castView, which converts the found view to the
   * target field's type. The string argument is the field name used in error messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.ratingbarSudu, "field 'mRatingbarSudu'");
    target.mRatingbarSudu = finder.castView(view, R.id.ratingbarSudu, "field 'mRatingbarSudu'");
    view = finder.findRequiredView(source, R.id.ratingbarMiaoshu, "field 'mRatingbarMiaoshu'");
    target.mRatingbarMiaoshu = finder.castView(view, R.id.ratingbarMiaoshu, "field 'mRatingbarMiaoshu'");
    view = finder.findRequiredView(source, R.id.ratingbarFuwu, "field 'mRatingbarFuwu'");
    target.mRatingbarFuwu = finder.castView(view, R.id.ratingbarFuwu, "field 'mRatingbarFuwu'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mRatingbarSudu = null;
    target.mRatingbarMiaoshu = null;
    target.mRatingbarFuwu = null;
  }
}
