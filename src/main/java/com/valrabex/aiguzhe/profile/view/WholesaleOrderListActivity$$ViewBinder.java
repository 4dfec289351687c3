/*
 * Connects WholesaleOrderListActivity's view fields to the views of a layout and releases them
 * again. bind looks up each required view by id in source, casts it to the field's type and stores
 * it on the target. It then wires btnCreate's click to the activity's onClick. unbind clears the
 * same eight fields, so the activity stops holding those views.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.widget.DrawableTextView;

public class WholesaleOrderListActivity$$ViewBinder<T extends com.valrabex.aiguzhe.profile.view.WholesaleOrderListActivity> implements butterknife.ButterKnife.ViewBinder<T>{


    /**
     * findRequiredView fails with the given description if an id is missing, so every one of these
     * ids must exist in the layout the activity inflates.
     */
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.navReturn, "field 'navReturn'");
        target.navReturn = finder.castView(view, R.id.navReturn, "field 'navReturn'");
        view = finder.findRequiredView(source, R.id.titleTwo, "field 'titleTwo'");
        target.titleTwo = finder.castView(view, R.id.titleTwo, "field 'titleTwo'");
        view = finder.findRequiredView(source, R.id.menuViewTwo, "field 'menuViewTwo'");
        target.menuViewTwo = finder.castView(view, R.id.menuViewTwo, "field 'menuViewTwo'");
        view = finder.findRequiredView(source, R.id.toolbarTwo, "field 'toolbarTwo'");
        target.toolbarTwo = finder.castView(view, R.id.toolbarTwo, "field 'toolbarTwo'");
        view = finder.findRequiredView(source, R.id.swipe_target, "field 'mSwipeTarget'");
        target.mSwipeTarget = finder.castView(view, R.id.swipe_target, "field 'mSwipeTarget'");
        view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
        target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
        // viewLine is declared as a plain View, so the found view is stored without a cast.
        view = finder.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
        target.viewLine = view;
        view = finder.findRequiredView(source, R.id.btnCreate, "field 'btnCreate' and method 'onClick'");
        target.btnCreate = finder.castView(view, R.id.btnCreate, "field 'btnCreate'");
        // The debouncing listener ignores clicks that follow too closely after an accepted one, so
        // a quick double tap reaches target.onClick only once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick();
            }
        });
    }


    @Override
    public void unbind(T target) {
        target.navReturn = null;
        target.titleTwo = null;
        target.menuViewTwo = null;
        target.toolbarTwo = null;
        target.mSwipeTarget = null;
        target.mRefreshLayout = null;
        target.viewLine = null;
        target.btnCreate = null;
    }
}
