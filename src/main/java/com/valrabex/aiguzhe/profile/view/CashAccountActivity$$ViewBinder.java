/*
 * Wires the views of CashAccountActivity's layout into its fields and detaches them again. bind
 * looks up each view by resource id through the finder, casts it to the field's declared type and
 * stores it on the target. The withdrawal button also gets a click listener that calls
 * goWithdrawal. unbind nulls the same nine fields so the activity stops referencing the views, and
 * fields read before bind or after unbind are null.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;

public class CashAccountActivity$$ViewBinder<T extends com.valrabex.aiguzhe.profile.view.CashAccountActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws instead of returning null when the id is absent, and the quoted
        // text names the field in that error.
        view = finder.findRequiredView(source, R.id.tvCash, "field 'tvCash'");
        target.tvCash = finder.castView(view, R.id.tvCash, "field 'tvCash'");
        view = finder.findRequiredView(source, R.id.tvAvaiLableCash, "field 'tvAvaiLableCash'");
        target.tvAvaiLableCash = finder.castView(view, R.id.tvAvaiLableCash, "field 'tvAvaiLableCash'");
        // One lookup serves both the field and the click listener below, so its description names
        // both.
        view = finder.findRequiredView(source, R.id.btnWitrawal, "field 'btnWitrawal' and method 'goWithdrawal'");
        target.btnWitrawal = finder.castView(view, R.id.btnWitrawal, "field 'btnWitrawal'");
        // The debouncing listener drops rapid repeat clicks, so a quick double tap starts one
        // withdrawal screen rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goWithdrawal();
            }
        });
        view = finder.findRequiredView(source, R.id.radioType, "field 'radioType'");
        target.radioType = finder.castView(view, R.id.radioType, "field 'radioType'");
        view = finder.findRequiredView(source, R.id.radioAll, "field 'radioAll'");
        target.radioAll = finder.castView(view, R.id.radioAll, "field 'radioAll'");
        view = finder.findRequiredView(source, R.id.radioIncome, "field 'radioIncome'");
        target.radioIncome = finder.castView(view, R.id.radioIncome, "field 'radioIncome'");
        view = finder.findRequiredView(source, R.id.radioSpending, "field 'radioSpending'");
        target.radioSpending = finder.castView(view, R.id.radioSpending, "field 'radioSpending'");
        view = finder.findRequiredView(source, R.id.radioFreeze, "field 'radioFreeze'");
        target.radioFreeze = finder.castView(view, R.id.radioFreeze, "field 'radioFreeze'");
        view = finder.findRequiredView(source, R.id.fl_detail, "field 'fl_detail'");
        target.fl_detail = finder.castView(view, R.id.fl_detail, "field 'fl_detail'");
    }

    @Override
    public void unbind(T target) {
        // Only field references are cleared here; the click listener stays attached to the button
        // view itself.
        target.tvCash = null;
        target.tvAvaiLableCash = null;
        target.btnWitrawal = null;
        target.radioType = null;
        target.radioAll = null;
        target.radioIncome = null;
        target.radioSpending = null;
        target.radioFreeze = null;
        target.fl_detail = null;
    }
}
