/*
 * Binds the four views of one bank-card row into a BankViewHolder, looking them up by id inside
 * the row view passed as source. unbind clears them again, and no click handlers are attached.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;
import com.joooonho.SelectableRoundedImageView;

public class UserBankActivity$BankAdapter$BankViewHolder$$ViewBinder<T extends UserBankActivity.BankAdapter.BankViewHolder> implements ButterKnife.ViewBinder<T> {
    
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required, so a row layout missing any of these ids makes the holder
        // constructor fail.
        view = finder.findRequiredView(source, R.id.bankNameTv, "field 'bankNameTv'");
        target.bankNameTv = finder.castView(view, R.id.bankNameTv, "field 'bankNameTv'");
        view = finder.findRequiredView(source, R.id.bankNoTv, "field 'bankNoTv'");
        target.bankNoTv = finder.castView(view, R.id.bankNoTv, "field 'bankNoTv'");
        view = finder.findRequiredView(source, R.id.bankTypeTv, "field 'bankTypeTv'");
        target.bankTypeTv = finder.castView(view, R.id.bankTypeTv, "field 'bankTypeTv'");
        view = finder.findRequiredView(source, R.id.bank_icon_iv, "field 'bank_icon_iv'");
        target.bank_icon_iv = finder.castView(view, R.id.bank_icon_iv, "field 'bank_icon_iv'");
    }

    @Override
    public void unbind(T target) {
        target.bankNameTv = null;
        target.bankNoTv = null;
        target.bankTypeTv = null;
        target.bank_icon_iv = null;
    }
}
