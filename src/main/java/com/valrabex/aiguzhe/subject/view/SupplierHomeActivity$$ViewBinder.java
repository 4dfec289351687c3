/*
 * Looks up the activity's views by id, stores five of them in its fields and sends clicks on the
 * message, scan and search views to the activity's onClick. bind must run after the layout holding
 * these ids is in place, because every lookup is required. unbind only clears the fields.
 */
package com.valrabex.aiguzhe.subject.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valrabex.aiguzhe.R;

public class SupplierHomeActivity$$ViewBinder<T extends SupplierHomeActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description when the id is absent, and castView
        // fails when the view has another type. A layout change therefore shows up at bind time
        // rather than as a null later.
        view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
        target.swipeTarget = (FamiliarRecyclerView) finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
        view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
        target.refreshLayout = (SwipeToLoadLayout) finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.image_null, "field 'mImageaNull'");
        target.mImageaNull = (ImageView) finder.castView(view, R.id.image_null, "field 'mImageaNull'");
        view = finder.findRequiredView(source, R.id.tv_class_ttext, "field 'mTvclassText'");
        target.mTvclassText = (TextView) finder.castView(view, R.id.tv_class_ttext, "field 'mTvclassText'");
        view = finder.findRequiredView(source, R.id.supplier_home_message, "field 'mSupplierHomeMessage' and method 'onClick'");
        target.mSupplierHomeMessage = (ImageView) finder.castView(view, R.id.supplier_home_message, "field 'mSupplierHomeMessage'");
        // The debouncing listener drops a click that arrives before it has re-enabled itself after
        // the previous one, so a quick double tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The scan and search views get only a listener and no field, since no field of the
        // activity holds them.
        view = finder.findRequiredView(source, R.id.supplier_home_cope, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.small_search, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Listeners set in bind stay on the views; only the field references are dropped.
        target.swipeTarget = null;
        target.refreshLayout = null;
        target.mImageaNull = null;
        target.mTvclassText = null;
        target.mSupplierHomeMessage = null;
    }
}
