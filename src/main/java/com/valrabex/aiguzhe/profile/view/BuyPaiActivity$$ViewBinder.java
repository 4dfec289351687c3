/*
 * Binds the single RecyclerView of BuyPaiActivity's layout to its mRecyclerView field, failing
 * during bind if the id is missing or the view is not a RecyclerView, and clears that field on
 * unbind.
 */
package com.valrabex.aiguzhe.profile.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class BuyPaiActivity$$ViewBinder<T extends BuyPaiActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
    }
}
