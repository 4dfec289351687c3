/*
 * Wires the views of the BusinessOpenActivity layout into the activity's fields and sends clicks
 * on three of them to its onClick method. bind finds each view by resource id in the given source,
 * checks it against the field's type and stores it on the target. unbind clears the same twelve
 * fields. The layout must contain every id before bind runs, because each lookup is required.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valrabex.aiguzhe.R;

/**
 * T is bounded by BusinessOpenActivity so the binder can write the activity's package-private
 * fields directly.
 */
public class BusinessOpenActivity$$ViewBinder<T extends BusinessOpenActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup, so each click listener is attached to
        // the same view object that its field receives.
        View view;
        // findRequiredView fails with the quoted description when the id is absent, so a layout
        // missing swipe_target stops binding here instead of leaving a null field.
        view = (View) finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'");
        // castView checks the found view against the field's type and uses the same description in
        // its error.
        target.recyclerView = (FamiliarRecyclerView) finder.castView(view, R.id.swipe_target, "field 'recyclerView'");
        view = (View) finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
        target.refreshLayout = (SwipeToLoadLayout) finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
        view = (View) finder.findRequiredView(source, R.id.imgMessage, "field 'imgMessage'");
        target.imgMessage = (ImageView) finder.castView(view, R.id.imgMessage, "field 'imgMessage'");
        view = (View) finder.findRequiredView(source, R.id.tvMessage, "field 'tvMessage'");
        target.tvMessage = (TextView) finder.castView(view, R.id.tvMessage, "field 'tvMessage'");
        view = (View) finder.findRequiredView(source, R.id.layout_empty, "field 'layoutEmpty'");
        target.layoutEmpty = (LinearLayout) finder.castView(view, R.id.layout_empty, "field 'layoutEmpty'");
        view = (View) finder.findRequiredView(source, R.id.img_code, "field 'imgCode'");
        target.imgCode = (ImageView) finder.castView(view, R.id.img_code, "field 'imgCode'");
        view = (View) finder.findRequiredView(source, R.id.tv_open_no, "field 'tvOpenNo'");
        target.tvOpenNo = (TextView) finder.castView(view, R.id.tv_open_no, "field 'tvOpenNo'");
        view = (View) finder.findRequiredView(source, R.id.tv_open_num, "field 'tvOpenNum'");
        target.tvOpenNum = (TextView) finder.castView(view, R.id.tv_open_num, "field 'tvOpenNum'");
        view = (View) finder.findRequiredView(source, R.id.tv_open_money, "field 'tvOpenMoney'");
        target.tvOpenMoney = (TextView) finder.castView(view, R.id.tv_open_money, "field 'tvOpenMoney'");
        // The description names both the field and the method because this one view fills tvAssets
        // and also gets the click listener below.
        view = (View) finder.findRequiredView(source, R.id.tv_assets, "field 'tvAssets' and method 'onClick'");
        target.tvAssets = (TextView) finder.castView(view, R.id.tv_assets, "field 'tvAssets'");
        // DebouncingOnClickListener ignores repeat clicks that arrive before the first one
        // finishes dispatching, so a quick double tap starts the next screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners pass the clicked view itself, and onClick tells them apart
                // by its id.
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_go_open, "field 'tvGoOpen' and method 'onClick'");
        target.tvGoOpen = (TextView) finder.castView(view, R.id.tv_go_open, "field 'tvGoOpen'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_open_info, "field 'tvOpenInfo' and method 'onClick'");
        target.tvOpenInfo = (TextView) finder.castView(view, R.id.tv_open_info, "field 'tvOpenInfo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // After these assignments the activity no longer holds the views, and any later use of
        // these fields throws NullPointerException.
        target.recyclerView = null;
        target.refreshLayout = null;
        target.imgMessage = null;
        target.tvMessage = null;
        target.layoutEmpty = null;
        target.imgCode = null;
        target.tvOpenNo = null;
        target.tvOpenNum = null;
        target.tvOpenMoney = null;
        target.tvAssets = null;
        target.tvGoOpen = null;
        target.tvOpenInfo = null;
    }
}
