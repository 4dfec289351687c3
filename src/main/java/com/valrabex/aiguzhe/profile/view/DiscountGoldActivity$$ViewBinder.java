/*
 * Binds the activity's layout views by id into its fields, and routes clicks from the button and
 * the three layout rows to the activity's single onClick method. The activity then tells the views
 * apart by their id. unbind sets the same five fields back to null.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;

public class DiscountGoldActivity$$ViewBinder<T extends DiscountGoldActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the source layout, and uses the
        // description string in its error message, which names both the field and any bound
        // method.
        view = finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
        target.tvMoney = finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
        view = finder.findRequiredView(source, R.id.btnSendRed, "field 'btnSendRed' and method 'onClick'");
        target.btnSendRed = finder.castView(view, R.id.btnSendRed, "field 'btnSendRed'");
        // Each debounced listener forwards to the same target.onClick, so the four bound views
        // share one handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.lay_detail, "field 'layDetail' and method 'onClick'");
        target.layDetail = finder.castView(view, R.id.lay_detail, "field 'layDetail'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.lay_send_red, "field 'laySendRed' and method 'onClick'");
        target.laySendRed = finder.castView(view, R.id.lay_send_red, "field 'laySendRed'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.lay_receive_red, "field 'layReceiveRed' and method 'onClick'");
        target.layReceiveRed = finder.castView(view, R.id.lay_receive_red, "field 'layReceiveRed'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvMoney = null;
        target.btnSendRed = null;
        target.layDetail = null;
        target.laySendRed = null;
        target.layReceiveRed = null;
    }
}
