/*
 * Copies the activity's views into its fields and attaches its click handlers, using ButterKnife's
 * Finder against the activity as source. bind looks up each required view by id and casts it into
 * the matching field on the target. For btnAgain and menuView it also installs a debouncing
 * listener that calls again() or addBank(view). unbind nulls the seven fields, but the listeners
 * stay on the views.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.valrabex.aiguzhe.R;

public class UserBankActivity$$ViewBinder<T extends UserBankActivity> implements ButterKnife.ViewBinder<T> {
    
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if the id is absent from the layout,
        // so every one of these ids must exist in the activity's layout.
        view = finder.findRequiredView(source, R.id.bankcard_recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.bankcard_recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.layout_empty, "field 'layout_empty'");
        target.layout_empty = finder.castView(view, R.id.layout_empty, "field 'layout_empty'");
        view = finder.findRequiredView(source, R.id.layoutMessage, "field 'layoutMessage'");
        target.layoutMessage = finder.castView(view, R.id.layoutMessage, "field 'layoutMessage'");
        view = finder.findRequiredView(source, R.id.imgIcon, "field 'imgIcon'");
        target.imgIcon = finder.castView(view, R.id.imgIcon, "field 'imgIcon'");
        view = finder.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'");
        target.tvStatus = finder.castView(view, R.id.tvStatus, "field 'tvStatus'");
        view = finder.findRequiredView(source, R.id.tv_message, "field 'tv_message'");
        target.tv_message = finder.castView(view, R.id.tv_message, "field 'tv_message'");
        view = finder.findRequiredView(source, R.id.btnAgain, "field 'btnAgain' and method 'again'");
        target.btnAgain = finder.castView(view, R.id.btnAgain, "field 'btnAgain'");
        // DebouncingOnClickListener ignores a click that follows another too closely, so a double
        // tap cannot start the add screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.again();
            }
        });
        // No field is set for menuView, only a listener, and addBank receives the clicked view so
        // it can check the id.
        view = finder.findRequiredView(source, R.id.menuView, "method 'addBank'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addBank(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears the references so the target no longer points at views from its old layout.
        target.recyclerView = null;
        target.layout_empty = null;
        target.layoutMessage = null;
        target.imgIcon = null;
        target.tvStatus = null;
        target.tv_message = null;
        target.btnAgain = null;
    }
}
