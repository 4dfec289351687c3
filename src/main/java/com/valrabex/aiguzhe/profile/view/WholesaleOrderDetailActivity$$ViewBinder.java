/*
 * Looks up each view the order detail screen needs in the inflated layout, stores it in the
 * matching field of the target activity, and sends clicks on the cancel and confirm buttons to the
 * activity's single onClick method. Every lookup is required, so bind must run after the layout is
 * in place. A missing id or a view of the wrong type fails at that line, with the quoted field
 * name. unbind clears the same sixteen fields, so the activity keeps no view references once it is
 * released.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.valrabex.aiguzhe.R;

/**
 * Typed to the activity subclass T so the field writes and the onClick call reach its
 * package-private members directly.
 */
public class WholesaleOrderDetailActivity$$ViewBinder<T extends com.valrabex.aiguzhe.profile.view.WholesaleOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each click listener goes on whatever view it
        // holds at that moment. Each setOnClickListener must therefore follow its own button's
        // findRequiredView and come before the next lookup.
        View view;
        view = finder.findRequiredView(source, R.id.tvOrderNo, "field 'mTvOrderNo'");
        target.mTvOrderNo = finder.castView(view, R.id.tvOrderNo, "field 'mTvOrderNo'");
        view = finder.findRequiredView(source, R.id.tvOrderStatus, "field 'mTvOrderStatus'");
        target.mTvOrderStatus = finder.castView(view, R.id.tvOrderStatus, "field 'mTvOrderStatus'");
        // The description names both the field and the method, so a missing button reports that
        // the click handler could not be wired either.
        view = finder.findRequiredView(source, R.id.btnCancel, "field 'mBtnCancel' and method 'onClick'");
        target.mBtnCancel = finder.castView(view, R.id.btnCancel, "field 'mBtnCancel'");
        // Both buttons share target.onClick, which tells them apart by view id. The debouncing
        // wrapper drops rapid repeat taps, so an action such as opening the pay screen is not
        // started twice from one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btnConfirm, "field 'mBtnConfirm' and method 'onClick'");
        target.mBtnConfirm = finder.castView(view, R.id.btnConfirm, "field 'mBtnConfirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.lyMenu, "field 'mLyMenu'");
        target.mLyMenu = finder.castView(view, R.id.lyMenu, "field 'mLyMenu'");
        view = finder.findRequiredView(source, R.id.tvStoreName, "field 'mTvStoreName'");
        target.mTvStoreName = finder.castView(view, R.id.tvStoreName, "field 'mTvStoreName'");
        // Cast to FamiliarRecyclerView here, so a layout with a different view type fails during
        // binding rather than later when setData sets the adapter.
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.tvReadme, "field 'mTvReadme'");
        target.mTvReadme = finder.castView(view, R.id.tvReadme, "field 'mTvReadme'");
        view = finder.findRequiredView(source, R.id.tvTotalPrice, "field 'mTvTotalPrice'");
        target.mTvTotalPrice = finder.castView(view, R.id.tvTotalPrice, "field 'mTvTotalPrice'");
        view = finder.findRequiredView(source, R.id.tvDiscount, "field 'mTvDiscount'");
        target.mTvDiscount = finder.castView(view, R.id.tvDiscount, "field 'mTvDiscount'");
        view = finder.findRequiredView(source, R.id.tvTicket, "field 'mTvTicket'");
        target.mTvTicket = finder.castView(view, R.id.tvTicket, "field 'mTvTicket'");
        view = finder.findRequiredView(source, R.id.tvCash, "field 'mTvCash'");
        target.mTvCash = finder.castView(view, R.id.tvCash, "field 'mTvCash'");
        view = finder.findRequiredView(source, R.id.lyDiscount, "field 'mLyDiscount'");
        target.mLyDiscount = finder.castView(view, R.id.lyDiscount, "field 'mLyDiscount'");
        view = finder.findRequiredView(source, R.id.lyTicket, "field 'mLyTicket'");
        target.mLyTicket = finder.castView(view, R.id.lyTicket, "field 'mLyTicket'");
        view = finder.findRequiredView(source, R.id.lyCash, "field 'mLyCash'");
        target.mLyCash = finder.castView(view, R.id.lyCash, "field 'mLyCash'");
        view = finder.findRequiredView(source, R.id.tvPayAmount, "field 'mTvPayAmount'");
        target.mTvPayAmount = finder.castView(view, R.id.tvPayAmount, "field 'mTvPayAmount'");
    }

    @Override
    public void unbind(T target) {
        // Cleared in the same set that bind filled. Any field added to bind needs a matching null
        // here, or the activity keeps that view after unbinding.
        target.mTvOrderNo = null;
        target.mTvOrderStatus = null;
        target.mBtnCancel = null;
        target.mBtnConfirm = null;
        target.mLyMenu = null;
        target.mTvStoreName = null;
        target.mRecyclerView = null;
        target.mTvReadme = null;
        target.mTvTotalPrice = null;
        target.mTvDiscount = null;
        target.mTvTicket = null;
        target.mTvCash = null;
        target.mLyDiscount = null;
        target.mLyTicket = null;
        target.mLyCash = null;
        target.mTvPayAmount = null;
    }
}
