/*
 * ButterKnife view binder for ActivityQrCodeAdapter.ViewMainHolder. bind looks up seven views in
 * the row by id and stores each in the matching holder field. unbind nulls the same seven fields
 * so the holder no longer references the views. The quoted field-name strings serve as the
 * description in ButterKnife's error messages.
 */
package com.valrabex.aiguzhe.profile.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;

public class ActivityQrCodeAdapter$ViewMainHolder$$ViewBinder<T extends ActivityQrCodeAdapter.ViewMainHolder> implements ButterKnife.ViewBinder<T> {

    /**
     * Each pair of calls first requires the id to exist under source, failing with an exception
     * that names the field if it does not. It then casts the view to the field's declared type. A
     * layout that lacks any of these ids, or uses a different widget type for one, fails here when
     * the holder is created.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.qr_code_img, "field 'qrCodeImg'");
        target.qrCodeImg = (ImageView) finder.castView(view, R.id.qr_code_img, "field 'qrCodeImg'");

        view = (View) finder.findRequiredView(source, R.id.qr_code_name, "field 'qrCodeName'");
        target.qrCodeName = (TextView) finder.castView(view, R.id.qr_code_name, "field 'qrCodeName'");

        view = (View) finder.findRequiredView(source, R.id.btn_overdue, "field 'btnOverdue'");
        target.btnOverdue = (Button) finder.castView(view, R.id.btn_overdue, "field 'btnOverdue'");

        view = (View) finder.findRequiredView(source, R.id.frame_name, "field 'frameName'");
        target.frameName = (FrameLayout) finder.castView(view, R.id.frame_name, "field 'frameName'");

        view = (View) finder.findRequiredView(source, R.id.qr_code_money, "field 'qrCodeMoney'");
        target.qrCodeMoney = (TextView) finder.castView(view, R.id.qr_code_money, "field 'qrCodeMoney'");

        view = (View) finder.findRequiredView(source, R.id.qr_code_num, "field 'qrCodeNum'");
        target.qrCodeNum = (TextView) finder.castView(view, R.id.qr_code_num, "field 'qrCodeNum'");

        view = (View) finder.findRequiredView(source, R.id.qr_code_time, "field 'qrCodeTime'");
        target.qrCodeTime = (TextView) finder.castView(view, R.id.qr_code_time, "field 'qrCodeTime'");
    }

    /**
     * Clears exactly the fields set in bind, so a field added there needs a matching null here.
     */
    @Override
    public void unbind(T target) {
        target.qrCodeImg = null;
        target.qrCodeName = null;
        target.btnOverdue = null;
        target.frameName = null;
        target.qrCodeMoney = null;
        target.qrCodeNum = null;
        target.qrCodeTime = null;
    }
}
