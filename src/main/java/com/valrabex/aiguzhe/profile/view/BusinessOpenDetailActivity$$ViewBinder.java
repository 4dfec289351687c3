/*
 * Links the header and list views of BusinessOpenDetailActivity to its fields by resource id and
 * clears them again in unbind. Each of the seven lookups is required and is checked against the
 * field's type, so a layout that lacks any of these ids, or has the wrong view class under one,
 * fails during bind. No click listeners are attached here.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valrabex.aiguzhe.R;
import com.joooonho.SelectableRoundedImageView;

public class BusinessOpenDetailActivity$$ViewBinder<T extends BusinessOpenDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The view under good_img must be a SelectableRoundedImageView, or castView fails.
        view = (View) finder.findRequiredView(source, R.id.good_img, "field 'goodImg'");
        target.goodImg = (SelectableRoundedImageView) finder.castView(view, R.id.good_img, "field 'goodImg'");
        view = (View) finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
        target.tvType = (TextView) finder.castView(view, R.id.tvType, "field 'tvType'");
        view = (View) finder.findRequiredView(source, R.id.good_name, "field 'goodName'");
        target.goodName = (TextView) finder.castView(view, R.id.good_name, "field 'goodName'");
        view = (View) finder.findRequiredView(source, R.id.good_score, "field 'goodScore'");
        target.goodScore = (TextView) finder.castView(view, R.id.good_score, "field 'goodScore'");
        view = (View) finder.findRequiredView(source, R.id.good_time, "field 'goodTime'");
        target.goodTime = (TextView) finder.castView(view, R.id.good_time, "field 'goodTime'");
        // The list sits under the same swipe_target id that the business list screen uses, and
        // here it is stored as swipeTarget.
        view = (View) finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
        target.swipeTarget = (FamiliarRecyclerView) finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
        view = (View) finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
        target.refreshLayout = (SwipeToLoadLayout) finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    }

    @Override
    public void unbind(T target) {
        // After this, any access to these fields throws NullPointerException.
        target.goodImg = null;
        target.tvType = null;
        target.goodName = null;
        target.goodScore = null;
        target.goodTime = null;
        target.swipeTarget = null;
        target.refreshLayout = null;
    }
}
