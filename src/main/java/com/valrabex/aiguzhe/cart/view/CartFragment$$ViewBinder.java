/*
 * Connects the cart screen's layout to CartFragment: bind finds each required view by id in
 * source, casts it to the type of the matching field and stores it on the target, and for six of
 * the views also attaches a click listener that calls back into the fragment. unbind clears every
 * field bind set, so bind must run before the fragment reads its view fields and unbind after the
 * views are gone. The field name quoted in each description string matches the field assigned on
 * the following line.
 */
package com.valrabex.aiguzhe.cart.view;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;

/**
 * Typed on T so the same binding works for CartFragment and any subclass, since every assignment
 * goes through fields declared on CartFragment.
 */
public class CartFragment$$ViewBinder<T extends CartFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; after each findRequiredView it holds the view
        // whose listener, if any, is attached right after the field assignment.
        View view;
        // findRequiredView fails with this description when the id is absent from source, so a
        // layout without ima_car_return stops binding here instead of leaving imgRetrn null.
        view = finder.findRequiredView(source, R.id.ima_car_return, "field 'imgRetrn' and method 'onClick'");
        target.imgRetrn = finder.castView(view, R.id.ima_car_return, "field 'imgRetrn'");
        // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so a
        // double tap on the return image reaches onClick(View) only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tvEditor, "field 'tvEditor' and method 'onClick'");
        target.tvEditor = finder.castView(view, R.id.tvEditor, "field 'tvEditor'");
        // The edit label toggles the delete panel in onClick(View), so a debounced single call
        // keeps the toggle from flipping twice on one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ly_top_view, "field 'lyTopView'");
        target.lyTopView = finder.castView(view, R.id.ly_top_view, "field 'lyTopView'");
        view = finder.findRequiredView(source, R.id.cb_checkall, "field 'cbCheckall'");
        target.cbCheckall = finder.castView(view, R.id.cb_checkall, "field 'cbCheckall'");
        view = finder.findRequiredView(source, R.id.tvCollection, "field 'tvCollection'");
        target.tvCollection = finder.castView(view, R.id.tvCollection, "field 'tvCollection'");
        view = finder.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onClick'");
        target.tvDelete = finder.castView(view, R.id.tvDelete, "field 'tvDelete'");
        // A delete tap posts the selected indexes to the server; debouncing keeps a quick double
        // tap from sending the same removal twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_editor, "field 'layoutEditor'");
        target.layoutEditor = finder.castView(view, R.id.layout_editor, "field 'layoutEditor'");
        view = finder.findRequiredView(source, R.id.tv_cart_amount, "field 'tvCartAmount'");
        target.tvCartAmount = finder.castView(view, R.id.tv_cart_amount, "field 'tvCartAmount'");
        view = finder.findRequiredView(source, R.id.tv_freight_charges, "field 'tvFreightCharges'");
        target.tvFreightCharges = finder.castView(view, R.id.tv_freight_charges, "field 'tvFreightCharges'");
        view = finder.findRequiredView(source, R.id.bt_clearing, "field 'btClearing' and method 'onClick'");
        target.btClearing = finder.castView(view, R.id.bt_clearing, "field 'btClearing'");
        // Checkout taps go through the same onClick(View) switch as the other bound views, which
        // tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ly_bottom, "field 'lyBottom'");
        target.lyBottom = finder.castView(view, R.id.ly_bottom, "field 'lyBottom'");
        view = finder.findRequiredView(source, R.id.lv_goods, "field 'lvGoods'");
        target.lvGoods = finder.castView(view, R.id.lv_goods, "field 'lvGoods'");
        view = finder.findRequiredView(source, R.id.ry_shopingcart, "field 'ryShopingcart'");
        target.ryShopingcart = finder.castView(view, R.id.ry_shopingcart, "field 'ryShopingcart'");
        view = finder.findRequiredView(source, R.id.bt_goto_classify, "field 'btGotoClassify'");
        target.btGotoClassify = finder.castView(view, R.id.bt_goto_classify, "field 'btGotoClassify'");
        view = finder.findRequiredView(source, R.id.bt_goto_shopping, "field 'btGotoShopping'");
        target.btGotoShopping = finder.castView(view, R.id.bt_goto_shopping, "field 'btGotoShopping'");
        view = finder.findRequiredView(source, R.id.ly_empty, "field 'lyEmpty'");
        target.lyEmpty = finder.castView(view, R.id.ly_empty, "field 'lyEmpty'");
        view = finder.findRequiredView(source, R.id.ll_all_selected, "field 'llAllSelected' and method 'onClick'");
        target.llAllSelected = finder.castView(view, R.id.ll_all_selected, "field 'llAllSelected'");
        // The select-all row starts a chooseGoods request whose response flips the select-all
        // state, so one tap must yield exactly one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.img_car_null, "field 'imgCarNull'");
        target.imgCarNull = finder.castView(view, R.id.img_car_null, "field 'imgCarNull'");
        view = finder.findRequiredView(source, R.id.iv_car_null_text, "field 'ivCarNullText'");
        target.ivCarNullText = finder.castView(view, R.id.iv_car_null_text, "field 'ivCarNullText'");
        view = finder.findRequiredView(source, R.id.btn_car_null, "field 'btnCarNull' and method 'onClick'");
        target.btnCarNull = finder.castView(view, R.id.btn_car_null, "field 'btnCarNull'");
        // Unlike the other listeners, the empty-cart button calls the no-argument onClick(), which
        // returns to the home tab without switching on a view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.rl_car_null, "field 'rlCarNull'");
        target.rlCarNull = finder.castView(view, R.id.rl_car_null, "field 'rlCarNull'");
    }

    /**
     * Clears each field assigned in bind, in the same order, so the fragment keeps no reference to
     * views after its view hierarchy is torn down; the listeners stay on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.imgRetrn = null;
        target.tvTitle = null;
        target.tvEditor = null;
        target.lyTopView = null;
        target.cbCheckall = null;
        target.tvCollection = null;
        target.tvDelete = null;
        target.layoutEditor = null;
        target.tvCartAmount = null;
        target.tvFreightCharges = null;
        target.btClearing = null;
        target.lyBottom = null;
        target.lvGoods = null;
        target.ryShopingcart = null;
        target.btGotoClassify = null;
        target.btGotoShopping = null;
        target.lyEmpty = null;
        target.llAllSelected = null;
        target.imgCarNull = null;
        target.ivCarNullText = null;
        target.btnCarNull = null;
        target.rlCarNull = null;
    }
}
