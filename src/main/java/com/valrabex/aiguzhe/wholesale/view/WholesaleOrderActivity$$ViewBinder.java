/*
 * Fills the view fields of a WholesaleOrderActivity from its layout, and clears them again. bind
 * must run after the layout is inflated, because each field is looked up by id in source, cast to
 * the field's declared type and stored on target. unbind sets the same eighteen fields back to
 * null. Only the pay button gets a listener, and it forwards its clicks to the activity's onClick,
 * where the order is submitted.
 */
package com.valrabex.aiguzhe.wholesale.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.widget.CustomExpandableListView;

/**
 * The type parameter lets the binder serve any subclass of WholesaleOrderActivity, since it only
 * touches fields and the onClick method declared there.
 */
public class WholesaleOrderActivity$$ViewBinder<T extends WholesaleOrderActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup goes through findRequiredView, so a layout missing any of these ids makes
     * binding fail at that id, with the quoted description naming the field the view was meant
     * for. The lookups don't depend on one another, so their order carries no meaning.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Holder reused for each looked-up view. After the cast it is needed again only for the
        // pay button, which is where the click listener is attached.
        View view;
        view = finder.findRequiredView(source, R.id.img_gantan, "field 'imgGantan'");
        target.imgGantan = finder.castView(view, R.id.img_gantan, "field 'imgGantan'");
        view = finder.findRequiredView(source, R.id.lv_goods, "field 'lvGoods'");
        target.lvGoods = finder.castView(view, R.id.lv_goods, "field 'lvGoods'");
        view = finder.findRequiredView(source, R.id.tv_wholesale_amount, "field 'tvWholesaleAmount'");
        target.tvWholesaleAmount = finder.castView(view, R.id.tv_wholesale_amount, "field 'tvWholesaleAmount'");
        view = finder.findRequiredView(source, R.id.tv_shopping_cost, "field 'tvShoppingCost'");
        target.tvShoppingCost = finder.castView(view, R.id.tv_shopping_cost, "field 'tvShoppingCost'");
        view = finder.findRequiredView(source, R.id.tv_wholesale_ExpressPrice, "field 'tvWholesaleExpressPrice'");
        target.tvWholesaleExpressPrice = finder.castView(view, R.id.tv_wholesale_ExpressPrice, "field 'tvWholesaleExpressPrice'");
        view = finder.findRequiredView(source, R.id.tv_wholesale_privilege_cost, "field 'tvWholesalePrivilegeCost'");
        target.tvWholesalePrivilegeCost = finder.castView(view, R.id.tv_wholesale_privilege_cost, "field 'tvWholesalePrivilegeCost'");
        view = finder.findRequiredView(source, R.id.rl_wholesale_zhekou, "field 'rlWholesaleZhekou'");
        target.rlWholesaleZhekou = finder.castView(view, R.id.rl_wholesale_zhekou, "field 'rlWholesaleZhekou'");
        view = finder.findRequiredView(source, R.id.tv_wholesale_score, "field 'tvWholesaleScore'");
        target.tvWholesaleScore = finder.castView(view, R.id.tv_wholesale_score, "field 'tvWholesaleScore'");
        view = finder.findRequiredView(source, R.id.textView5, "field 'textView5'");
        target.textView5 = finder.castView(view, R.id.textView5, "field 'textView5'");
        view = finder.findRequiredView(source, R.id.gouwu_wholesale_amount, "field 'gouwuWholesaleAmount'");
        target.gouwuWholesaleAmount = finder.castView(view, R.id.gouwu_wholesale_amount, "field 'gouwuWholesaleAmount'");
        view = finder.findRequiredView(source, R.id.tv_wholesale_xiajing, "field 'tvWholesaleXiajing'");
        target.tvWholesaleXiajing = finder.castView(view, R.id.tv_wholesale_xiajing, "field 'tvWholesaleXiajing'");
        view = finder.findRequiredView(source, R.id.textView6, "field 'textView6'");
        target.textView6 = finder.castView(view, R.id.textView6, "field 'textView6'");
        view = finder.findRequiredView(source, R.id.rl_wholesale_wallet_amount, "field 'rlWholesaleWalletAmount'");
        target.rlWholesaleWalletAmount = finder.castView(view, R.id.rl_wholesale_wallet_amount, "field 'rlWholesaleWalletAmount'");
        view = finder.findRequiredView(source, R.id.myScrollView, "field 'myScrollView'");
        target.myScrollView = finder.castView(view, R.id.myScrollView, "field 'myScrollView'");
        view = finder.findRequiredView(source, R.id.tv_wholesale_pay_other_amount, "field 'tvWholesalePayOtherAmount'");
        target.tvWholesalePayOtherAmount = finder.castView(view, R.id.tv_wholesale_pay_other_amount, "field 'tvWholesalePayOtherAmount'");
        // The description names both the field and onClick because this one view serves both, so a
        // missing id is reported against both uses.
        view = finder.findRequiredView(source, R.id.bt_wholesale_go_pay, "field 'btWholesaleGoPay' and method 'onClick'");
        target.btWholesaleGoPay = finder.castView(view, R.id.bt_wholesale_go_pay, "field 'btWholesaleGoPay'");
        // DebouncingOnClickListener passes a click on to doClick only if no other click was just
        // handled. Fast repeated taps on the pay button therefore reach onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked button itself, passed through unchanged.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.relConfrim, "field 'relConfrim'");
        target.relConfrim = finder.castView(view, R.id.relConfrim, "field 'relConfrim'");
        view = finder.findRequiredView(source, R.id.tv_pize_qingdan, "field 'mTvPizeQinggDan'");
        target.mTvPizeQinggDan = finder.castView(view, R.id.tv_pize_qingdan, "field 'mTvPizeQinggDan'");
    }

    /**
     * Nulling the fields drops the activity's references to its views, so any later use of them in
     * the activity sees null.
     */
    @Override
    public void unbind(T target) {
        target.imgGantan = null;
        target.lvGoods = null;
        target.tvWholesaleAmount = null;
        target.tvShoppingCost = null;
        target.tvWholesaleExpressPrice = null;
        target.tvWholesalePrivilegeCost = null;
        target.rlWholesaleZhekou = null;
        target.tvWholesaleScore = null;
        target.textView5 = null;
        target.gouwuWholesaleAmount = null;
        target.tvWholesaleXiajing = null;
        target.textView6 = null;
        target.rlWholesaleWalletAmount = null;
        target.myScrollView = null;
        target.tvWholesalePayOtherAmount = null;
        target.btWholesaleGoPay = null;
        target.relConfrim = null;
        target.mTvPizeQinggDan = null;
    }
}
