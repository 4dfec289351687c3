/*
 * Binds a rounded image view and two text views, for the name and the description, of a QR code
 * row onto QrCodeAdapter's holder, and clears all three in unbind.
 */
package com.valrabex.aiguzhe.profile.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;
import com.joooonho.SelectableRoundedImageView;

public class QrCodeAdapter$ViewMainHolder$$ViewBinder<T extends QrCodeAdapter.ViewMainHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView returns the view typed as the target field, here SelectableRoundedImageView, so the
    // view at qr_code_img must be of that type.
    view = finder.findRequiredView(source, R.id.qr_code_img, "field 'qrCodeImg'");
    target.qrCodeImg = finder.castView(view, R.id.qr_code_img, "field 'qrCodeImg'");
    view = finder.findRequiredView(source, R.id.qr_code_name, "field 'qrCodeName'");
    target.qrCodeName = finder.castView(view, R.id.qr_code_name, "field 'qrCodeName'");
    view = finder.findRequiredView(source, R.id.qr_code_desc, "field 'qrCodeDesc'");
    target.qrCodeDesc = finder.castView(view, R.id.qr_code_desc, "field 'qrCodeDesc'");
  }

  @Override
  public void unbind(T target) {
    target.qrCodeImg = null;
    target.qrCodeName = null;
    target.qrCodeDesc = null;
  }
}
