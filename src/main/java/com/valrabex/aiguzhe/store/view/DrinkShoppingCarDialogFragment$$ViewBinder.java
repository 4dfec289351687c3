/*
 * Finds the cart dialog's ten views by id and stores them in the fragment's fields. Three of them
 * (close area, confirm button and backdrop) also forward clicks to target.onClick, so one switch
 * handles every click. unbind nulls all ten fields.
 */
package com.valrabex.aiguzhe.store.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;

public class DrinkShoppingCarDialogFragment$$ViewBinder<T extends DrinkShoppingCarDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so a missing view is reported against
    // both bindings.
    view = finder.findRequiredView(source, R.id.ryClose, "field 'ryClose' and method 'onClick'");
    target.ryClose = finder.castView(view, R.id.ryClose, "field 'ryClose'");
    // DebouncingOnClickListener drops a click that arrives right after another handled click,
    // which stops double taps from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.swipeMenuListView, "field 'swipeMenuListView'");
    target.swipeMenuListView = finder.castView(view, R.id.swipeMenuListView, "field 'swipeMenuListView'");
    view = finder.findRequiredView(source, R.id.tvCarNum, "field 'tvCarNum'");
    target.tvCarNum = finder.castView(view, R.id.tvCarNum, "field 'tvCarNum'");
    view = finder.findRequiredView(source, R.id.ryCar, "field 'ryCar'");
    target.ryCar = finder.castView(view, R.id.ryCar, "field 'ryCar'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btnConfirm, "field 'btnConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ryPrice, "field 'ryPrice'");
    target.ryPrice = finder.castView(view, R.id.ryPrice, "field 'ryPrice'");
    view = finder.findRequiredView(source, R.id.ryMeun, "field 'ryMeun'");
    target.ryMeun = finder.castView(view, R.id.ryMeun, "field 'ryMeun'");
    view = finder.findRequiredView(source, R.id.tvHint, "field 'tvHint'");
    target.tvHint = finder.castView(view, R.id.tvHint, "field 'tvHint'");
    view = finder.findRequiredView(source, R.id.viewColse, "field 'viewColse' and method 'onClick'");
    // Kept as a plain View, so no cast is needed.
    target.viewColse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Listeners stay on the views; only the fragment's references are cleared.
   */
  @Override
  public void unbind(T target) {
    target.ryClose = null;
    target.swipeMenuListView = null;
    target.tvCarNum = null;
    target.ryCar = null;
    target.tvPrice = null;
    target.btnConfirm = null;
    target.ryPrice = null;
    target.ryMeun = null;
    target.tvHint = null;
    target.viewColse = null;
  }
}
