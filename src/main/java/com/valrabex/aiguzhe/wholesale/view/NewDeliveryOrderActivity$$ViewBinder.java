/*
 * Connects the delivery-order screen's layout views to the activity's fields and sends three of
 * them to its click handler. bind looks up each required view by id in the source, casts it to the
 * field's type and stores it on the target. The region field, the submit button and the add-goods
 * button also get a debouncing listener that forwards to target.onClick. unbind clears the same
 * eleven fields, so it belongs after bind once the views are no longer in use.
 */
package com.valrabex.aiguzhe.wholesale.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.widget.CustomListView;
import com.valrabex.aiguzhe.widget.DeleteEditText;

/**
 * The type parameter lets the binder write the package-private fields of NewDeliveryOrderActivity
 * or any subclass of it.
 */
public class NewDeliveryOrderActivity$$ViewBinder<T extends NewDeliveryOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, quoting the description string, when the id is absent from the
    // source, so every listed view must exist in the layout; castView reports a wrong field type
    // the same way.
    view = finder.findRequiredView(source, R.id.img_gantan, "field 'imgGantan'");
    target.imgGantan = finder.castView(view, R.id.img_gantan, "field 'imgGantan'");
    view = finder.findRequiredView(source, R.id.dt_user_name, "field 'dtUserName'");
    target.dtUserName = finder.castView(view, R.id.dt_user_name, "field 'dtUserName'");
    view = finder.findRequiredView(source, R.id.dt_user_iphone, "field 'dtUserIphone'");
    target.dtUserIphone = finder.castView(view, R.id.dt_user_iphone, "field 'dtUserIphone'");
    // This view is both stored in a field and wired to a method, so the same lookup result is
    // reused for the listener below.
    view = finder.findRequiredView(source, R.id.ed_user_info, "field 'edUserInfo' and method 'onClick'");
    target.edUserInfo = finder.castView(view, R.id.ed_user_info, "field 'edUserInfo'");
    // DebouncingOnClickListener drops clicks that come in quick succession, so rapid repeated taps
    // reach onClick once; the clicked view is passed through so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dt_detailed_info, "field 'dtDetailedInfo'");
    target.dtDetailedInfo = finder.castView(view, R.id.dt_detailed_info, "field 'dtDetailedInfo'");
    view = finder.findRequiredView(source, R.id.rl_new_dilivery_top, "field 'rlNewDiliveryTop'");
    target.rlNewDiliveryTop = finder.castView(view, R.id.rl_new_dilivery_top, "field 'rlNewDiliveryTop'");
    view = finder.findRequiredView(source, R.id.tv_color, "field 'tvColor'");
    target.tvColor = finder.castView(view, R.id.tv_color, "field 'tvColor'");
    // The submit button shares the one onClick method, which tells the three views apart only by
    // id.
    view = finder.findRequiredView(source, R.id.btn_submit_s, "field 'btnSubmitS' and method 'onClick'");
    target.btnSubmitS = finder.castView(view, R.id.btn_submit_s, "field 'btnSubmitS'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_new_dilivery_order, "field 'rlNewDiliveryOrder'");
    target.rlNewDiliveryOrder = finder.castView(view, R.id.rl_new_dilivery_order, "field 'rlNewDiliveryOrder'");
    view = finder.findRequiredView(source, R.id.cl_new_delivery, "field 'clNewDelivery'");
    target.clNewDelivery = finder.castView(view, R.id.cl_new_delivery, "field 'clNewDelivery'");
    view = finder.findRequiredView(source, R.id.btn_add_delivery_good, "field 'btnAddDeliveryGood' and method 'onClick'");
    target.btnAddDeliveryGood = finder.castView(view, R.id.btn_add_delivery_good, "field 'btnAddDeliveryGood'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.imgGantan = null;
    target.dtUserName = null;
    target.dtUserIphone = null;
    target.edUserInfo = null;
    target.dtDetailedInfo = null;
    target.rlNewDiliveryTop = null;
    target.tvColor = null;
    target.btnSubmitS = null;
    target.rlNewDiliveryOrder = null;
    target.clNewDelivery = null;
    target.btnAddDeliveryGood = null;
  }
}
