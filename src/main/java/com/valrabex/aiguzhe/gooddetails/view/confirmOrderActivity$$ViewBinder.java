/*
 * Attaches the views of the order confirmation screen to the matching fields of
 * confirmOrderActivity, and detaches them again. bind looks up each view by resource id in source,
 * casts it to the field's declared type and stores it on the target. It also gives the address row
 * and the pay button click listeners that pass the click to the target's single onClick, which
 * tells the two apart by view id. unbind clears the same 24 fields that bind sets, so the activity
 * stops holding the view tree.
 */
package com.valrabex.aiguzhe.gooddetails.view;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;

/**
 * T is bounded by confirmOrderActivity so the binder can write that activity's package-private
 * view fields directly; each field named here must exist there with a view type the cast can
 * satisfy.
 */
public class confirmOrderActivity$$ViewBinder<T extends confirmOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout that lacks any of these ids makes binding
   * fail, with the quoted text naming the field in the error, rather than leaving a null field.
   * The local view is reused for each lookup, so each listener must be set right after its own
   * lookup and before the next one.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The id and the field name differ here (rl_peisong into mLLPeisong); the text passed along
    // always names the field, since that is what the error points a reader to.
    view = finder.findRequiredView(source, R.id.rl_peisong, "field 'mLLPeisong'");
    target.mLLPeisong = finder.castView(view, R.id.rl_peisong, "field 'mLLPeisong'");
    view = finder.findRequiredView(source, R.id.list_into, "field 'listInto'");
    target.listInto = finder.castView(view, R.id.list_into, "field 'listInto'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.rl_addresss, "field 'mRlAddress'");
    target.mRlAddress = finder.castView(view, R.id.rl_addresss, "field 'mRlAddress'");
    view = finder.findRequiredView(source, R.id.tv_user_phone, "field 'tvUserPhone'");
    target.tvUserPhone = finder.castView(view, R.id.tv_user_phone, "field 'tvUserPhone'");
    view = finder.findRequiredView(source, R.id.tv_user_address, "field 'tvUserAddress'");
    target.tvUserAddress = finder.castView(view, R.id.tv_user_address, "field 'tvUserAddress'");
    view = finder.findRequiredView(source, R.id.tvAddMsg, "field 'tvAddMsg'");
    target.tvAddMsg = finder.castView(view, R.id.tvAddMsg, "field 'tvAddMsg'");
    // This text mentions both the field and the method, because this one view serves as a field
    // and as a click source.
    view = finder.findRequiredView(source, R.id.ry_address, "field 'ryAddress' and method 'onClick'");
    target.ryAddress = finder.castView(view, R.id.ry_address, "field 'ryAddress'");
    // The debouncing listener drops repeat taps that come in quick succession before passing one
    // on to onClick, so a fast double tap on the address row opens one address screen rather than
    // two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_goods, "field 'lvGoods'");
    target.lvGoods = finder.castView(view, R.id.lv_goods, "field 'lvGoods'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
    view = finder.findRequiredView(source, R.id.tv_shopping_cost, "field 'tvShoppingCost'");
    target.tvShoppingCost = finder.castView(view, R.id.tv_shopping_cost, "field 'tvShoppingCost'");
    view = finder.findRequiredView(source, R.id.tvExpressPrice, "field 'tvExpressPrice'");
    target.tvExpressPrice = finder.castView(view, R.id.tvExpressPrice, "field 'tvExpressPrice'");
    view = finder.findRequiredView(source, R.id.tv_privilege_cost, "field 'tvPrivilegeCost'");
    target.tvPrivilegeCost = finder.castView(view, R.id.tv_privilege_cost, "field 'tvPrivilegeCost'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
    view = finder.findRequiredView(source, R.id.textView5, "field 'textView5'");
    target.textView5 = finder.castView(view, R.id.textView5, "field 'textView5'");
    view = finder.findRequiredView(source, R.id.tv_xiajing, "field 'tvXiajing'");
    target.tvXiajing = finder.castView(view, R.id.tv_xiajing, "field 'tvXiajing'");
    view = finder.findRequiredView(source, R.id.textView6, "field 'textView6'");
    target.textView6 = finder.castView(view, R.id.textView6, "field 'textView6'");
    view = finder.findRequiredView(source, R.id.myScrollView, "field 'myScrollView'");
    target.myScrollView = finder.castView(view, R.id.myScrollView, "field 'myScrollView'");
    view = finder.findRequiredView(source, R.id.tv_pay_other_amount, "field 'tvPayOtherAmount'");
    target.tvPayOtherAmount = finder.castView(view, R.id.tv_pay_other_amount, "field 'tvPayOtherAmount'");
    // The pay button gets the same debouncing forward to onClick; the activity also disables the
    // button on tap, so both guard against sending the order request twice.
    view = finder.findRequiredView(source, R.id.bt_go_pay, "field 'btGoPay' and method 'onClick'");
    target.btGoPay = finder.castView(view, R.id.bt_go_pay, "field 'btGoPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.relConfrim, "field 'relConfrim'");
    target.relConfrim = finder.castView(view, R.id.relConfrim, "field 'relConfrim'");
    view = finder.findRequiredView(source, R.id.rl_zhekou, "field 'rlZhekou'");
    target.rlZhekou = finder.castView(view, R.id.rl_zhekou, "field 'rlZhekou'");
    view = finder.findRequiredView(source, R.id.gouwu_amount, "field 'gouwuAmount'");
    target.gouwuAmount = finder.castView(view, R.id.gouwu_amount, "field 'gouwuAmount'");
    view = finder.findRequiredView(source, R.id.rl_wallet_amount, "field 'rlWalletAmount'");
    target.rlWalletAmount = finder.castView(view, R.id.rl_wallet_amount, "field 'rlWalletAmount'");
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay on the views, which are
   * released together with them.
   */
  @Override public void unbind(T target) {
    target.mLLPeisong = null;
    target.listInto = null;
    target.tvUserName = null;
    target.mRlAddress = null;
    target.tvUserPhone = null;
    target.tvUserAddress = null;
    target.tvAddMsg = null;
    target.ryAddress = null;
    target.lvGoods = null;
    target.tvAmount = null;
    target.tvShoppingCost = null;
    target.tvExpressPrice = null;
    target.tvPrivilegeCost = null;
    target.tvScore = null;
    target.textView5 = null;
    target.tvXiajing = null;
    target.textView6 = null;
    target.myScrollView = null;
    target.tvPayOtherAmount = null;
    target.btGoPay = null;
    target.relConfrim = null;
    target.rlZhekou = null;
    target.gouwuAmount = null;
    target.rlWalletAmount = null;
  }
}
