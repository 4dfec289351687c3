/*
 * Binds the three-step refund-only timeline used by
 * ApplySlaesReturnDetailActivity.TuikuanViewHolder. It uses the same icon, status, time and
 * connector IDs as the longer timelines, but stops at step 3, which has no right connector. Any ID
 * missing from the layout makes findRequiredView throw. unbind nulls each field that bind set.
 */
package com.valrabex.aiguzhe.store.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class ApplySlaesReturnDetailActivity$TuikuanViewHolder$$ViewBinder<T extends ApplySlaesReturnDetailActivity.TuikuanViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tvIcon_1, "field 'mTvIcon1'");
        target.mTvIcon1 = (TextView) finder.castView(view, R.id.tvIcon_1, "field 'mTvIcon1'");
        view = (View) finder.findRequiredView(source, R.id.vRight_1, "field 'mVRight1'");
        target.mVRight1 = view;
        view = (View) finder.findRequiredView(source, R.id.tvStatus_1, "field 'mTvStatus1'");
        target.mTvStatus1 = (TextView) finder.castView(view, R.id.tvStatus_1, "field 'mTvStatus1'");
        view = (View) finder.findRequiredView(source, R.id.tvTime_1, "field 'mTvTime1'");
        target.mTvTime1 = (TextView) finder.castView(view, R.id.tvTime_1, "field 'mTvTime1'");
        view = (View) finder.findRequiredView(source, R.id.tvIcon_2, "field 'mTvIcon2'");
        target.mTvIcon2 = (TextView) finder.castView(view, R.id.tvIcon_2, "field 'mTvIcon2'");
        view = (View) finder.findRequiredView(source, R.id.vRight_2, "field 'mVRight2'");
        target.mVRight2 = view;
        view = (View) finder.findRequiredView(source, R.id.vLeft_2, "field 'mVLeft2'");
        target.mVLeft2 = view;
        view = (View) finder.findRequiredView(source, R.id.tvStatus_2, "field 'mTvStatus2'");
        target.mTvStatus2 = (TextView) finder.castView(view, R.id.tvStatus_2, "field 'mTvStatus2'");
        view = (View) finder.findRequiredView(source, R.id.tvTime_2, "field 'mTvTime2'");
        target.mTvTime2 = (TextView) finder.castView(view, R.id.tvTime_2, "field 'mTvTime2'");
        view = (View) finder.findRequiredView(source, R.id.tvIcon_3, "field 'mTvIcon3'");
        target.mTvIcon3 = (TextView) finder.castView(view, R.id.tvIcon_3, "field 'mTvIcon3'");
        // Step 3 closes this timeline, so only its left connector vLeft_3 exists.
        view = (View) finder.findRequiredView(source, R.id.vLeft_3, "field 'mVLeft3'");
        target.mVLeft3 = view;
        view = (View) finder.findRequiredView(source, R.id.tvStatus_3, "field 'mTvStatus3'");
        target.mTvStatus3 = (TextView) finder.castView(view, R.id.tvStatus_3, "field 'mTvStatus3'");
        view = (View) finder.findRequiredView(source, R.id.tvTime_3, "field 'mTvTime3'");
        target.mTvTime3 = (TextView) finder.castView(view, R.id.tvTime_3, "field 'mTvTime3'");
    }

    /**
     * Clears the 13 fields assigned in bind.
     */
    @Override
    public void unbind(T target) {
        target.mTvIcon1 = null;
        target.mVRight1 = null;
        target.mTvStatus1 = null;
        target.mTvTime1 = null;
        target.mTvIcon2 = null;
        target.mVRight2 = null;
        target.mVLeft2 = null;
        target.mTvStatus2 = null;
        target.mTvTime2 = null;
        target.mTvIcon3 = null;
        target.mVLeft3 = null;
        target.mTvStatus3 = null;
        target.mTvTime3 = null;
    }
}
