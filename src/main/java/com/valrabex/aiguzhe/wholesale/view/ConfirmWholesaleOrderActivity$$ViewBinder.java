/*
 * Wires the confirm-wholesale-order screen's views into the activity's fields and routes two of
 * them to the activity's click handler. bind looks up each view by resource ID in the given
 * source, casts it to the field's declared type and stores it on the target, all in one pass.
 * unbind clears the same fifteen fields so the activity no longer holds references to the view
 * tree. bind must run before the activity touches any of these fields, and unbind only after it
 * stops using them.
 */
package com.valrabex.aiguzhe.wholesale.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;

/**
 * The type parameter lets one binder serve subclasses of the activity, since it only writes fields
 * declared on ConfirmWholesaleOrderActivity.
 */
public class ConfirmWholesaleOrderActivity$$ViewBinder<T extends ConfirmWholesaleOrderActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. It is read only between a find and the cast or
        // listener setup that follows it.
        View view;
        // findRequiredView throws instead of returning null when the ID is absent from the source,
        // and the quoted description names the field in that error. A layout missing any of these
        // IDs therefore fails here, at bind time, not later in the activity.
        view = finder.findRequiredView(source, R.id.sllv_wholesale, "field 'mSllvWholesale'");
        target.mSllvWholesale = finder.castView(view, R.id.sllv_wholesale, "field 'mSllvWholesale'");
        view = finder.findRequiredView(source, R.id.tv_wholesale_money, "field 'tvWholesaleMoney' and method 'onClick'");
        target.tvWholesaleMoney = finder.castView(view, R.id.tv_wholesale_money, "field 'tvWholesaleMoney'");
        // Both clickable views share target.onClick, which tells them apart by view ID. The
        // debouncing listener ignores further taps until it re-arms, so a rapid double tap does
        // not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View p0) {
                                        target.onClick(p0);
                                    }
                                }
        );
        // This listener on the confirm button is the path to the order-submission request in
        // onClick.
        view = finder.findRequiredView(source, R.id.bt_wholesale_confirm_order, "field 'btWholesaleConfirmOrder' and method 'onClick'");
        target.btWholesaleConfirmOrder = finder.castView(view, R.id.bt_wholesale_confirm_order, "field 'btWholesaleConfirmOrder'");
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View p0) {
                                        target.onClick(p0);
                                    }
                                }
        );
        view = finder.findRequiredView(source, R.id.rl_wholesale_order_buttom, "field 'rlWholesaleOrderButtom'");
        target.rlWholesaleOrderButtom = finder.castView(view, R.id.rl_wholesale_order_buttom, "field 'rlWholesaleOrderButtom'");
        view = finder.findRequiredView(source, R.id.rel_shop, "field 'rel_shop'");
        target.rel_shop = finder.castView(view, R.id.rel_shop, "field 'rel_shop'");
        view = finder.findRequiredView(source, R.id.img_gantan, "field 'imgGantan'");
        target.imgGantan = finder.castView(view, R.id.img_gantan, "field 'imgGantan'");
        view = finder.findRequiredView(source, R.id.et_eave_a_message, "field 'etEaveAMessage'");
        target.etEaveAMessage = finder.castView(view, R.id.et_eave_a_message, "field 'etEaveAMessage'");
        view = finder.findRequiredView(source, R.id.et_note, "field 'etNote'");
        target.etNote = finder.castView(view, R.id.et_note, "field 'etNote'");
        view = finder.findRequiredView(source, R.id.tv_postage_amount, "field 'tvPostageAmount'");
        target.tvPostageAmount = finder.castView(view, R.id.tv_postage_amount, "field 'tvPostageAmount'");
        view = finder.findRequiredView(source, R.id.tv_shopping_money, "field 'tvShoppingMoney'");
        target.tvShoppingMoney = finder.castView(view, R.id.tv_shopping_money, "field 'tvShoppingMoney'");
        view = finder.findRequiredView(source, R.id.tvExpressPrice, "field 'tvExpressPrice'");
        target.tvExpressPrice = finder.castView(view, R.id.tvExpressPrice, "field 'tvExpressPrice'");
        view = finder.findRequiredView(source, R.id.tv_cash_account, "field 'tvCashAccount'");
        target.tvCashAccount = finder.castView(view, R.id.tv_cash_account, "field 'tvCashAccount'");
        // The resource ID and the field name differ here: lv_wholesale_goods is bound to
        // clWholesaleOrder, the expandable list of goods.
        view = finder.findRequiredView(source, R.id.lv_wholesale_goods, "field 'clWholesaleOrder'");
        target.clWholesaleOrder = finder.castView(view, R.id.lv_wholesale_goods, "field 'clWholesaleOrder'");
        view = finder.findRequiredView(source, R.id.tv_wholesale_address_usernamer, "field 'tvWholesaleAddressUsernamer'");
        target.tvWholesaleAddressUsernamer = finder.castView(view, R.id.tv_wholesale_address_usernamer, "field 'tvWholesaleAddressUsernamer'");
        view = finder.findRequiredView(source, R.id.tv_wholesale_address_user_text, "field 'tvWholesaleAddressUserText'");
        target.tvWholesaleAddressUserText = finder.castView(view, R.id.tv_wholesale_address_user_text, "field 'tvWholesaleAddressUserText'");
    }

    /**
     * Nulls exactly the fields that bind assigned. The click listeners set in bind are not removed
     * here.
     */
    @Override
    public void unbind(T target) {
        target.mSllvWholesale = null;
        target.tvWholesaleMoney = null;
        target.btWholesaleConfirmOrder = null;
        target.rlWholesaleOrderButtom = null;
        target.rel_shop = null;
        target.imgGantan = null;
        target.etEaveAMessage = null;
        target.etNote = null;
        target.tvPostageAmount = null;
        target.tvShoppingMoney = null;
        target.tvExpressPrice = null;
        target.tvCashAccount = null;
        target.clWholesaleOrder = null;
        target.tvWholesaleAddressUsernamer = null;
        target.tvWholesaleAddressUserText = null;
    }
}
