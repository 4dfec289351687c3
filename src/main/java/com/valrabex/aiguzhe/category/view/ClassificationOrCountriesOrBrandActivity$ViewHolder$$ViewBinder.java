/*
 * Fills the widget fields of one inflated drawer filter section on its holder. bind looks up each
 * of thirteen ids in the source view, casts the view to the declared type and stores it. No
 * listeners are attached here; the activity wires them after binding. unbind nulls the same
 * thirteen fields.
 */
package com.valrabex.aiguzhe.category.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.widget.CustomGridView;

/**
 * T is bounded by the activity's nested ViewHolder, so this binder is chosen for holder objects,
 * not for the activity itself.
 */
public class ClassificationOrCountriesOrBrandActivity$ViewHolder$$ViewBinder<T extends ClassificationOrCountriesOrBrandActivity.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.relBrank, "field 'nRelBrank'");
        target.nRelBrank = (RelativeLayout) finder.castView(view, R.id.relBrank, "field 'nRelBrank'");
        view = (View) finder.findRequiredView(source, R.id.filter_vew_name, "field 'mFilterViewName'");
        target.mFilterViewName = (TextView) finder.castView(view, R.id.filter_vew_name, "field 'mFilterViewName'");
        view = (View) finder.findRequiredView(source, R.id.tvBrand, "field 'mTvBrand'");
        target.mTvBrand = (TextView) finder.castView(view, R.id.tvBrand, "field 'mTvBrand'");
        // This view is bound as a TextView. The activity puts its expand or collapse arrow on it
        // with setCompoundDrawables.
        view = (View) finder.findRequiredView(source, R.id.filter_vew_img, "field 'mFilterViewImg'");
        target.mFilterViewImg = (TextView) finder.castView(view, R.id.filter_vew_img, "field 'mFilterViewImg'");
        view = (View) finder.findRequiredView(source, R.id.rl_qishi, "field 'mRlQishi'");
        target.mRlQishi = (LinearLayout) finder.castView(view, R.id.rl_qishi, "field 'mRlQishi'");
        view = (View) finder.findRequiredView(source, R.id.ll_pice, "field 'mLLPice'");
        target.mLLPice = (LinearLayout) finder.castView(view, R.id.ll_pice, "field 'mLLPice'");
        // The two price bounds are EditTexts. The activity keeps references to them so the OK
        // button can read their text.
        view = (View) finder.findRequiredView(source, R.id.star_pize, "field 'mStarPize'");
        target.mStarPize = (EditText) finder.castView(view, R.id.star_pize, "field 'mStarPize'");
        view = (View) finder.findRequiredView(source, R.id.end_pice, "field 'mEndPice'");
        target.mEndPice = (EditText) finder.castView(view, R.id.end_pice, "field 'mEndPice'");
        view = (View) finder.findRequiredView(source, R.id.pice_ok, "field 'mPiceOk'");
        target.mPiceOk = (Button) finder.castView(view, R.id.pice_ok, "field 'mPiceOk'");
        // The grid holds either the category adapter or the country adapter, depending on which
        // section this holder belongs to.
        view = (View) finder.findRequiredView(source, R.id.lvBrank, "field 'mListView'");
        target.mListView = (CustomGridView) finder.castView(view, R.id.lvBrank, "field 'mListView'");
        view = (View) finder.findRequiredView(source, R.id.tv_fenge, "field 'tvFemge'");
        target.tvFemge = (TextView) finder.castView(view, R.id.tv_fenge, "field 'tvFemge'");
        view = (View) finder.findRequiredView(source, R.id.tv_pize_sort_aec, "field 'tvPizeSortAec'");
        target.tvPizeSortAec = (TextView) finder.castView(view, R.id.tv_pize_sort_aec, "field 'tvPizeSortAec'");
        view = (View) finder.findRequiredView(source, R.id.tv_pize_sort_desc, "field 'tvPizeSortDesc'");
        target.tvPizeSortDesc = (TextView) finder.castView(view, R.id.tv_pize_sort_desc, "field 'tvPizeSortDesc'");
    }

    @Override
    public void unbind(T target) {
        target.nRelBrank = null;
        target.mFilterViewName = null;
        target.mTvBrand = null;
        target.mFilterViewImg = null;
        target.mRlQishi = null;
        target.mLLPice = null;
        target.mStarPize = null;
        target.mEndPice = null;
        target.mPiceOk = null;
        target.mListView = null;
        target.tvFemge = null;
        target.tvPizeSortAec = null;
        target.tvPizeSortDesc = null;
    }
}
