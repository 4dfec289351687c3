/*
 * Binds the order-detail screen's views to the fields of a DistributionOrderDetailActivity and
 * wires its two bottom buttons to the activity's onClick. The bind method is run once the layout
 * exists and fills every field. The unbind method clears the same fields afterwards, so the
 * activity keeps no view references past that point.
 */
package com.valrabex.aiguzhe.profile.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.valrabex.aiguzhe.R;

public class DistributionOrderDetailActivity$$ViewBinder<T extends com.valrabex.aiguzhe.profile.view.DistributionOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up in source by id and cast to the field's declared type. findRequiredView
   * fails with the quoted description when the id is absent from the layout, so the layout must
   * contain all thirteen ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvOrderNo, "field 'tvOrderNo'");
    target.tvOrderNo = finder.castView(view, R.id.tvOrderNo, "field 'tvOrderNo'");
    view = finder.findRequiredView(source, R.id.tvOrderStatus, "field 'tvOrderStatus'");
    target.tvOrderStatus = finder.castView(view, R.id.tvOrderStatus, "field 'tvOrderStatus'");
    view = finder.findRequiredView(source, R.id.addressName, "field 'addressName'");
    target.addressName = finder.castView(view, R.id.addressName, "field 'addressName'");
    view = finder.findRequiredView(source, R.id.addressPhone, "field 'addressPhone'");
    target.addressPhone = finder.castView(view, R.id.addressPhone, "field 'addressPhone'");
    view = finder.findRequiredView(source, R.id.addressInfo, "field 'addressInfo'");
    target.addressInfo = finder.castView(view, R.id.addressInfo, "field 'addressInfo'");
    view = finder.findRequiredView(source, R.id.addressDetailedInfo, "field 'addressDetailedInfo'");
    target.addressDetailedInfo = finder.castView(view, R.id.addressDetailedInfo, "field 'addressDetailedInfo'");
    view = finder.findRequiredView(source, R.id.logisticsInfo, "field 'logisticsInfo'");
    target.logisticsInfo = finder.castView(view, R.id.logisticsInfo, "field 'logisticsInfo'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tvReadme, "field 'tvReadme'");
    target.tvReadme = finder.castView(view, R.id.tvReadme, "field 'tvReadme'");
    view = finder.findRequiredView(source, R.id.tvRemark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tvRemark, "field 'tvRemark'");
    // The description names both the field and the onClick method, so a missing btnCancel is
    // reported against both uses. The same holds for btnConfirm below.
    view = finder.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = finder.castView(view, R.id.btnCancel, "field 'btnCancel'");
    // ButterKnife's debouncing listener drops a quick repeat tap, so one tap yields one onClick
    // call with the tapped view. The activity then tells the two buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btnConfirm, "field 'btnConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lyMenu, "field 'lyMenu'");
    target.lyMenu = finder.castView(view, R.id.lyMenu, "field 'lyMenu'");
  }

  /**
   * Sets to null exactly the thirteen fields that bind assigned. After this, the activity's view
   * fields must not be used until bind runs again.
   */
  @Override public void unbind(T target) {
    target.tvOrderNo = null;
    target.tvOrderStatus = null;
    target.addressName = null;
    target.addressPhone = null;
    target.addressInfo = null;
    target.addressDetailedInfo = null;
    target.logisticsInfo = null;
    target.recyclerView = null;
    target.tvReadme = null;
    target.tvRemark = null;
    target.btnCancel = null;
    target.btnConfirm = null;
    target.lyMenu = null;
  }
}
