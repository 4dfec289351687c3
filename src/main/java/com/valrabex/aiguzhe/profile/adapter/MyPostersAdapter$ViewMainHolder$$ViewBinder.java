/*
 * Connects the single ImageView of a MyPostersAdapter row holder to the view with id iv_posters,
 * failing if that view is missing. unbind nulls the field so the holder drops the view.
 */
package com.valrabex.aiguzhe.profile.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class MyPostersAdapter$ViewMainHolder$$ViewBinder<T extends MyPostersAdapter.ViewMainHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_posters, "field 'ivPosters'");
    target.ivPosters = finder.castView(view, R.id.iv_posters, "field 'ivPosters'");
  }

  @Override
  public void unbind(T target) {
    target.ivPosters = null;
  }
}
