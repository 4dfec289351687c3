/*
 * Connects CommodityOrderDetailAdapter's view fields to the views in a given source. bind looks up
 * each id, fails if the view is absent, and casts it to the field's type; unbind clears the same
 * seven fields. The quoted field names appear only in the error raised when a lookup or cast
 * fails.
 */
package com.valrabex.aiguzhe.store.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;
import com.joooonho.SelectableRoundedImageView;

public class CommodityOrderDetailAdapter$$ViewBinder<T extends CommodityOrderDetailAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // One view variable is reused for every lookup. Each find-and-cast pair is independent, so
        // the order of the fields does not matter.
        view = (View) finder.findRequiredView(source, R.id.imgCommodity, "field 'mImgCommodity'");
        target.mImgCommodity = (SelectableRoundedImageView) finder.castView(view, R.id.imgCommodity, "field 'mImgCommodity'");
        view = (View) finder.findRequiredView(source, R.id.tvCommodityName, "field 'mTvCommodityName'");
        target.mTvCommodityName = (TextView) finder.castView(view, R.id.tvCommodityName, "field 'mTvCommodityName'");
        view = (View) finder.findRequiredView(source, R.id.tvCommodityNum, "field 'mTvCommodityNum'");
        target.mTvCommodityNum = (TextView) finder.castView(view, R.id.tvCommodityNum, "field 'mTvCommodityNum'");
        view = (View) finder.findRequiredView(source, R.id.tvCommodityPrice, "field 'mTvCommodityPrice'");
        target.mTvCommodityPrice = (TextView) finder.castView(view, R.id.tvCommodityPrice, "field 'mTvCommodityPrice'");
        view = (View) finder.findRequiredView(source, R.id.tvDiscount, "field 'mTvDiscount'");
        target.mTvDiscount = (TextView) finder.castView(view, R.id.tvDiscount, "field 'mTvDiscount'");
        view = (View) finder.findRequiredView(source, R.id.tvCommoditySize, "field 'mTvCommoditySize'");
        target.mTvCommoditySize = (TextView) finder.castView(view, R.id.tvCommoditySize, "field 'mTvCommoditySize'");
        view = (View) finder.findRequiredView(source, R.id.btnApplyReturn, "field 'mBtnApplyReturn'");
        target.mBtnApplyReturn = (Button) finder.castView(view, R.id.btnApplyReturn, "field 'mBtnApplyReturn'");
    }

    /**
     * Nulls every field that bind set, so the target no longer holds references to those views.
     */
    @Override
    public void unbind(T target) {
        target.mImgCommodity = null;
        target.mTvCommodityName = null;
        target.mTvCommodityNum = null;
        target.mTvCommodityPrice = null;
        target.mTvDiscount = null;
        target.mTvCommoditySize = null;
        target.mBtnApplyReturn = null;
    }
}
