/*
 * Binds the sales-return detail screen's views into the fields of an
 * ApplySlaesReturnDetailActivity and connects four of those views to its onClick handler. bind
 * finds each view by resource ID in the given source, casts it to the field's widget type and
 * stores it on the target. If a view is absent from the layout, findRequiredView throws; if it has
 * the wrong type, castView throws. In both cases the quoted description goes into the message.
 * unbind only undoes the field assignments, so the target's fields are valid between bind and
 * unbind.
 */
package com.valrabex.aiguzhe.store.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;

/**
 * The binder lives in the same package as the activity, so it can write the activity's
 * package-private fields directly. The type bound means it only touches fields and the onClick
 * method declared on ApplySlaesReturnDetailActivity.
 */
public class ApplySlaesReturnDetailActivity$$ViewBinder<T extends ApplySlaesReturnDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local variable is reused to hold each looked-up view between its lookup and its cast
        // to the field type.
        View view;
        view = (View) finder.findRequiredView(source, R.id.lyStatus, "field 'mLyStatus'");
        target.mLyStatus = (LinearLayout) finder.castView(view, R.id.lyStatus, "field 'mLyStatus'");
        view = (View) finder.findRequiredView(source, R.id.imgStatus, "field 'mImgStatus'");
        target.mImgStatus = (ImageView) finder.castView(view, R.id.imgStatus, "field 'mImgStatus'");
        view = (View) finder.findRequiredView(source, R.id.tvStatus, "field 'mTvStatus'");
        target.mTvStatus = (TextView) finder.castView(view, R.id.tvStatus, "field 'mTvStatus'");
        view = (View) finder.findRequiredView(source, R.id.tvStatusText1, "field 'mTvStatusText1'");
        target.mTvStatusText1 = (TextView) finder.castView(view, R.id.tvStatusText1, "field 'mTvStatusText1'");
        view = (View) finder.findRequiredView(source, R.id.tvStatusText2, "field 'mTvStatusText2'");
        target.mTvStatusText2 = (TextView) finder.castView(view, R.id.tvStatusText2, "field 'mTvStatusText2'");
        view = (View) finder.findRequiredView(source, R.id.tvUsername, "field 'mTvUsername'");
        target.mTvUsername = (TextView) finder.castView(view, R.id.tvUsername, "field 'mTvUsername'");
        view = (View) finder.findRequiredView(source, R.id.tvUserPhone, "field 'mTvUserPhone'");
        target.mTvUserPhone = (TextView) finder.castView(view, R.id.tvUserPhone, "field 'mTvUserPhone'");
        view = (View) finder.findRequiredView(source, R.id.tvUserAddress, "field 'mTvUserAddress'");
        target.mTvUserAddress = (TextView) finder.castView(view, R.id.tvUserAddress, "field 'mTvUserAddress'");
        // The description names both the field and the onClick method because this view is also a
        // click target. A missing view is reported with both roles.
        view = (View) finder.findRequiredView(source, R.id.tvKuaidiGongsi, "field 'mTvKuaidiGongsi' and method 'onClick'");
        target.mTvKuaidiGongsi = (TextView) finder.castView(view, R.id.tvKuaidiGongsi, "field 'mTvKuaidiGongsi'");
        // Clicks go through a DebouncingOnClickListener, which ignores a click that arrives before
        // the previous one has been re-enabled. Each accepted click is passed to onClick, and
        // onClick picks the action from the view's ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.etKuaidiDanhao, "field 'mEtKuaidiDanhao'");
        target.mEtKuaidiDanhao = (EditText) finder.castView(view, R.id.etKuaidiDanhao, "field 'mEtKuaidiDanhao'");
        // The confirm button is routed to the same onClick. There, the courier choice and the
        // tracking number are checked before anything is posted.
        view = (View) finder.findRequiredView(source, R.id.btnConfirm, "field 'mBtnConfirm' and method 'onClick'");
        target.mBtnConfirm = (Button) finder.castView(view, R.id.btnConfirm, "field 'mBtnConfirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.lyKuaidi, "field 'mLyKuaidi'");
        target.mLyKuaidi = (LinearLayout) finder.castView(view, R.id.lyKuaidi, "field 'mLyKuaidi'");
        // The target field is written as lay_store because the binder must use the activity's
        // field name exactly, prefix or not.
        view = (View) finder.findRequiredView(source, R.id.lay_store, "field 'lay_store'");
        target.lay_store = (LinearLayout) finder.castView(view, R.id.lay_store, "field 'lay_store'");
        view = (View) finder.findRequiredView(source, R.id.tvStoreName, "field 'mTvStoreName'");
        target.mTvStoreName = (TextView) finder.castView(view, R.id.tvStoreName, "field 'mTvStoreName'");
        view = (View) finder.findRequiredView(source, R.id.imgCommodity, "field 'mImgCommodity'");
        target.mImgCommodity = (ImageView) finder.castView(view, R.id.imgCommodity, "field 'mImgCommodity'");
        view = (View) finder.findRequiredView(source, R.id.tvCommodityPrice, "field 'mTvCommodityPrice'");
        target.mTvCommodityPrice = (TextView) finder.castView(view, R.id.tvCommodityPrice, "field 'mTvCommodityPrice'");
        view = (View) finder.findRequiredView(source, R.id.tvCommodityNum, "field 'mTvCommodityNum'");
        target.mTvCommodityNum = (TextView) finder.castView(view, R.id.tvCommodityNum, "field 'mTvCommodityNum'");
        view = (View) finder.findRequiredView(source, R.id.tvCommoditySpac, "field 'mTvCommoditySpac'");
        target.mTvCommoditySpac = (TextView) finder.castView(view, R.id.tvCommoditySpac, "field 'mTvCommoditySpac'");
        view = (View) finder.findRequiredView(source, R.id.tvCommodityName, "field 'mTvCommodityName'");
        target.mTvCommodityName = (TextView) finder.castView(view, R.id.tvCommodityName, "field 'mTvCommodityName'");
        view = (View) finder.findRequiredView(source, R.id.ryCommodityInfo, "field 'mRyCommodityInfo'");
        target.mRyCommodityInfo = (RelativeLayout) finder.castView(view, R.id.ryCommodityInfo, "field 'mRyCommodityInfo'");
        view = (View) finder.findRequiredView(source, R.id.tvReturnType, "field 'mTvReturnType'");
        target.mTvReturnType = (TextView) finder.castView(view, R.id.tvReturnType, "field 'mTvReturnType'");
        view = (View) finder.findRequiredView(source, R.id.tvReturnNum, "field 'mTvReturnNum'");
        target.mTvReturnNum = (TextView) finder.castView(view, R.id.tvReturnNum, "field 'mTvReturnNum'");
        view = (View) finder.findRequiredView(source, R.id.tvCash, "field 'mTvCash'");
        target.mTvCash = (TextView) finder.castView(view, R.id.tvCash, "field 'mTvCash'");
        view = (View) finder.findRequiredView(source, R.id.tvCashAccount, "field 'mTvCashAccount'");
        target.mTvCashAccount = (TextView) finder.castView(view, R.id.tvCashAccount, "field 'mTvCashAccount'");
        view = (View) finder.findRequiredView(source, R.id.tvDiscount, "field 'mTvDiscount'");
        target.mTvDiscount = (TextView) finder.castView(view, R.id.tvDiscount, "field 'mTvDiscount'");
        view = (View) finder.findRequiredView(source, R.id.tvTicket, "field 'mTvTicket'");
        target.mTvTicket = (TextView) finder.castView(view, R.id.tvTicket, "field 'mTvTicket'");
        view = (View) finder.findRequiredView(source, R.id.lyReturnCash, "field 'mLyReturnCash'");
        target.mLyReturnCash = (LinearLayout) finder.castView(view, R.id.lyReturnCash, "field 'mLyReturnCash'");
        view = (View) finder.findRequiredView(source, R.id.tvReadme, "field 'mTvReadme'");
        target.mTvReadme = (TextView) finder.castView(view, R.id.tvReadme, "field 'mTvReadme'");
        view = (View) finder.findRequiredView(source, R.id.tvReturnNo, "field 'mTvReturnNo'");
        target.mTvReturnNo = (TextView) finder.castView(view, R.id.tvReturnNo, "field 'mTvReturnNo'");
        view = (View) finder.findRequiredView(source, R.id.tvApplyTime, "field 'mTvApplyTime'");
        target.mTvApplyTime = (TextView) finder.castView(view, R.id.tvApplyTime, "field 'mTvApplyTime'");
        // The cancel and receipt-confirm buttons share the single onClick entry point. The
        // activity tells them apart only by R.id, so a new clickable view needs both a listener
        // here and a case in onClick.
        view = (View) finder.findRequiredView(source, R.id.btnCancel, "field 'mBtnCancel' and method 'onClick'");
        target.mBtnCancel = (Button) finder.castView(view, R.id.btnCancel, "field 'mBtnCancel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btnShouConfirm, "field 'mBtnShouConfirm' and method 'onClick'");
        target.mBtnShouConfirm = (Button) finder.castView(view, R.id.btnShouConfirm, "field 'mBtnShouConfirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Drops all 32 field references that bind set, so the target no longer holds these views. The
     * click listeners attached to the views themselves are left as they are.
     */
    @Override
    public void unbind(T target) {
        target.mLyStatus = null;
        target.mImgStatus = null;
        target.mTvStatus = null;
        target.mTvStatusText1 = null;
        target.mTvStatusText2 = null;
        target.mTvUsername = null;
        target.mTvUserPhone = null;
        target.mTvUserAddress = null;
        target.mTvKuaidiGongsi = null;
        target.mEtKuaidiDanhao = null;
        target.mBtnConfirm = null;
        target.mLyKuaidi = null;
        target.lay_store = null;
        target.mTvStoreName = null;
        target.mImgCommodity = null;
        target.mTvCommodityPrice = null;
        target.mTvCommodityNum = null;
        target.mTvCommoditySpac = null;
        target.mTvCommodityName = null;
        target.mRyCommodityInfo = null;
        target.mTvReturnType = null;
        target.mTvReturnNum = null;
        target.mTvCash = null;
        target.mTvCashAccount = null;
        target.mTvDiscount = null;
        target.mTvTicket = null;
        target.mLyReturnCash = null;
        target.mTvReadme = null;
        target.mTvReturnNo = null;
        target.mTvApplyTime = null;
        target.mBtnCancel = null;
        target.mBtnShouConfirm = null;
    }
}
