/*
 * Finds the poster image view in a source view and stores it on PostersAdapter's holder; unbind
 * clears that field again. A missing view raises an error naming the field.
 */
package com.valrabex.aiguzhe.profile.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class PostersAdapter$ViewMainHolder$$ViewBinder<T extends PostersAdapter.ViewMainHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_posters, "field 'ivPosters'");
    target.ivPosters = finder.castView(view, R.id.iv_posters, "field 'ivPosters'");
  }

  @Override
  public void unbind(T target) {
    target.ivPosters = null;
  }
}
