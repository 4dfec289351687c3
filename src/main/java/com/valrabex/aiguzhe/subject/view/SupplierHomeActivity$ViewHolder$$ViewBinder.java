/*
 * Fills the sixteen fields of the activity's header holder from the inflated header view; the
 * ButterKnife.bind call in the ViewHolder constructor is what runs bind. Unlike the activity
 * binder it attaches no click listeners, because the activity sets the header's click handlers in
 * code after binding. unbind clears the same sixteen fields.
 */
package com.valrabex.aiguzhe.subject.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;
import com.joooonho.SelectableRoundedImageView;

public class SupplierHomeActivity$ViewHolder$$ViewBinder<T extends SupplierHomeActivity.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // source is the header view passed to the holder, so every id here must exist inside
        // supplier_home_head rather than the activity layout. A missing one makes findRequiredView
        // fail while the holder is being built in initView.
        View view;
        view = finder.findRequiredView(source, R.id.small_forest_image, "field 'smallForestImage'");
        // castView checks the type: the header must hold a SelectableRoundedImageView here,
        // because initData loads the supplier avatar into it.
        target.smallForestImage = (SelectableRoundedImageView) finder.castView(view, R.id.small_forest_image, "field 'smallForestImage'");
        view = finder.findRequiredView(source, R.id.tv_supplier_name, "field 'tvSupplierName'");
        target.tvSupplierName = (TextView) finder.castView(view, R.id.tv_supplier_name, "field 'tvSupplierName'");
        view = finder.findRequiredView(source, R.id.tv_supplier_text, "field 'tvSupplierText'");
        target.tvSupplierText = (TextView) finder.castView(view, R.id.tv_supplier_text, "field 'tvSupplierText'");
        view = finder.findRequiredView(source, R.id.supplier_focus, "field 'supplierFocus'");
        // supplierFocus shows the follower count, which the activity rewrites after each follow or
        // unfollow reply.
        target.supplierFocus = (TextView) finder.castView(view, R.id.supplier_focus, "field 'supplierFocus'");
        view = finder.findRequiredView(source, R.id.img_supplier, "field 'imgSupplier'");
        target.imgSupplier = (ImageView) finder.castView(view, R.id.img_supplier, "field 'imgSupplier'");
        view = finder.findRequiredView(source, R.id.tv_all, "field 'tvAll'");
        target.tvAll = (TextView) finder.castView(view, R.id.tv_all, "field 'tvAll'");
        view = finder.findRequiredView(source, R.id.textView8, "field 'textView8'");
        target.textView8 = (TextView) finder.castView(view, R.id.textView8, "field 'textView8'");
        view = finder.findRequiredView(source, R.id.tv_new, "field 'tvNew'");
        target.tvNew = (TextView) finder.castView(view, R.id.tv_new, "field 'tvNew'");
        view = finder.findRequiredView(source, R.id.imge_su, "field 'imgeSu'");
        target.imgeSu = (ImageView) finder.castView(view, R.id.imge_su, "field 'imgeSu'");
        view = finder.findRequiredView(source, R.id.ll_advertising, "field 'llAdvertising'");
        // llAdvertising is empty after binding; initData later adds one ImageView to it for each
        // banner entry.
        target.llAdvertising = (LinearLayout) finder.castView(view, R.id.ll_advertising, "field 'llAdvertising'");
        view = finder.findRequiredView(source, R.id.ll_tuijian, "field 'llTuijian'");
        target.llTuijian = (LinearLayout) finder.castView(view, R.id.ll_tuijian, "field 'llTuijian'");
        view = finder.findRequiredView(source, R.id.tv_tujian_text, "field 'tvTujianText'");
        target.tvTujianText = (TextView) finder.castView(view, R.id.tv_tujian_text, "field 'tvTujianText'");
        view = finder.findRequiredView(source, R.id.ll_all_goods, "field 'llAllGoods'");
        // llAllGoods, llNewGoods and mLLGuangzhu are only bound as fields here; the activity sets
        // their click handlers afterwards.
        target.llAllGoods = (LinearLayout) finder.castView(view, R.id.ll_all_goods, "field 'llAllGoods'");
        view = finder.findRequiredView(source, R.id.ll_new_good, "field 'llNewGoods'");
        target.llNewGoods = (LinearLayout) finder.castView(view, R.id.ll_new_good, "field 'llNewGoods'");
        view = finder.findRequiredView(source, R.id.ll_guanzhu, "field 'mLLGuangzhu'");
        target.mLLGuangzhu = (LinearLayout) finder.castView(view, R.id.ll_guanzhu, "field 'mLLGuangzhu'");
        view = finder.findRequiredView(source, R.id.tv_collection, "field 'mTvCollection'");
        // mTvCollection holds the follow button label, which initCollect switches between the two
        // follow states.
        target.mTvCollection = (TextView) finder.castView(view, R.id.tv_collection, "field 'mTvCollection'");
    }

    @Override
    public void unbind(T target) {
        // Only these references are cleared; the views and any listeners the activity attached are
        // left as they are.
        target.smallForestImage = null;
        target.tvSupplierName = null;
        target.tvSupplierText = null;
        target.supplierFocus = null;
        target.imgSupplier = null;
        target.tvAll = null;
        target.textView8 = null;
        target.tvNew = null;
        target.imgeSu = null;
        target.llAdvertising = null;
        target.llTuijian = null;
        target.tvTujianText = null;
        target.llAllGoods = null;
        target.llNewGoods = null;
        target.mLLGuangzhu = null;
        target.mTvCollection = null;
    }
}
