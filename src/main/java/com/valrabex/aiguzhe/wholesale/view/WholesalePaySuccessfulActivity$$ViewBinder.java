/*
 * Wires WholesalePaySuccessfulActivity's views in ButterKnife's generated style. bind finds each
 * id in source, casts the view to the field's declared type and stores it on the target. unbind
 * clears those same fields. Both buttons also get a listener that forwards to target.onClick,
 * which tells them apart by view id. bind must run after the activity's layout is in place,
 * because every lookup is required.
 */
package com.valrabex.aiguzhe.wholesale.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;

public class WholesalePaySuccessfulActivity$$ViewBinder<T extends WholesalePaySuccessfulActivity> implements ButterKnife.ViewBinder<T> {

    @Override 
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // findRequiredView fails with an error naming the quoted field if the id is absent, and
        // castView fails the same way if the view has another class. A layout change that drops or
        // retypes any of these ids therefore breaks binding at startup.
        view = (View) finder.findRequiredView(source, R.id.wholesale_pay_success, "field 'wholesalePaySuccess'");
        target.wholesalePaySuccess = (ImageView) finder.castView(view, R.id.wholesale_pay_success, "field 'wholesalePaySuccess'");
        view = (View) finder.findRequiredView(source, R.id.wholesale_serial, "field 'wholesaleSerial'");
        target.wholesaleSerial = (TextView) finder.castView(view, R.id.wholesale_serial, "field 'wholesaleSerial'");
        view = (View) finder.findRequiredView(source, R.id.wholesale_money, "field 'wholesaleMoney'");
        target.wholesaleMoney = (TextView) finder.castView(view, R.id.wholesale_money, "field 'wholesaleMoney'");
        view = (View) finder.findRequiredView(source, R.id.total_pay_money_tv, "field 'totalPayTv'");
        target.totalPayTv = (TextView) finder.castView(view, R.id.total_pay_money_tv, "field 'totalPayTv'");
        view = (View) finder.findRequiredView(source, R.id.title_label_tv, "field 'titleLabelTv'");
        target.titleLabelTv = (TextView) finder.castView(view, R.id.title_label_tv, "field 'titleLabelTv'");
        view = (View) finder.findRequiredView(source, R.id.ll_wholesale, "field 'llWholesale'");
        target.llWholesale = (LinearLayout) finder.castView(view, R.id.ll_wholesale, "field 'llWholesale'");
        view = (View) finder.findRequiredView(source, R.id.order_total_money_layout, "field 'orderTotalLayout'");
        target.orderTotalLayout = (LinearLayout) finder.castView(view, R.id.order_total_money_layout, "field 'orderTotalLayout'");
        view = (View) finder.findRequiredView(source, R.id.btn_details, "field 'btnDetails' and method 'onClick'");
        target.btnDetails = (Button) finder.castView(view, R.id.btn_details, "field 'btnDetails'");
        // The listener is ButterKnife's debouncing wrapper. doClick passes the clicked view
        // through, so onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(
           View p0
         ) {

          target.onClick(p0);
         }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_tiao_shouye, "field 'btnTiaoShouye' and method 'onClick'");
        target.btnTiaoShouye = (Button) finder.castView(view, R.id.btn_tiao_shouye, "field 'btnTiaoShouye'");
        // Shares target.onClick with the details button; only the view id passed in decides which
        // branch runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(
           View p0
         ) {

          target.onClick(p0);
         }
        });
        view = (View) finder.findRequiredView(source, R.id.state_info_tv, "field 'stateInfoTv'");
        target.stateInfoTv = (TextView) finder.castView(view, R.id.state_info_tv, "field 'stateInfoTv'");
        view = (View) finder.findRequiredView(source, R.id.sub_info_tv, "field 'subInfoTv'");
        target.subInfoTv = (TextView) finder.castView(view, R.id.sub_info_tv, "field 'subInfoTv'");

    }

    @Override 
    public void unbind(T target) {

        // Only the view fields are cleared; the click listeners set in bind stay on the views.
        target.wholesalePaySuccess = null;
        target.wholesaleSerial = null;
        target.wholesaleMoney = null;
        target.totalPayTv = null;
        target.titleLabelTv = null;
        target.llWholesale = null;
        target.orderTotalLayout = null;
        target.btnDetails = null;
        target.btnTiaoShouye = null;
        target.stateInfoTv = null;
        target.subInfoTv = null;
    }
}
