/*
 * Connects AddQrCodeActivity's form. Three text inputs and two time labels are looked up by id and
 * cast into target fields. The time labels and the generate button get click listeners that all
 * forward to the target's single onClick, which switches on the view id. unbind clears only the
 * five fields, and the listeners stay on the views.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.widget.DeleteEditText;

public class AddQrCodeActivity$$ViewBinder<T extends AddQrCodeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.activity_name, "field 'activityName'");
        target.activityName = (DeleteEditText) finder.castView(view, R.id.activity_name, "field 'activityName'");
        view = finder.findRequiredView(source, R.id.start_time, "field 'startTime' and method 'onClick'");
        target.startTime = (TextView) finder.castView(view, R.id.start_time, "field 'startTime'");
        // ButterKnife's debouncing listener ignores quick repeat taps before forwarding to
        // onClick, so a double tap opens the time dialog only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.end_time, "field 'endTime' and method 'onClick'");
        target.endTime = (TextView) finder.castView(view, R.id.end_time, "field 'endTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.activity_money, "field 'activityMoney'");
        target.activityMoney = (DeleteEditText) finder.castView(view, R.id.activity_money, "field 'activityMoney'");
        view = finder.findRequiredView(source, R.id.activity_desc, "field 'activityDesc'");
        target.activityDesc = (DeleteEditText) finder.castView(view, R.id.activity_desc, "field 'activityDesc'");
        // The generate button has no field; only its click is bound, and it goes to the same
        // onClick as the time labels.
        view = finder.findRequiredView(source, R.id.btn_generate, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * The buttons' listeners still hold target, because the anonymous classes captured it in bind.
     */
    @Override
    public void unbind(T target) {
        target.activityName = null;
        target.startTime = null;
        target.endTime = null;
        target.activityMoney = null;
        target.activityDesc = null;
    }
}
