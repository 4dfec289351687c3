/*
 * Connects ActivityQrCodeActivity to its two views. bind looks up each view by id in the source
 * and casts it into the matching target field. unbind sets both fields back to null.
 * findRequiredView throws when an id is missing, so the layout must contain both the refresh
 * layout and the list.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;

import butterknife.ButterKnife;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valrabex.aiguzhe.R;

public class ActivityQrCodeActivity$$ViewBinder<T extends ActivityQrCodeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
        target.refreshLayout = (SwipeToLoadLayout) finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
        target.swipeTarget = (FamiliarRecyclerView) finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    }

    @Override
    public void unbind(T target) {
        target.refreshLayout = null;
        target.swipeTarget = null;
    }
}
