/*
 * Binds the five-step progress timeline used by ApplySlaesReturnDetailActivity.HuanhuoViewHolder.
 * Step n is found through tvIcon_n, tvStatus_n and tvTime_n, plus the plain connector views
 * vLeft_n and vRight_n. Step 1 has only a right connector and step 5 only a left one. The inflated
 * layout must contain every one of these IDs, or findRequiredView throws. unbind clears each field
 * that bind assigned.
 */
package com.valrabex.aiguzhe.store.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

/**
 * Runs when the holder's constructor calls ButterKnife.bind(this, view); the inflated timeline
 * view is passed in as source.
 */
public class ApplySlaesReturnDetailActivity$HuanhuoViewHolder$$ViewBinder<T extends ApplySlaesReturnDetailActivity.HuanhuoViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tvIcon_1, "field 'mTvIcon1'");
        target.mTvIcon1 = (TextView) finder.castView(view, R.id.tvIcon_1, "field 'mTvIcon1'");
        // Connector fields are declared as plain View, so no castView call is needed. Only their
        // background is changed later.
        view = (View) finder.findRequiredView(source, R.id.vRight_1, "field 'mVRight1'");
        target.mVRight1 = view;
        view = (View) finder.findRequiredView(source, R.id.tvStatus_1, "field 'mTvStatus1'");
        target.mTvStatus1 = (TextView) finder.castView(view, R.id.tvStatus_1, "field 'mTvStatus1'");
        view = (View) finder.findRequiredView(source, R.id.tvTime_1, "field 'mTvTime1'");
        target.mTvTime1 = (TextView) finder.castView(view, R.id.tvTime_1, "field 'mTvTime1'");
        // The same five-ID pattern repeats for each step. The IDs are identical across the three
        // timeline holders, so each timeline layout must use exactly these names.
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
        view = (View) finder.findRequiredView(source, R.id.vRight_3, "field 'mVRight3'");
        target.mVRight3 = view;
        view = (View) finder.findRequiredView(source, R.id.vLeft_3, "field 'mVLeft3'");
        target.mVLeft3 = view;
        view = (View) finder.findRequiredView(source, R.id.tvStatus_3, "field 'mTvStatus3'");
        target.mTvStatus3 = (TextView) finder.castView(view, R.id.tvStatus_3, "field 'mTvStatus3'");
        view = (View) finder.findRequiredView(source, R.id.tvTime_3, "field 'mTvTime3'");
        target.mTvTime3 = (TextView) finder.castView(view, R.id.tvTime_3, "field 'mTvTime3'");
        view = (View) finder.findRequiredView(source, R.id.tvIcon_4, "field 'mTvIcon4'");
        target.mTvIcon4 = (TextView) finder.castView(view, R.id.tvIcon_4, "field 'mTvIcon4'");
        view = (View) finder.findRequiredView(source, R.id.vRight_4, "field 'mVRight4'");
        target.mVRight4 = view;
        view = (View) finder.findRequiredView(source, R.id.vLeft_4, "field 'mVLeft4'");
        target.mVLeft4 = view;
        view = (View) finder.findRequiredView(source, R.id.tvStatus_4, "field 'mTvStatus4'");
        target.mTvStatus4 = (TextView) finder.castView(view, R.id.tvStatus_4, "field 'mTvStatus4'");
        view = (View) finder.findRequiredView(source, R.id.tvTime_4, "field 'mTvTime4'");
        target.mTvTime4 = (TextView) finder.castView(view, R.id.tvTime_4, "field 'mTvTime4'");
        view = (View) finder.findRequiredView(source, R.id.tvIcon_5, "field 'mTvIcon5'");
        target.mTvIcon5 = (TextView) finder.castView(view, R.id.tvIcon_5, "field 'mTvIcon5'");
        // Step 5 ends the timeline, so it has a left connector but no right one.
        view = (View) finder.findRequiredView(source, R.id.vLeft_5, "field 'mVLeft5'");
        target.mVLeft5 = view;
        view = (View) finder.findRequiredView(source, R.id.tvStatus_5, "field 'mTvStatus5'");
        target.mTvStatus5 = (TextView) finder.castView(view, R.id.tvStatus_5, "field 'mTvStatus5'");
        view = (View) finder.findRequiredView(source, R.id.tvTime_5, "field 'mTvTime5'");
        target.mTvTime5 = (TextView) finder.castView(view, R.id.tvTime_5, "field 'mTvTime5'");
    }

    /**
     * Nulls all 23 fields set by bind. After this the holder can no longer update the timeline.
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
        target.mVRight3 = null;
        target.mVLeft3 = null;
        target.mTvStatus3 = null;
        target.mTvTime3 = null;
        target.mTvIcon4 = null;
        target.mVRight4 = null;
        target.mVLeft4 = null;
        target.mTvStatus4 = null;
        target.mTvTime4 = null;
        target.mTvIcon5 = null;
        target.mVLeft5 = null;
        target.mTvStatus5 = null;
        target.mTvTime5 = null;
    }
}
