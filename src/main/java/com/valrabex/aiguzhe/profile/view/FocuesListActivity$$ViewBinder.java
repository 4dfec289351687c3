/*
 * Binds the swipe list, refresh container and empty-state views of a FocuesListActivity layout to
 * the activity's fields by id. bind looks up and casts each required view. No click listeners are
 * attached here. unbind sets the same five fields back to null.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class FocuesListActivity$$ViewBinder<T extends FocuesListActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
		target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
		view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
		target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
		view = finder.findRequiredView(source, R.id.imgMessage, "field 'imgMessage'");
		target.imgMessage = finder.castView(view, R.id.imgMessage, "field 'imgMessage'");
		view = finder.findRequiredView(source, R.id.tvMessage, "field 'tvMessage'");
		target.tvMessage = finder.castView(view, R.id.tvMessage, "field 'tvMessage'");
		view = finder.findRequiredView(source, R.id.layout_empty, "field 'layoutEmpty'");
		target.layoutEmpty = finder.castView(view, R.id.layout_empty, "field 'layoutEmpty'");
	}

	@Override
	public void unbind(T target) {
		target.swipeTarget = null;
		target.refreshLayout = null;
		target.imgMessage = null;
		target.tvMessage = null;
		target.layoutEmpty = null;
	}

}
