/*
 * Wires UserProfileFragment to its layout through ButterKnife. bind looks up each required view,
 * casts it into the matching fragment field, and attaches one shared click listener that forwards
 * to the fragment's onClick. It fills 15 fields and registers 25 clickable ids: 12 of these ids
 * are also fields and 13 are only clickable. unbind clears the 15 fields and leaves the listeners
 * on their views. The class writes package-private fields and calls a package-private method, so
 * it has to stay in the fragment's package.
 */
package com.valrabex.aiguzhe.profile;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrabex.aiguzhe.R;

/**
 * Binds UserProfileFragment's fields and its onClick rows; every id must exist in fragment_user_profile.
 */
public class UserProfileFragment$$ViewBinder<T extends UserProfileFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Views are bound in a fixed order, and the first missing id makes findRequiredView fail, so
   * every field after it is left unassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One listener instance serves all 25 ids, and the fragment tells them apart with
    // view.getId(); ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a fast
    // double tap opens one screen.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    // The description string names the field, and ButterKnife puts it in the error it raises when
    // the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'");
    // castView casts to the field's declared type, so the view at img_avatar must be an ImageView
    // or the cast fails.
    target.imgAvatar = finder.castView(view, R.id.img_avatar, "field 'imgAvatar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    // tv_type gets a field but no listener, the same as img_avatar and tv_name.
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    // From here on each view is both stored and given the shared listener, and its description
    // names both uses.
    view = finder.findRequiredView(source, R.id.img_message, "field 'imgMessage' and method 'onClick'");
    target.imgMessage = finder.castView(view, R.id.img_message, "field 'imgMessage'");
    view.setOnClickListener(click);
    view = finder.findRequiredView(source, R.id.tv_cash, "field 'tvCash' and method 'onClick'");
    target.tvCash = finder.castView(view, R.id.tv_cash, "field 'tvCash'");
    view.setOnClickListener(click);
    view = finder.findRequiredView(source, R.id.tv_shop_gold, "field 'tvShopGold' and method 'onClick'");
    target.tvShopGold = finder.castView(view, R.id.tv_shop_gold, "field 'tvShopGold'");
    view.setOnClickListener(click);
    view = finder.findRequiredView(source, R.id.tv_pai, "field 'tvPai' and method 'onClick'");
    target.tvPai = finder.castView(view, R.id.tv_pai, "field 'tvPai'");
    view.setOnClickListener(click);
    view = finder.findRequiredView(source, R.id.tv_pa, "field 'tvPa' and method 'onClick'");
    target.tvPa = finder.castView(view, R.id.tv_pa, "field 'tvPa'");
    view.setOnClickListener(click);
    view = finder.findRequiredView(source, R.id.tv_discount, "field 'tvDiscount' and method 'onClick'");
    target.tvDiscount = finder.castView(view, R.id.tv_discount, "field 'tvDiscount'");
    view.setOnClickListener(click);
    view = finder.findRequiredView(source, R.id.tv_wait_pay, "field 'tvWaitPay' and method 'onClick'");
    target.tvWaitPay = finder.castView(view, R.id.tv_wait_pay, "field 'tvWaitPay'");
    view.setOnClickListener(click);
    view = finder.findRequiredView(source, R.id.tv_wait_send, "field 'tvWaitSend' and method 'onClick'");
    target.tvWaitSend = finder.castView(view, R.id.tv_wait_send, "field 'tvWaitSend'");
    view.setOnClickListener(click);
    view = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
    target.tvSend = finder.castView(view, R.id.tv_send, "field 'tvSend'");
    view.setOnClickListener(click);
    view = finder.findRequiredView(source, R.id.tv_wait_evaluate, "field 'tvWaitEvaluate' and method 'onClick'");
    target.tvWaitEvaluate = finder.castView(view, R.id.tv_wait_evaluate, "field 'tvWaitEvaluate'");
    view.setOnClickListener(click);
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view.setOnClickListener(click);
    view = finder.findRequiredView(source, R.id.tv_my_store, "field 'tvMyStore' and method 'onClick'");
    target.tvMyStore = finder.castView(view, R.id.tv_my_store, "field 'tvMyStore'");
    view.setOnClickListener(click);
    // These ids have no field in the fragment, so each view is looked up only to attach the
    // listener, and each must still exist in the layout.
    view = finder.findRequiredView(source, R.id.tv_all_order, "method 'onClick'");
    view.setOnClickListener(click);
    view = finder.findRequiredView(source, R.id.tv_wholesale_order, "method 'onClick'");
    view.setOnClickListener(click);
    view = finder.findRequiredView(source, R.id.tv_distribution_order, "method 'onClick'");
    view.setOnClickListener(click);
    view = finder.findRequiredView(source, R.id.tv_drink_order, "method 'onClick'");
    view.setOnClickListener(click);
    view = finder.findRequiredView(source, R.id.tv_collection, "method 'onClick'");
    view.setOnClickListener(click);
    view = finder.findRequiredView(source, R.id.tv_browse, "method 'onClick'");
    view.setOnClickListener(click);
    view = finder.findRequiredView(source, R.id.tv_focues, "method 'onClick'");
    view.setOnClickListener(click);
    view = finder.findRequiredView(source, R.id.tv_pai_member, "method 'onClick'");
    view.setOnClickListener(click);
    view = finder.findRequiredView(source, R.id.tv_promote, "method 'onClick'");
    view.setOnClickListener(click);
    view = finder.findRequiredView(source, R.id.tv_posters, "method 'onClick'");
    view.setOnClickListener(click);
    view = finder.findRequiredView(source, R.id.tv_feedback, "method 'onClick'");
    view.setOnClickListener(click);
    view = finder.findRequiredView(source, R.id.tv_setting, "method 'onClick'");
    view.setOnClickListener(click);
    // tv_logout has no case of its own in onClick and reaches its default branch.
    view = finder.findRequiredView(source, R.id.tv_logout, "method 'onClick'");
    view.setOnClickListener(click);
  }

  /**
   * Only the fields are nulled; the shared listener stays attached to every view that received it.
   */
  @Override public void unbind(T target) {
    target.imgAvatar = null;
    target.tvName = null;
    target.tvType = null;
    target.imgMessage = null;
    target.tvCash = null;
    target.tvShopGold = null;
    target.tvPai = null;
    target.tvPa = null;
    target.tvDiscount = null;
    target.tvWaitPay = null;
    target.tvWaitSend = null;
    target.tvSend = null;
    target.tvWaitEvaluate = null;
    target.tvBack = null;
    target.tvMyStore = null;
  }
}
